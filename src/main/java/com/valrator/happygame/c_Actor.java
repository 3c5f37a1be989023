/*
 * Wraps a sprite as a scene node that can be updated, tweened, rendered and hit-tested. Every
 * constructor except the no-argument one builds or takes a sprite and then calls p_Init, which
 * creates the bounding box, its scale and the timeline map. Each update advances the stored
 * timelines, drops the ones that have finished, and forwards the update to the sprite's updateable
 * children. Tweens read and write sprite properties through p_GetValue and p_SetValue, which use
 * the numeric codes 0 to 9.
 */
package com.valrator.happygame;

class c_Actor extends c_BaseNode implements c_Updateable,c_Tweenable,c_Renderable,c_Shape,c_Debuggable{
	c_Sprite m_sprite;
	c_Rect m_boundingBox;
	c_Vector2D m_boundingBoxScale;
	c_IntMap3 m_timelines;
	boolean m_ignoreEvents;
	public c_Actor(){
		super();
		this.m_sprite=null;
		this.m_boundingBox=null;
		this.m_boundingBoxScale=null;
		this.m_timelines=null;
		this.m_ignoreEvents=false;
	}
	/**
	 * Multiplies texture size by the absolute zoom and the box scale, so mirrored sprites with
	 * negative zoom still get a positive size. For example, width 64, zoom.x -2 and scale 0.5 give
	 * size 64; a handle x of 32 puts point.x at position.x-32.
	 */
	public final void p_UpdateBoundingBox(){
		this.m_boundingBox.m_size.m_x=this.m_sprite.m_texture.p_Width()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_x)*this.m_boundingBoxScale.m_x;
		this.m_boundingBox.m_size.m_y=this.m_sprite.m_texture.p_Height()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_y)*this.m_boundingBoxScale.m_y;
		this.m_boundingBox.m_point.m_x=(float)(this.m_sprite.m_position.m_x-(double)(this.m_sprite.m_texture.p_HandleX()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_x)*this.m_boundingBoxScale.m_x));
		this.m_boundingBox.m_point.m_y=(float)(this.m_sprite.m_position.m_y-(double)(this.m_sprite.m_texture.p_HandleY()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_y)*this.m_boundingBoxScale.m_y));
	}
	/**
	 * Needs m_sprite to be set first: the box is derived from the sprite's texture, zoom and
	 * position, and the scale starts at 1,1.
	 */
	public final void p_Init(){
		if(this.m_sprite==null){
			bb_std_lang.error("No sprite set!");
		}
		this.m_boundingBox=((new c_Rect()).m_Rect_new2());
		this.m_boundingBoxScale=(new c_Vector2D()).m_Vector2D_new(1.0f,1.0f);
		this.p_UpdateBoundingBox();
		this.m_timelines=(new c_IntMap3()).m_IntMap_new();
	}
	public final c_Actor m_Actor_new(c_Sprite t_sprite){
		super.m_BaseNode_new();
		this.m_sprite=t_sprite;
		this.p_Init();
		return this;
	}
	public final c_Actor m_Actor_new2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_BaseNode_new();
		this.m_sprite=(new c_Sprite()).m_Sprite_new(t_path,t_frameWidth,t_frameHeight,t_frameCount);
		this.p_Init();
		return this;
	}
	public final c_Actor m_Actor_new3(String t_path){
		super.m_BaseNode_new();
		this.m_sprite=(new c_Sprite()).m_Sprite_new2(t_path);
		this.p_Init();
		return this;
	}
	public final c_Actor m_Actor_new4(c_Image t_img){
		super.m_BaseNode_new();
		this.m_sprite=(new c_Sprite()).m_Sprite_new4(t_img);
		this.p_Init();
		return this;
	}
	public final c_Actor m_Actor_new5(c_Image[] t_img){
		super.m_BaseNode_new();
		this.m_sprite=(new c_Sprite()).m_Sprite_new3(t_img);
		this.p_Init();
		return this;
	}
	/**
	 * Skips p_Init, so the sprite, bounding box and timelines stay null until the caller sets
	 * them.
	 */
	public final c_Actor m_Actor_new6(){
		super.m_BaseNode_new();
		return this;
	}
	/**
	 * Tweens property code 6 (the frame) from startFrame to endFrame+0.999, which stops just below
	 * the next whole frame number. Loop(-1) repeats the animation when loop is set. The timeline
	 * is stored under key 3 of m_timelines, so p_OnUpdate2 drives it.
	 */
	public final c_Tween p_Animate(float t_startFrame,float t_endFrame,boolean t_loop){
		c_Timeline t_frameAnimation=(new c_Timeline()).m_Timeline_new();
		c_Tween t_tween=(new c_Tween()).m_Tween_new();
		t_tween.p_Add3(this,6).p_FromValue(t_startFrame).p_ToValue(0.999f+t_endFrame);
		t_frameAnimation.p_Push9(t_tween);
		if(t_loop){
			t_frameAnimation.p_Loop(-1);
		}
		t_frameAnimation.p_Start();
		this.m_timelines.p_Set15(3,t_frameAnimation);
		return t_tween;
	}
	public final void p_Set14(float t_x,float t_y){
		this.m_sprite.m_position.m_x=t_x;
		this.m_sprite.m_position.m_y=t_y;
	}
	/**
	 * Each timeline advances by delta and is removed from the map once it reports that it has
	 * finished.
	 */
	public void p_OnUpdate2(float t_delta){
		c_NodeEnumerator t_=this.m_timelines.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node29 t_timeline=t_.p_NextObject();
			t_timeline.p_Value().p_OnUpdate2(t_delta);
			if(t_timeline.p_Value().p_IsFinished()){
				this.m_timelines.p_Remove14(t_timeline.p_Key());
			}
		}
		// Only children that cast to c_Updateable receive the update; other child nodes are
		// skipped.
		c_Enumerator14 t_2=this.m_sprite.m_childs.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			Class<c_Updateable> updateableClass = c_Updateable.class;
			c_BaseNode t_n=t_2.p_NextObject();
			if(bb_std_lang.as(updateableClass, t_n)!=null){
				bb_std_lang.as(c_Updateable.class, t_n).p_OnUpdate2(t_delta);
			}
		}
	}
	public void p_OnRender(){
		bb_profiler.g_Profile("Actor OnRender");
		this.m_sprite.p_OnRender();
		bb_profiler.g_Done();
	}
	public final c_BaseNode p_GetParent(){
		return this.m_sprite.p_GetParent();
	}
	/**
	 * Returns false when events are ignored or the sprite is hidden. Otherwise it recomputes the
	 * box first, because position or zoom may have changed since the last update.
	 */
	public boolean p_IsPointInside(float t_x,float t_y){
		boolean t_2=false;
		if(!this.m_ignoreEvents && this.m_sprite.m_visible){
			this.p_UpdateBoundingBox();
			t_2=this.m_boundingBox.p_IsPointInside(t_x,t_y);
		}
		return t_2;
	}
	/**
	 * Codes: 0 alpha, 1 rotation, 2 and 3 zoom x and y, 4 and 5 position x and y, 6 frame, 7 to 9
	 * red, green and blue. Colour values are truncated to int, so 12.9 becomes 12. Any other code
	 * is ignored.
	 */
	public final void p_SetValue(int t_type,float t_val){
		int t_1=t_type;
		if(t_1==0){
			this.m_sprite.m_alpha=t_val;
		}else{
			if(t_1==1){
				this.m_sprite.m_rotation=t_val;
			}else{
				if(t_1==2){
					this.m_sprite.m_zoom.m_x=t_val;
				}else{
					if(t_1==3){
						this.m_sprite.m_zoom.m_y=t_val;
					}else{
						if(t_1==4){
							this.m_sprite.m_position.m_x=t_val;
						}else{
							if(t_1==5){
								this.m_sprite.m_position.m_y=t_val;
							}else{
								if(t_1==6){
									this.m_sprite.m_frame=t_val;
								}else{
									if(t_1==7){
										this.m_sprite.m_color.m_r=(int)t_val;
									}else{
										if(t_1==8){
											this.m_sprite.m_color.m_g=(int)t_val;
										}else{
											if(t_1==9){
												this.m_sprite.m_color.m_b=(int)t_val;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Uses the same codes as p_SetValue and returns 0 for an unknown code.
	 */
	public final float p_GetValue(int t_type){
		return t_type==0 ? this.m_sprite.m_alpha : t_type==1 ? this.m_sprite.m_rotation : t_type==2 ? this.m_sprite.m_zoom.m_x : t_type==3 ? this.m_sprite.m_zoom.m_y : t_type==4 ? this.m_sprite.m_position.m_x : t_type==5 ? this.m_sprite.m_position.m_y : t_type==6 ? this.m_sprite.m_frame : t_type==7 ? (float)this.m_sprite.m_color.m_r : t_type==8 ? (float)this.m_sprite.m_color.m_g : t_type==9 ? (float)this.m_sprite.m_color.m_b : 0.0f;
	}
}
