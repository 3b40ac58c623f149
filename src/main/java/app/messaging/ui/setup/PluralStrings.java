/*
 * Four int compile-time constants with consecutive values 2131755009 to 2131755012, copied into
 * callers when compiled.
 */
package app.messaging.ui.setup;

public abstract class PluralStrings {
    public static final int lp_ttr_message_days = 2131755009;
    public static final int lp_ttr_message_hours = 2131755010;
    public static final int lp_ttr_message_minutes = 2131755011;
    public static final int lp_unread_message = 2131755012;
}
