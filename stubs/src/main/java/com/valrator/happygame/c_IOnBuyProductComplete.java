// Stand-in for the engine's purchase-answered callback interface.
package com.valrator.happygame;

interface c_IOnBuyProductComplete{
	void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
