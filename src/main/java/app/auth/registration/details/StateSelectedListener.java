/*
 * Restores normal styling and hides the state error once a real state is chosen; position 0 is
 * ignored as the placeholder. Unlike the nationality listener, there is no shared error row.
 */
package app.auth.registration.details;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

public class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PersonalDetailsFragment fragment;

    public StateSelectedListener(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            fragment.imgArrowState.setColorFilter(Color.BLACK);
            fragment.tvStateErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing...
    }
}
