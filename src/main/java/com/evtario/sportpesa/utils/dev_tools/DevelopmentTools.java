/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.evtario.sportpesa.utils.dev_tools;

public class DevelopmentTools {

}
