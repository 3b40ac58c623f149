/*
 * Clickable text span for a RafikiAdapter invitation row; a click opens the learn-more dialog on
 * the adapter's listener, which the cast requires to be a RafikiPromoFragment.
 */
package app.ui.rafiki.promo;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiAdapter;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;

public class InvitationSpan extends ClickableSpan {

    public final RafikiAdapter.InvitationViewHolder holder;

    public InvitationSpan(RafikiAdapter.InvitationViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((RafikiPromoFragment) holder.adapter.listener).showLearnMoreDialog();
    }
}
