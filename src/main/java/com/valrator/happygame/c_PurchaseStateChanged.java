/*
 * Callback that receives a payment product whose purchase state changed.
 */
package com.valrator.happygame;

interface c_PurchaseStateChanged{
	void p_OnPurchaseStateChanged(c_PaymentProduct product);
}
