package app.ui.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

/**
 * Replays ListView2.showItems, or showMoreItems when more is true, with the stored items. Used by
 * the list view states whose own commands have none for these methods.
 */
public class ItemsCommand extends ViewCommand {
    public final List<?> items;
    public final boolean more;

    public ItemsCommand(List<?> items, boolean more) {
        // The same tags as the list view states' own commands: addObject for showItems, setObject
        // for showMoreItems.
        super(more ? "setObject" : "addObject", AddToEndStrategy.class);
        this.items = items;
        this.more = more;
    }

    @Override
    public void apply(MvpView view) {
        if (more) {
            ((ListView2) view).showMoreItems(this.items);
        } else {
            ((ListView2) view).showItems(this.items);
        }
    }
}
