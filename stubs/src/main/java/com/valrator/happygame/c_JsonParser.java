// Stand-in for the engine's JSON module: its parser, handing the reading on to org.json.
package com.valrator.happygame;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONParserConfiguration;
import org.json.JSONTokener;

class c_JsonParser{
	String m_text="";
	public final c_JsonParser m_JsonParser_new(String t_text){
		m_text=t_text;
		return this;
	}
	/**
	 * Strict JSON; malformed text throws c_JsonError. Numbers keep their text.
	 */
	public final c_JsonValue p_ParseValue(){
		try{
			return m_Convert((new JSONTokener(m_text,(new JSONParserConfiguration()).withStrictMode())).nextValue());
		}catch(JSONException t_e){
			throw new c_JsonError();
		}
	}
	static c_JsonValue m_Convert(Object t_value){
		if(t_value instanceof JSONObject t_o){
			c_JsonObject t_object=(new c_JsonObject()).m_JsonObject_new();
			for(String t_key:t_o.keySet()){
				t_object.m_data.m_map.put(t_key,m_Convert(t_o.get(t_key)));
			}
			return t_object;
		}
		if(t_value instanceof JSONArray t_a){
			c_JsonValue[] t_data=new c_JsonValue[t_a.length()];
			for(int t_i=0;t_i<t_data.length;t_i+=1){
				t_data[t_i]=m_Convert(t_a.get(t_i));
			}
			return (new c_JsonArray()).m_JsonArray_new(t_data);
		}
		if(t_value instanceof String t_s){
			return (new c_JsonString()).m_JsonString_new(t_s);
		}
		// Booleans and null come back as new objects each time, whereas Monkey's parser returns
		// its shared JsonBool and JsonNull instances.
		if(t_value instanceof Boolean t_b){
			return (new c_JsonBool()).m_JsonBool_new(t_b);
		}
		if(t_value instanceof Number){
			return (new c_JsonNumber()).m_JsonNumber_new(t_value.toString());
		}
		return (new c_JsonNull()).m_JsonNull_new();
	}
}
