/*
 * Spinner adapter over a string array that keeps every entry selectable and paints the text of
 * drop-down rows black.
 */
package app.jalvedor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

@SuppressWarnings("WeakerAccess")
public class QuickDepositSpinnerAdapter extends ArrayAdapter<String>{

    public QuickDepositSpinnerAdapter(QuickDepositFragment fragment,
            Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning true for every position means that no entry, including position 0, is greyed
        // out or blocked.
        return true;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView,  parent);
        // The cast requires the row layout's root to be a TextView; any other root throws
        // ClassCastException.
        TextView tv = (TextView) view;

        tv.setTextColor(Color.BLACK);

        return view;
    }
}
