package app.auth.registration.details;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

/**
 * ArrayAdapter whose first item is a grey placeholder that cannot be selected.
 */
public class PlaceholderSpinnerAdapter extends ArrayAdapter<String> {

    //The first item in the array is treated as the placeholder
    public PlaceholderSpinnerAdapter(PersonalDetailsFragment fragment, Context context, int layoutResource, String[] items) {
        super(context, layoutResource, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Views are recycled through convertView, so every position sets its colour explicitly.
        // The cast relies on layoutResource producing a TextView.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        //Whether the item is clickable. We don't allow the placeholder to be clickable
        return position != 0;
    }
}
