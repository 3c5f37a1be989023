// Stand-in for the engine's app store (billing): answers on a later frame; purchases stay unpaid and nothing is owned unless a test says so.
package com.valrator.happygame;

import java.util.ArrayList;

/**
 * Answers come through the async events, the store being busy until then; result 0 is success.
 * Opening lists the added products. Only a test can make a purchase paid or products owned,
 * through the package-private hooks below, set just before MonkeyGame.m_Run, which clears them.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	static boolean m_testPays;
	static String[] m_testOwned=new String[0];
	ArrayList<c_Product> m_products=new ArrayList<>();
	/**
	 * 0 closed, -1 opening, 1 open, 2 buying, 3 asking for the owned products.
	 */
	int m_state;
	c_IOnOpenStoreComplete m_onOpen;
	c_IOnBuyProductComplete m_onBuy;
	c_IOnGetOwnedProductsComplete m_onOwned;
	c_Product m_buying;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	/**
	 * Type 1 consumable, 2 non-consumable, 3 subscription.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		for(String t_id:t_ids){
			c_Product t_product=(new c_Product()).m_Product_new();
			t_product.identifier=t_id;
			t_product.title=t_id;
			t_product.description="";
			t_product.price="";
			t_product.type=t_type;
			m_products.add(t_product);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		if(m_state==0){
			m_onOpen=t_onComplete;
			p_Start(-1,"store: open");
		}
	}
	public final boolean p_IsOpen(){
		return m_state>0;
	}
	public final boolean p_IsBusy(){
		return m_state!=0 && m_state!=1;
	}
	public final c_Product p_GetProduct(String t_id){
		for(c_Product t_product:m_products){
			if(t_product.identifier.equals(t_id)){
				return t_product;
			}
		}
		return null;
	}
	public final c_Product[] p_GetProducts(){
		return m_products.toArray(new c_Product[0]);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		if(m_state==1){
			m_buying=t_product;
			m_onBuy=t_onComplete;
			p_Start(2,"store: buy "+t_product.identifier);
		}
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		if(m_state==1){
			m_onOwned=t_onComplete;
			p_Start(3,"store: owned");
		}
	}
	final void p_Start(int t_state,String t_line){
		m_state=t_state;
		bb_std_lang.print(t_line);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_state=m_state;
		m_state=1;
		if(t_state==-1){
			String t_ids="";
			for(c_Product t_product:m_products){
				// Every added product is marked valid without asking any platform store, which in
				// the engine decides which ids are valid.
				t_product.valid=true;
				t_ids+=" "+t_product.identifier;
			}
			bb_std_lang.print("store: open ok"+t_ids);
			m_onOpen.p_OnOpenStoreComplete(0,new c_Product[0]);
		}else if(t_state==2){
			// 1: cancelled, nothing paid.
			bb_std_lang.print("store: buy "+m_buying.identifier+(m_testPays ? " paid" : " unpaid"));
			// No payment screen is shown, unlike the engine's store; the outcome comes only from
			// m_testPays, so without it every purchase reads as cancelled.
			m_onBuy.p_OnBuyProductComplete(m_testPays ? 0 : 1,m_buying);
		}else{
			ArrayList<c_Product> t_owned=new ArrayList<>();
			String t_ids="";
			for(String t_id:m_testOwned){
				c_Product t_product=p_GetProduct(t_id);
				if(t_product!=null){
					t_product.owned=true;
					t_owned.add(t_product);
					t_ids+=" "+t_id;
				}
			}
			bb_std_lang.print("store: owned"+(t_owned.isEmpty() ? " none" : t_ids));
			m_onOwned.p_OnGetOwnedProductsComplete(0,t_owned.toArray(new c_Product[0]));
		}
	}
}
