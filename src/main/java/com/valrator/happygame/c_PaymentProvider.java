/*
 * The contract payment products use to check ownership and buy by store id.
 */
package com.valrator.happygame;

/**
 * A store that sells products by their store id.
 */
interface c_PaymentProvider{
	void p_Init();
	boolean p_IsProcessing();
	boolean p_IsPurchased2(String t_id);
	void p_Purchase2(String t_id);
}
