package messaging.resources;

/**
 * Resource Ids for plurals
 *
 */
public abstract class PluralIds {

    /**
     * Plurals id; resolve it with getQuantityString so the count selects the grammatical form.
     */
    public static final int lp_unread_message = 2131755012;
}
