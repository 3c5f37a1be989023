// Stand-in for the engine's container module: map from c_Sprite2 to its queue of moves.
package com.valrator.happygame;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Keys are found only through p_Compare3, which the subclass defines.
 */
abstract class c_Map10{
	ArrayList<c_Sprite2> m_keys=new ArrayList<c_Sprite2>();
	ArrayList<ArrayDeque<c_SpriteMove>> m_values=new ArrayList<ArrayDeque<c_SpriteMove>>();
	public final c_Map10 m_Map_new(){
		return this;
	}
	public abstract int p_Compare3(c_Sprite2 t_lhs,c_Sprite2 t_rhs);
	public final ArrayDeque<c_SpriteMove> p_Get(c_Sprite2 t_key){
		for(int t_i=0;t_i<m_keys.size();t_i+=1){
			if(p_Compare3(t_key,m_keys.get(t_i))==0){
				return m_values.get(t_i);
			}
		}
		return null;
	}
	/**
	 * Only for a key not in the map yet.
	 */
	public final void p_Set(c_Sprite2 t_key,ArrayDeque<c_SpriteMove> t_value){
		// A repeated key is appended again, where the engine's Map would replace its value.
		m_keys.add(t_key);
		m_values.add(t_value);
	}
}
