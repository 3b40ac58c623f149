/*
 * Holds integer resource identifiers for four font weights as compile-time constants inlined into
 * callers.
 */
package app.modules;

public abstract class FontResources
{
    public static final int roboto_bold = 2131296256;
    public static final int roboto_light = 2131296257;
    public static final int roboto_medium = 2131296258;
    public static final int roboto_regular = 2131296259;
}
