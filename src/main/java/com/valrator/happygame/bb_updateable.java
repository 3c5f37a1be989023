/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.valrator.happygame;

class bb_updateable {
}
