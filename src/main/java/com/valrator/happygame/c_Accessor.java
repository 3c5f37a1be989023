/*
 * Declares an empty interface that has no methods at all.
 */
package com.valrator.happygame;

abstract interface c_Accessor
{
}
