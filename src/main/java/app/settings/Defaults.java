/*
 * Holds one shared static array of five boolean flags, all initially true.
 */
package app.settings;

public abstract class Defaults {
    public static final boolean[] flags = {true,true,true,true,true};
}
