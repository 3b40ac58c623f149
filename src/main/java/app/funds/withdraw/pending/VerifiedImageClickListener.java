/*
 * Shows the verification tooltip for one withdrawal method when tapped, passing that method and
 * the card's imgVerified view to WithdrawTooltip.showFor. The clicked view itself is not used, and
 * the method and card are fixed at construction, so each card row needs its own listener.
 */
package app.funds.withdraw.pending;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.view_holders.CardItemVH;

import app.withdraw.WithdrawTooltip;

public final class VerifiedImageClickListener implements View.OnClickListener {

    public final CardItemVH cardItem;
    public final WithdrawTooltip verifiedHelper;
    public final WithdrawMethod method;

    public VerifiedImageClickListener(CardItemVH cardItem, WithdrawTooltip verifiedHelper,
                                      WithdrawMethod method) {
        this.cardItem = cardItem;
        this.verifiedHelper = verifiedHelper;
        this.method = method;
    }

    @Override
    public void onClick(View view) {
        verifiedHelper.showFor(method, cardItem.imgVerified);
    }
}
