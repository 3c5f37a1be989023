/*
 * A plain record for one collision box, filled field by field by c_CollisionLayer.p_AddBox.
 */
package com.valrator.happygame;

/**
 * A box in level pixels, with the object it stands for (null when none).
 */
class c_CollisionObject{
	int m_x=0;
	int m_y=0;
	int m_w=0;
	int m_h=0;
	Object m_owner=null;
}
