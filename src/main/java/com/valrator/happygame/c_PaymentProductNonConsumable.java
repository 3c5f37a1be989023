/*
 * Marks a non-consumable product; all behaviour comes unchanged from c_PaymentProduct.
 */
package com.valrator.happygame;

class c_PaymentProductNonConsumable extends c_PaymentProduct{
	public final c_PaymentProductNonConsumable m_PaymentProductNonConsumable_new(){
		return this;
	}
}
