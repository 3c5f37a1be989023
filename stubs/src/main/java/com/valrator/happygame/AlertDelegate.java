// Stand-in for the native alert's button callback.
package com.valrator.happygame;

abstract class AlertDelegate{
	abstract void Call(int t_buttonIndex,String t_buttonTitle);
}
