/*
 * Wraps one catalogue product. m_id names it in the game, while ownership checks and purchases go
 * to the payment provider under m_nativeId. m_paymentProvider must therefore be set before
 * p_IsPurchased or p_Purchase is called.
 */
package com.valrator.happygame;

/**
 * A product of the payment file. Whether it is owned, and its sale, are up to the payment
 * provider, which knows it by its store id.
 */
class c_PaymentProduct{
	c_PaymentProvider m_paymentProvider=null;
	c_PaymentService m_paymentService=null;
	String m_id="";
	String m_nativeId="";
	boolean m_disabled=false;
	public final void p_SetId(String t_id){
		m_id=t_id;
	}
	public final String p_GetId(){
		return m_id;
	}
	public final void p_SetNativeId(String t_nativeId){
		m_nativeId=t_nativeId;
	}
	public final void p_SetDisabled(){
		m_disabled=true;
	}
	public final boolean p_IsPurchased(){
		return m_paymentProvider.p_IsPurchased2(m_nativeId);
	}
	/**
	 * A disabled product is not sold.
	 */
	public final void p_Purchase(){
		if(!m_disabled){
			m_paymentProvider.p_Purchase2(m_nativeId);
		}
	}
}
