/*
 * Holds fixed integer resource identifiers as compile-time constants that javac inlines into
 * callers; row_0 to row_3 and txt_0 to txt_3 form two numbered sets.
 */
package app.modules;

public abstract class ResourceIds
{
    public static final int error_codes = 2130903041;
    public static final int rega_success_confetti_colors = 2130903044;
    public static final int row_0 = 2130903045;
    public static final int row_1 = 2130903046;
    public static final int row_2 = 2130903047;
    public static final int row_3 = 2130903048;
    public static final int txt_0 = 2130903049;
    public static final int txt_1 = 2130903050;
    public static final int txt_2 = 2130903051;
    public static final int txt_3 = 2130903052;
}
