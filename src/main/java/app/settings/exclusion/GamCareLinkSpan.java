/*
 * A clickable text span that opens a fixed external web page through ViewUtils.openLink when
 * tapped. The fragment's context is looked up at click time, so the fragment must still be
 * attached.
 */
package app.settings.exclusion;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoSuccessFragment;

import app.util.view.ViewUtils;

public class GamCareLinkSpan extends ClickableSpan {
    private final ElroRoSuccessFragment fragment;

    public GamCareLinkSpan(ElroRoSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.openLink(fragment.getContext(), "http://www.motiv8.im/gamcare-isle-of-man");
    }
}
