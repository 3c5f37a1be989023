package com.valrator.happygame;

/**
 * A tile that updates itself, draws at a camera offset and can report being destroyed.
 */
interface c_SpecialTile{
	void p_Update();
	boolean p_IsDestroyed();
	void p_Render2(float t_offsetX,float t_offsetY);
};
