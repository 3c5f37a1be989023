// Stand-in for the engine's sound-loaded callback interface (nothing here loads sounds asynchronously).
package com.valrator.happygame;

interface c_IOnLoadSoundComplete{
}
