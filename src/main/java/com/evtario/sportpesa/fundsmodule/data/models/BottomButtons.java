package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * The funds list's row of bottom buttons.
 */
public class BottomButtons {
}
