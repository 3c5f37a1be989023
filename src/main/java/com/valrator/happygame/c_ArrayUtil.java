/*
 * Builds a rows-by-cols int array with every cell set to 0.
 */
package com.valrator.happygame;

abstract class c_ArrayUtil{
	public static int[][] m_Create2D(int t_rows,int t_cols){
		int[][] t_a=new int[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_a[t_i]=new int[t_cols];
		}
		return t_a;
	}
}
