// Stand-in for the engine's owned-products callback interface.
package com.valrator.happygame;

interface c_IOnGetOwnedProductsComplete{
	void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
