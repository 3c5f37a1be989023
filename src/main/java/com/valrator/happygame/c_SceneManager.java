/*
 * Per-frame state machine that moves between named scenes. p_Goto sets state 2, starts the fader's
 * fade-out and records the target scene. p_OnUpdate2 waits for the fader to finish, then
 * p_SwitchScenes leaves the current scene and sets state 3. In state 3 the manager fades in and
 * either hands off to the scene's p_OnPreload (state 0) or enters the scene at once. Entering
 * registers the scene with the event manager, calls p_OnEnter and sets state 1.
 */
package com.valrator.happygame;

class c_SceneManager implements c_Updateable,c_StateMachine,c_FileChanged{
	// 0 = preloading, 1 = running, 2 = leaving, 3 = entering
	int m_state;
	c_StringMap m_scenes;
	c_EventManagerInterface m_eventManager;
	c_Fadable m_fader;
	c_SceneInterface m_currentScene;
	boolean m_reloadScene;
	c_SceneInterface m_nextScene;
	boolean m_startFading=true;
	public final void p_Init(){
		// Starting in state 3 makes the first update enter the first scene added.
		m_state=3;
		m_scenes=(new c_StringMap()).m_StringMap_new();
	}
	public final c_SceneManager m_SceneManager_new(){
		p_Init();
		return this;
	}
	public final void p_Add(String t_sceneName,c_SceneInterface t_scene){
		if(m_scenes.p_IsEmpty()){
			m_currentScene=t_scene;
		}
		t_scene.p_SetName(t_sceneName);
		t_scene.p_SetSceneManager(this);
		m_scenes.p_Set(t_sceneName,t_scene);
	}
	public final void p_SwitchScenes(){
		m_currentScene.p_OnLeave();
		if(m_eventManager!=null){
			m_eventManager.p_RemoveComponent(m_currentScene);
		}
		m_currentScene=m_nextScene;
		m_nextScene=null;
		m_state=3;
	}
	public final void p_DoEnterScene(){
		m_startFading=true;
		if(m_eventManager!=null){
			m_eventManager.p_RegisterComponent(m_currentScene,"",127);
		}
		m_currentScene.p_OnEnter();
		// Keeps state 2 if p_OnEnter itself called p_Goto, so that transition is not overwritten.
		if(m_state!=2){
			m_state=1;
		}
	}
	public final void p_OnUpdate2(float t_delta){
		// A reload leaves and re-enters the current scene by making it its own next scene.
		if(m_reloadScene){
			m_reloadScene=false;
			m_nextScene=m_currentScene;
			p_SwitchScenes();
		}
		if(m_currentScene==null){
			bb_std_lang.error("No active scene found!");
		}
		int t_1=m_state;
		if(t_1==3){
			if(m_startFading && m_fader!=null){
				m_startFading=false;
				// Setting a fader requires m_eventManager to be set too, since it is used here
				// without a null check.
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeIn();
			}
			if(bb_std_lang.as(c_OnPreload.class, m_currentScene)!=null){
				m_state=0;
				bb_std_lang.as(c_OnPreload.class, m_currentScene).p_OnPreload();
			}else{
				p_DoEnterScene();
			}
		}else{
			if(t_1==0){
				p_DoEnterScene();
			}else{
				if(t_1==1){
					if(m_startFading && m_fader!=null){
						m_startFading=false;
						m_eventManager.p_ComponentToFront(m_fader);
						m_fader.p_FadeIn();
					}
				}else{
					if(t_1==2){
						if(m_fader!=null){
							if(m_fader.p_IsFinished()){
								p_SwitchScenes();
							}
						}else{
							p_SwitchScenes();
						}
					}
				}
			}
		}
	}
	public final c_SceneInterface p_Goto(String t_sceneName){
		c_SceneInterface m_nextScene;
		// Repeating p_Goto for the scene already pending returns it without restarting the fade.
		if(this.m_nextScene!=null && this.m_nextScene.p_GetName().compareTo(t_sceneName)==0){
			m_nextScene=this.m_nextScene;
		}else{
			m_state=2;
			if(m_fader!=null){
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeOut();
			}
			this.m_nextScene=m_scenes.p_Get(t_sceneName);
			if(this.m_nextScene==null){
				bb_std_lang.error("Scene "+t_sceneName+" not found!");
			}
			m_nextScene=this.m_nextScene;
		}
		return m_nextScene;
	}
}
