/*
 * Spinner adapter over a CountryItem list that draws each entry's name in an inc_item_selector
 * row, both for the closed spinner and the drop-down. In the drop-down the two positions rejected
 * by isEnabled are drawn grey and all others black, so the colour always matches whether an entry
 * can be picked.
 */
package app.auth.registration.details;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;

import app.modules.ViewIds;
import app.settings.countries.CountryDialCodes;

import java.util.List;

@SuppressLint("InflateParams")
public class CountrySpinnerAdapter extends BaseAdapter {

    public List<CountryItem> countries;
    public LayoutInflater inflater;

    public CountrySpinnerAdapter(
        final Context context,
        final List<CountryItem> countries) {
        this.countries = countries;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.countries.size();

    }

    @Override
    public Object getItem(int i) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.countries.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so items cannot be told apart by id.
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // The passed view is not used; a new row is inflated with no parent on each call.
        view = this.inflater
            .inflate(R.layout.inc_item_selector, null);
        TextView tv = (TextView) view
            .findViewById(ViewIds.tv_item_selected);
        tv.setText(countries
            .get(i).name);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = this.inflater
            .inflate(R.layout.inc_item_selector, null);
        TextView tv = (TextView) view.findViewById(ViewIds.tv_item_selected);
        tv.setText(countries.get(position).name);
        // The label entry and the entry after the English names cannot be picked
        final boolean nope = position == 0 || position == CountryDialCodes.englishNames.length + 1;

        tv.setTextColor(
            nope ? Color.GRAY : Color.BLACK);
        tv.setText(
            countries.get(position).name);

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Must use the same two positions as getDropDownView so grey entries are exactly the
        // disabled ones; with 10 English names, for example, positions 0 and 11.
        return position != 0 && position != CountryDialCodes.englishNames.length + 1;
    }
}
