/*
 * Backs a spinner whose items are either Country or League objects, chosen once by the constructor
 * flag. Each position is cast to that type, so the list must hold only that type. The closed view
 * reuses convertView and shows the name, colouring league names by whether their id is zero. The
 * drop-down inflates a new row each time and shows the arrow only on the first row. Items live in
 * the adapter's own list, which setItems replaces as a whole and which the overridden getCount and
 * getItem read.
 */
package app.home.upcoming.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.registration.util.DrawableUtils;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.ke.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter for countries or leagues.
 * If {@code isCountry} is true the items are countries,
 * otherwise they are leagues.
 *
 * @see ArrayAdapter
 */
public class CountryLeagueAdapter extends ArrayAdapter<Object> {
    /**
     * Text colours for league names in the closed view: selectedColor comes from a theme
     * attribute, unselectedColor from a fixed colour resource.
     */
    public final int selectedColor, unselectedColor;

    public final List<Object> items;
    public final LayoutInflater inflater;
    public final boolean isCountry;

    public CountryLeagueAdapter(Context context, boolean isCountry) {
        super(context, R.layout.adapter_spn_multi_type_item);

        this.isCountry = isCountry;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        selectedColor = DrawableUtils.resolveThemeColor(getContext(), R.attr.filter_games_txt);
        unselectedColor = androidx.core.content.ContextCompat.getColor(context, R.color.date_not_selected);
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * reach the spinner only through another setItems call; an empty list clears it.
     */
    public void setItems(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so the arrow visibility set
        // below never carries over from a recycled row.
        convertView = inflater.inflate(R.layout.adapter_spn_multi_type_item, parent, false);
        TextView tvTitle = convertView.findViewById(R.id.tv_title);

        if (isCountry) {
            Country country = (Country) items.get(position);
            // A null entry shows as an empty title.
            tvTitle.setText(country != null ? country.getName() : "");
        } else {
            League league = (League) items.get(position);
            tvTitle.setText(league != null ? league.getName() : "");
        }

        // Only position 0 shows the arrow image.
        convertView.findViewById(R.id.img_arrow).setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view when given one; the title is set again on every call, so old text
        // is overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_spn_selected_country, parent, false);
        }

        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        long id;
        if (isCountry) {
            Country country = (Country) items.get(position);
            tvTitle.setText(country != null ? country.getName() : "");
            id = country != null ? country.getId() : 0;
        } else {
            League league = (League) items.get(position);
            tvTitle.setText(league != null ? league.getName() : "");
            id = league != null ? league.getId() : 0;
        }

        // Only league names are coloured: id 0, which a null entry also yields, gets
        // unselectedColor, while a league with id 5 gets selectedColor.
        if (!isCountry) {
            tvTitle.setTextColor(id == 0 ? unselectedColor : selectedColor);
        }
        return convertView;
    }
}
