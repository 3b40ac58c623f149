/*
 * A clickable text span that, when tapped, shows the success fragment's web view container and
 * fills it with a new ResponsibleGamingFragment through the activity's support fragment manager.
 */
package app.settings.exclusion;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoSuccessFragment;

import androidx.fragment.app.FragmentTransaction;

public class ResponsibleGamingSpan extends ClickableSpan {
    private final ElroRoSuccessFragment fragment;

    public ResponsibleGamingSpan(ElroRoSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ElroRoSuccessFragment f = fragment;
        // The container is made visible first, so the fragment placed into it can be seen.
        f.flWebView.setVisibility(View.VISIBLE);
        // now replace the contents with the fragment
        FragmentTransaction transaction = f.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_web_view, new ResponsibleGamingFragment(), null);
        // commit schedules the replace rather than running it at once, and with no back stack
        // entry, Back does not undo it.
        transaction.commit();
    }
}
