/*
 * Dispatches render phases to registered objects. p_AddObject sorts an object into up to three
 * lists, according to which render interfaces it implements, and p_Remove takes it out of each
 * matching list. p_OnPreRender, p_OnRender and p_OnPostRender each walk their own list in
 * insertion order and call the matching hook. Only the main render pass is wrapped in profiler
 * calls.
 */
package com.valrator.happygame;

class c_RenderEventHandler implements c_RenderHandler{
	c_List7 m_objRender;
	c_List8 m_objPreRender;
	c_List9 m_objPostRender;
	public c_RenderEventHandler(){
		m_objRender=(new c_List7()).m_List_new();
		m_objPreRender=(new c_List8()).m_List_new();
		m_objPostRender=(new c_List9()).m_List_new();
	}
	public final c_RenderEventHandler m_RenderEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		// An object that implements several of the interfaces is added to each matching list.
		if(bb_std_lang.as(c_Renderable.class, t_o)!=null){
			m_objRender.p_AddLast7(bb_std_lang.as(c_Renderable.class, t_o));
		}
		if(bb_std_lang.as(c_IOnPreRender.class, t_o)!=null){
			m_objPreRender.p_AddLast8(bb_std_lang.as(c_IOnPreRender.class, t_o));
		}
		if(bb_std_lang.as(c_IOnPostRender.class, t_o)!=null){
			m_objPostRender.p_AddLast9(bb_std_lang.as(c_IOnPostRender.class, t_o));
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Renderable.class, t_o)!=null){
			m_objRender.p_Remove6(bb_std_lang.as(c_Renderable.class, t_o));
		}
		if(bb_std_lang.as(c_IOnPreRender.class, t_o)!=null){
			m_objPreRender.p_Remove7(bb_std_lang.as(c_IOnPreRender.class, t_o));
		}
		if(bb_std_lang.as(c_IOnPostRender.class, t_o)!=null){
			m_objPostRender.p_Remove8(bb_std_lang.as(c_IOnPostRender.class, t_o));
		}
	}
	public final void p_OnRender(){
		bb_profiler.g_Profile("RenderEventHandler OnRender");
		c_Enumerator6 t_=m_objRender.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Renderable t_obj=t_.p_NextObject();
			t_obj.p_OnRender();
		}
		// Closes the section opened by g_Profile, so the timing covers every object's p_OnRender.
		bb_profiler.g_Done();
	}
	public final void p_OnPreRender(){
		c_Enumerator7 t_=m_objPreRender.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnPreRender t_obj=t_.p_NextObject();
			t_obj.p_OnPreRender();
		}
	}
	public final void p_OnPostRender(){
		c_Enumerator8 t_=m_objPostRender.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnPostRender t_obj=t_.p_NextObject();
			t_obj.p_OnPostRender();
		}
	}
}
