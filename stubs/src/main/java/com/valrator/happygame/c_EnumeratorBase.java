// Stand-in for the engine's container module: the one base of its typed enumerators.
package com.valrator.happygame;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class c_EnumeratorBase<T>{
	Iterator<T> m_it=null;
	/**
	 * Points t_enumerator at a copy of t_items, so removing the current item while walking is
	 * safe.
	 */
	static <T,E extends c_EnumeratorBase<T>> E m_Walk(E t_enumerator,Collection<? extends T> t_items){
		t_enumerator.m_it=new ArrayList<T>(t_items).iterator();
		return t_enumerator;
	}
	public final boolean p_HasNext(){
		return m_it.hasNext();
	}
	public final T p_NextObject(){
		return m_it.next();
	}
}
