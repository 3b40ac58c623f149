/*
 * Declares no methods, so implementing it only adds a type.
 */
package app.auth.reset;

public interface ResetStepMarker {}
