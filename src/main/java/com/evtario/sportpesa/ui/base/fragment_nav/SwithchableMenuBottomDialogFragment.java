package com.evtario.sportpesa.ui.base.fragment_nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.sheet.nav.MenuItemMoveListener;

/**
 * Bottom sheet that lists the menu entries which have no tab of their own; picking one puts it in
 * the long-pressed tab's slot.
 */
public class SwithchableMenuBottomDialogFragment extends BottomSheetDialogFragment {

    /** The activity that hosts the tabs. */
    public interface ItemClickListener {
    }

    /** One listed entry: the dialog it belongs to and the activity that hosts the tabs. */
    public static class ItemHolder {
        public final ItemClickListener listener;
        public final SwithchableMenuBottomDialogFragment fragment;

        public ItemHolder(ItemClickListener listener, SwithchableMenuBottomDialogFragment fragment) {
            this.listener = listener;
            this.fragment = fragment;
        }
    }

    private List<MainMenuItem> menu = new ArrayList<>();
    private int index;

    public static SwithchableMenuBottomDialogFragment newInstance(List<MainMenuItem> menu, int index) {
        SwithchableMenuBottomDialogFragment fragment = new SwithchableMenuBottomDialogFragment();
        if (menu != null) {
            fragment.menu = menu;
        }
        fragment.index = index;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ItemHolder holder = new ItemHolder((ItemClickListener) getActivity(), this);
        // The first two entries are the ones with tabs; the rest can take a tab's place.
        for (int i = 2; i < menu.size(); i++) {
            TextView row = new TextView(inflater.getContext());
            row.setText(menu.get(i).getName());
            row.setPadding(48, 36, 48, 36);
            // The long-pressed tab (index, Live present) shows menu slot index - 2: the picked
            // entry and that slot's entry swap places (MenuItemMoveListener).
            row.setOnClickListener(new MenuItemMoveListener(holder, menu.get(index - 2), i + 2, index - 2));
            list.addView(row);
        }
        return list;
    }
}
