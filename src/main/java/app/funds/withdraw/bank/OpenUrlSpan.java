package app.funds.withdraw.bank;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

/**
 * Opens fragment.pendingMessage with an ACTION_VIEW intent on tap. The URL is read at click time, so
 * later changes to pendingMessage (the FAQ url setFAQUrl stores) take effect.
 */
public class OpenUrlSpan extends ClickableSpan {

    public final DetailedWithdrawFragment fragment;

    public OpenUrlSpan(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(fragment.pendingMessage));
        fragment.startActivity(i);
    }
}
