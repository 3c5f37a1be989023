/*
 * Declares bb_admanager, an empty package-private class without any members.
 */
package com.valrator.happygame;

class bb_admanager
{
}
