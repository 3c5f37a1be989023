/*
 * A contract for updateable items that can be started and report playing and finished.
 */
package com.valrator.happygame;

interface c_Playable extends c_Updateable {
    boolean p_IsFinished();

    boolean p_IsPlaying();

    void p_Start();
}
