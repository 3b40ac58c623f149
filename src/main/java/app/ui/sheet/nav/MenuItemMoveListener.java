/*
 * Click handler in the menu switcher sheet. It writes a chosen menu entry into another slot, saves
 * the new order to preferences, restarts the home screen and closes the sheet. If no order has
 * been saved yet, the configured main menu is the starting point.
 */
package app.ui.sheet.nav;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.SwithchableMenuBottomDialogFragment;

import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemMoveListener implements View.OnClickListener {

    private final int fromIndex, toIndex;
    private final SwithchableMenuBottomDialogFragment.ItemHolder item;
    private final MainMenuItem menuItem;

    public MenuItemMoveListener(SwithchableMenuBottomDialogFragment.ItemHolder item, MainMenuItem menuItem, int fromIndex, int toIndex) {
        this.item = item;
        this.menuItem = menuItem;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override public final void onClick(View view) {
        // The cast requires item.listener to be a MainActivity; any other listener type throws
        // ClassCastException.
        MainActivity activity = (MainActivity) item.listener;
        List<MainMenuItem> currMenu = activity.preferences.getSwMenu();
        // A copy is taken so the swap below never alters the app config's own list.
        if (!NullSafe.isNotEmpty(currMenu)) currMenu = new ArrayList<>(activity.appConfig.getMainMenuItems());

        // fromIndex is offset by two from its position in the menu list
        currMenu.set(toIndex, currMenu.get(fromIndex - 2));
        currMenu.set(fromIndex - 2, menuItem);

        activity.preferences.setSwMenu(currMenu);
        activity.startActivity(MainActivity.createHomeIntent(activity));
        item.fragment.dismiss();
    }

}
