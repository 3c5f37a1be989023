// Stand-in for the engine's JSON module: its error, for malformed text or a read the value cannot give.
package com.valrator.happygame;

class c_JsonError extends ThrowableObject{
}
