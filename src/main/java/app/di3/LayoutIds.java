/*
 * Copies layout resource ids from the generated R class into static final int fields that the code
 * names. Each field holds the id R assigns in the same build.
 */
package app.di3;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts that the code names.
 */
public abstract class LayoutIds {
    /**
     * Order carries no meaning, since every field is read by name.
     */
    public static final int inc_pb_transparent = R.layout.inc_pb_transparent;
    public static final int activity_tc = R.layout.activity_tc;
    public static final int fragment_group_terms_and_conditions = R.layout.fragment_group_terms_and_conditions;
    public static final int fragment_responsible_gaming = R.layout.fragment_responsible_gaming;
    public static final int fragment_support = R.layout.fragment_support;
    public static final int fragment_trust = R.layout.fragment_trust;
    public static final int inc_language_item = R.layout.inc_language_item;
    public static final int inc_more_fun_item = R.layout.inc_more_fun_item;
}
