/*
 * Unchecked exception whose no-argument constructor sets one fixed message.
 */
package com.valrator.happygame;

class ThrowableObject extends RuntimeException{
	ThrowableObject(){
		super( "Uncaught Monkey Exception" );
	}
}
