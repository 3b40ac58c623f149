/*
 * Builds the picker view in onCreateView: it inflates the layout, binds the view fields through
 * BHFilterDialogFragment_ViewBinding, then shows one row for each of the first seven filterItems.
 * singleSelect decides which of two sets of click listeners the rows get. Each listener receives
 * this fragment and its zero-based row index. The public methods below change a check image or the
 * shared selectedKeys list. onDestroyView releases the binding.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.ke.R;

import java.util.List;

import app.dravenor.listeners.FilterDialogNoOpClickListener;
import app.dravenor.listeners.FilterRb1SelectListener;
import app.dravenor.listeners.FilterRb1ToggleListener;
import app.dravenor.listeners.FilterRb3ToggleListener;
import app.dravenor.listeners.FilterRb4SelectListener;
import app.dravenor.listeners.FilterRb5ToggleListener;
import app.dravenor.listeners.FilterSelectionListener;
import app.dravenor.listeners.SelectRb2Listener;
import app.dravenor.listeners.SelectRb3Listener;
import app.dravenor.listeners.SelectRb5Listener;
import app.dravenor.listeners.SelectRb6Listener;
import app.dravenor.listeners.SelectRb7Listener;
import app.dravenor.listeners.ToggleRb2Listener;
import app.dravenor.listeners.ToggleRb4Listener;
import app.dravenor.listeners.ToggleRb6Listener;
import app.dravenor.listeners.ToggleRb7Listener;
import butterknife.Unbinder;

/**
 * The picker the bet history filter opens for one of its fields: up to seven choices, each a
 * label with a check image. With singleSelect the choices act as radio buttons, otherwise as
 * check boxes. The selection is kept in selectedKeys, the filter dialog's own list, and every
 * change is reported to selectionListener.
 */
public class BHFilterDialogFragment extends DialogFragment {

    /** Read by the no-op click listener that keeps taps on the card from closing the picker. */
    public static int state;

    /**
     * These view fields are read straight after the binding is created in onCreateView, so that
     * binding must fill each of them.
     */
    public TextView tvTitle;
    public ConstraintLayout clFilterDialog;
    public TextView tvLabel1;
    public TextView tvLabel2;
    public TextView tvLabel3;
    public TextView tvLabel4;
    public TextView tvLabel5;
    public TextView tvLabel6;
    public TextView tvLabel7;
    public ImageView imgCbRb1;
    public ImageView imgCbRb2;
    public ImageView imgCbRb3;
    public ImageView imgCbRb4;
    public ImageView imgCbRb5;
    public ImageView imgCbRb6;
    public ImageView imgCbRb7;

    /**
     * Item i drives row i; rows past the list's size, or all rows when the list is null, stay
     * hidden, and items past the seventh are never shown.
     */
    public List<FilterItem> filterItems;
    public String title;
    /**
     * The caller's own list is changed in place, so the caller sees every change without a copy.
     * It must be non-null before a click, because both select methods call it without a null
     * check; onCreateView alone tolerates null.
     */
    public List<String> selectedKeys;
    /**
     * Read only in onCreateView, so changing it later leaves the listeners already attached in
     * place.
     */
    public boolean singleSelect;
    /**
     * May be null; both select methods then skip the callback.
     */
    public FilterSelectionListener selectionListener;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bh_filter_selector, container, false);
        // The binding must exist before any view field is used below; its Unbinder is kept for
        // onDestroyView.
        unbinder = new BHFilterDialogFragment_ViewBinding(this, view);
        tvTitle.setText(title);
        clFilterDialog.setOnClickListener(FilterDialogNoOpClickListener.INSTANCE);

        // The three arrays are aligned by index: labels[i], images[i] and listeners[i] all belong
        // to filter item i.
        TextView[] labels = {tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5, tvLabel6, tvLabel7};
        ImageView[] images = {imgCbRb1, imgCbRb2, imgCbRb3, imgCbRb4, imgCbRb5, imgCbRb6, imgCbRb7};
        // Each listener's index must equal its position in the array. Listener i goes on both
        // label i and image i, so a tap on either counts the same.
        View.OnClickListener[] listeners = singleSelect
                ? new View.OnClickListener[]{new FilterRb1SelectListener(this, 0), new SelectRb2Listener(this, 1),
                new SelectRb3Listener(this, 2), new FilterRb4SelectListener(this, 3), new SelectRb5Listener(this, 4),
                new SelectRb6Listener(this, 5), new SelectRb7Listener(this, 6)}
                : new View.OnClickListener[]{new FilterRb1ToggleListener(this, 0), new ToggleRb2Listener(this, 1),
                new FilterRb3ToggleListener(this, 2), new ToggleRb4Listener(this, 3), new FilterRb5ToggleListener(this, 4),
                new ToggleRb6Listener(this, 5), new ToggleRb7Listener(this, 6)};
        for (int i = 0; i < labels.length; i++) {
            // Example: with three filter items, rows 0 to 2 are shown and rows 3 to 6 are GONE and
            // get no listener here.
            boolean shown = filterItems != null && i < filterItems.size();
            labels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            images[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                labels[i].setText(filterItems.get(i).getName());
                // A row starts checked when its item's key is in selectedKeys; a null list leaves
                // every row unchecked.
                setChecked(images[i], selectedKeys != null && selectedKeys.contains(filterItems.get(i).getKey()));
                labels[i].setOnClickListener(listeners[i]);
                images[i].setOnClickListener(listeners[i]);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the field makes a second onDestroyView skip unbind.
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void setChecked(ImageView image, boolean checked) {
        // The toggle methods read only the selected flag, and the drawable mirrors it, so both are
        // always set here together.
        image.setSelected(checked);
        image.setImageResource(checked ? R.drawable.ic_bh_filter_checked : R.drawable.ic_bh_filter_unchecked);
    }

    /** The state the image would take if tapped now; the image itself is not changed. */
    public boolean getToggledState(ImageView image) {
        return !image.isSelected();
    }

    /** Flips the image's state and returns the new one. */
    public boolean toggleState(ImageView image) {
        // Example: an unchecked image becomes checked and true is returned.
        boolean checked = getToggledState(image);
        setChecked(image, checked);
        return checked;
    }

    /** Radio choice: only this item stays selected. */
    public void onSingleSelectItem(FilterItem item, int index, boolean checked) {
        // Same order as in onCreateView, so index names the same row in both places.
        ImageView[] images = {imgCbRb1, imgCbRb2, imgCbRb3, imgCbRb4, imgCbRb5, imgCbRb6, imgCbRb7};
        for (int i = 0; i < images.length; i++) {
            // Every other shown row is unchecked; the row at index is not touched here, and hidden
            // rows are skipped.
            if (i != index && filterItems != null && i < filterItems.size()) {
                setChecked(images[i], false);
            }
        }
        // After clear and the optional add, the list holds at most one key; with checked false it
        // ends empty.
        selectedKeys.clear();
        if (checked) {
            selectedKeys.add(item.getKey());
        }
        if (selectionListener != null) {
            // The listener gets the same list object, not a copy.
            selectionListener.onSelectionChanged(selectedKeys);
        }
    }

    /** Check box choice: the item is added to or removed from the selection. */
    public void onMultiSelectItem(FilterItem item, int index, boolean checked) {
        if (checked) {
            // The contains check keeps keys unique if the same item is reported as checked twice.
            if (!selectedKeys.contains(item.getKey())) {
                selectedKeys.add(item.getKey());
            }
        } else {
            // The key is a String, so this is remove(Object): it drops the first equal key and
            // leaves the list unchanged when the key is absent.
            selectedKeys.remove(item.getKey());
        }
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedKeys);
        }
    }
}
