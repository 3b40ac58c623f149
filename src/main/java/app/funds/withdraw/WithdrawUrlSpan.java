package app.funds.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

public class WithdrawUrlSpan extends ClickableSpan {

    public final WithdrawDepositAmountFragment fragment;

    public WithdrawUrlSpan(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        // transactionRef is used as the whole address, so it must hold a full URI. It is passed to
        // startActivity as it stands.
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(fragment.transactionRef));
        fragment.startActivity(intent);
    }
}
