/*
 * Clickable link in the deposit amount screen's text that opens a wallet sign-up page in whatever
 * app handles the view intent.
 */
package app.funds.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

public class RegisterLinkSpan extends ClickableSpan {

    public final WithdrawDepositAmountFragment fragment;
    /**
     * Chosen at construction: true opens the first sign-up address, false the second; one span
     * never switches between them.
     */
    public final boolean neteller;

    public RegisterLinkSpan(WithdrawDepositAmountFragment fragment,
            boolean neteller) {
        this.fragment = fragment;
        this.neteller = neteller;
    }

    @Override
    public void onClick(View widget) {

        // The intent goes to startActivity unchanged on every click.
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(this.neteller ? "https://member.neteller.com/signUp"
                : "https://account.skrill.com/wallet/account/sign-up"));
        fragment.startActivity(intent);
    }
}
