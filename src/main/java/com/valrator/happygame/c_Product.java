/*
 * Exposes the title, type and identifier inherited from BBProduct through read-only accessors.
 */
package com.valrator.happygame;

class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Title(){
		return title;
	}
	public final int p_Type(){
		return type;
	}
	public final String p_Identifier(){
		return identifier;
	}
}
