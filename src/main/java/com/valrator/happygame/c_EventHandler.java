/*
 * Declares a package-private interface with no members, so implementing it requires no methods.
 */
package com.valrator.happygame;

interface c_EventHandler{
}
