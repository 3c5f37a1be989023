/*
 * Adapts the platform AlertDelegate to a c_AlertCallback by forwarding Call with the button index
 * and title. The no-argument constructor raises an error, so it must be built with
 * m_AlertDelegateBridge_new2. A null callback makes Call do nothing.
 */
package com.valrator.happygame;

class c_AlertDelegateBridge extends AlertDelegate{
	c_AlertCallback m_callback;
	public c_AlertDelegateBridge(){
		super();
		this.m_callback=null;
	}
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new(){
		bb_std_lang.error("use New(AlertCallback)");
		return this;
	}
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new2(c_AlertCallback t_callback){
		this.m_callback=t_callback;
		return this;
	}
	public final void Call(int t_buttonIndex,String t_buttonTitle){
		if(this.m_callback!=null){
			this.m_callback.p_OnAlertCallback(t_buttonIndex,t_buttonTitle);
		}
	}
}
