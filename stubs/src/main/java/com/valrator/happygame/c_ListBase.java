// Stand-in for the engine's container module: the one base of its typed lists.
package com.valrator.happygame;

/**
 * Each numbered list adds only the members its callers name.
 */
class c_ListBase<T>{
	final java.util.ArrayList<T> m_list=new java.util.ArrayList<T>();
}
