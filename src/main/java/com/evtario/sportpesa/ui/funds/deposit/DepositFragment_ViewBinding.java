/*
 * Binds DepositFragment's toolbar from the inflated layout after the base binding runs, and clears
 * it again on unbind.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class DepositFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
    private DepositFragment target;

    public DepositFragment_ViewBinding(DepositFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tbDeposit = Utils.findRequiredViewAsType(source, R.id.tb_deposit, "field 'tbDeposit'", Toolbar.class);
    }

    @Override
    public void unbind() {
        DepositFragment target =
                this.target;
        // A repeat unbind throws because target was cleared on the first call; the base unbind
        // runs after the toolbar field is nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tbDeposit = null;

        super.unbind();
    }
}
