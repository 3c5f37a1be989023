/*
 * Builds a rows-by-cols c_StringMap7 array with every cell left null.
 */
package com.valrator.happygame;

abstract class c_ArrayUtil2{
	public static c_StringMap7[][] m_Create2D(int t_rows,int t_cols){
		c_StringMap7[][] t_a=new c_StringMap7[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_a[t_i]=new c_StringMap7[t_cols];
		}
		return t_a;
	}
}
