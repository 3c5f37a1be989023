/*
 * Holds one store product's identifier, title, description, price as text, three status flags and
 * an integer type.
 */
package com.valrator.happygame;

class BBProduct{
	public String identifier;
	public String title;
	public String description;
	public String price;
	public boolean valid;
	public boolean interrupted;
	public boolean owned;
	public int type;
}
