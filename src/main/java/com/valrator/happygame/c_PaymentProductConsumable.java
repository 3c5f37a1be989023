/*
 * Marks a consumable product; all behaviour comes unchanged from c_PaymentProduct.
 */
package com.valrator.happygame;

class c_PaymentProductConsumable extends c_PaymentProduct{
	public final c_PaymentProductConsumable m_PaymentProductConsumable_new(){
		return this;
	}
}
