/*
 * Declares bb_alertcallback as a package-private class with no members at all.
 */
package com.valrator.happygame;

class bb_alertcallback
{
}
