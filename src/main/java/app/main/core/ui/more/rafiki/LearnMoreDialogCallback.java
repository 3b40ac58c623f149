/*
 * Handles the learn-more dialog for RafikiPromoFragment. Confirming starts TCActivity on the
 * promotion terms path, titled with the label_promo_tc text; cancel and action do nothing.
 */
package app.main.core.ui.more.rafiki;

import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;

import app.main.core.more.StringResources;
import ui.dialogs.DialogCallback;

/**
 * The learn-more dialog's callbacks: its link opens the promotion terms; closing needs nothing.
 */
public final class LearnMoreDialogCallback implements DialogCallback {

    public final RafikiPromoFragment fragment;

    public LearnMoreDialogCallback(RafikiPromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The fragment must be attached here: detached, getContext returns null and startActivity
        // throws.
        fragment.startActivity(TCActivity.newIntent(fragment.getContext(),
                "/promotion_terms?view=app&_locale=", fragment.getString(StringResources.label_promo_tc)));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAction() {
    }
}
