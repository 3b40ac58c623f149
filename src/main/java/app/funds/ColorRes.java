/*
 * Copies colour resource ids from the generated R class into static final int fields that the
 * funds screens name. Each field holds the id R assigns in the same build.
 */
package app.funds;

import com.evtario.sportpesa.ke.R;

/**
 * Colours that the funds screens name.
 */
public abstract class ColorRes {
    /**
     * Fields are read by name, so their order carries no meaning.
     */
    public static final int all_set = R.color.all_set;
    public static final int all_set_link = R.color.all_set_link;
    public static final int black = R.color.black;
    public static final int border_edit_text_err = R.color.border_edit_text_err;
    public static final int green = R.color.green;
    public static final int instruction_bg = R.color.instruction_bg;
    public static final int instruction_desc = R.color.instruction_desc;
    public static final int instruction_title = R.color.instruction_title;
    public static final int pink = R.color.pink;
    public static final int textview_click_clr = R.color.textview_click_clr;
    public static final int tick_green = R.color.tick_green;
}
