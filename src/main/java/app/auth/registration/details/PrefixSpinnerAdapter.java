/*
 * Array adapter for the dial-code prefix spinner that AccountSetupPrefixLoader fills with the
 * String array from fetch; it keeps the standard drop-down row and only restyles its text.
 */
package app.auth.registration.details;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.settings.countries.CountryDialCodes;
import app.util.view.ViewUtils;

// The entry at the position of the English names' count is grey and cannot be picked
public class PrefixSpinnerAdapter extends ArrayAdapter<String> {

    public PrefixSpinnerAdapter(AccountSetupPrefixLoader loader, Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        // The cast to TextView holds only when the resource passed in has a TextView as its root
        // view.
        final View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        tv.setTextSize(ViewUtils.dpToPx(getContext(), 8.0F));

        // Every other row, including a recycled one that was grey before, is set back to black.
        if (position == CountryDialCodes.englishNames.length) {
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != CountryDialCodes.englishNames.length;
    }

}
