/*
 * Hides the bank error text whenever the bank spinner's selection changes or becomes empty.
 * Position and id are not read, so picking any entry, the first one included, clears the error.
 */
package app.funds.withdraw.bank;

import android.view.View;
import android.widget.AdapterView;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

public class BankSelectionListener implements AdapterView.OnItemSelectedListener {

    public final DetailedWithdrawFragment fragment;

    public BankSelectionListener(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.tvBankErr.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        fragment.tvBankErr.setVisibility(View.GONE);
    }
}
