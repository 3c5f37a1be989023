/*
 * Marks a subscription product; all behaviour comes unchanged from c_PaymentProduct.
 */
package com.valrator.happygame;

class c_PaymentProductSubscription extends c_PaymentProduct{
	public final c_PaymentProductSubscription m_PaymentProductSubscription_new(){
		return this;
	}
}
