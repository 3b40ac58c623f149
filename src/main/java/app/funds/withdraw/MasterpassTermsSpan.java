package app.funds.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Link span that hands a view intent for the terms page to startActivity.
 */
public class MasterpassTermsSpan extends ClickableSpan {

    public final WithdrawDepositAmountFragment fragment;

    public MasterpassTermsSpan(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // tvChargesTxt is disabled only while startActivity runs and is enabled again once startActivity returns.
        fragment.tvChargesTxt.setEnabled(false);

        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://wallet.masterpass.com/Wallet/masterpass/en-ae/terms.html"));
        fragment.startActivity(intent);
        fragment.tvChargesTxt.setEnabled(true);
    }
}
