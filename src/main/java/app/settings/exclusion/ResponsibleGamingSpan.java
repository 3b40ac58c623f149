package app.settings.exclusion;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoSuccessFragment;

import d.m.a.y;

public class ResponsibleGamingSpan extends ClickableSpan {
    private final ElroRoSuccessFragment fragment;

    public ResponsibleGamingSpan(ElroRoSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ElroRoSuccessFragment f = fragment;
        // The container is made visible first so the fragment placed into fl_web_view can be seen.
        f.flWebView.setVisibility(View.VISIBLE);
        // now replace the contents with the fragment
        d.m.a.a transaction = new d.m.a.a((y) f.getActivity().Q6());
        // A new ResponsibleGamingFragment goes into fl_web_view with no tag, and the next line
        // commits it.
        transaction.i(R.id.fl_web_view, new ResponsibleGamingFragment(), null, 2);
        transaction.e();
    }
}
