/*
 * Connects DepositInfoFragment's annotated fields to its layout. The constructor runs the base
 * binding, looks up thirteen views by id with their expected types, and reads three string
 * resources through the source view's context. unbind clears the views again.
 */
package com.evtario.sportpesa.ui.funds.deposit;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class DepositInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until the first unbind, which uses it to detect a second call.
     */
    private DepositInfoFragment target;

    public DepositInfoFragment_ViewBinding(DepositInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with the quoted field description if the id is missing from the
        // layout or the view has another type. The layout must therefore contain all nine
        // LinearLayout blocks as well as the toolbar, the image and both Safaricom text views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_deposit_info, "field 'toolbar'", Toolbar.class);
        target.imgDepositMethod = Utils.findRequiredViewAsType(source, R.id.img_deposit_method, "field 'imgDepositMethod'", ImageView.class);
        target.llAirtel = Utils.findRequiredViewAsType(source, R.id.ll_airtel_text, "field 'llAirtel'", LinearLayout.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default_text, "field 'llDefault'", LinearLayout.class);
        target.llPesalink = Utils.findRequiredViewAsType(source, R.id.ll_pesalink_text, "field 'llPesalink'", LinearLayout.class);
        target.llVodacom = Utils.findRequiredViewAsType(source, R.id.ll_vodacom_text, "field 'llVodacom'", LinearLayout.class);
        target.llTigopesa = Utils.findRequiredViewAsType(source, R.id.ll_tigopesa_text, "field 'llTigopesa'", LinearLayout.class);
        target.llHalopesa = Utils.findRequiredViewAsType(source, R.id.ll_halopesa_text, "field 'llHalopesa'", LinearLayout.class);
        target.llZantel = Utils.findRequiredViewAsType(source, R.id.ll_zantel_text, "field 'llZantel'", LinearLayout.class);
        target.llAirtelMoney = Utils.findRequiredViewAsType(source, R.id.ll_airtel_money_text, "field 'llAirtelMoney'", LinearLayout.class);
        target.llTCash = Utils.findRequiredViewAsType(source, R.id.ll_tkash_text, "field 'llTCash'", LinearLayout.class);
        target.tvSafaricomTitle = Utils.findRequiredViewAsType(source, R.id.tv_safaricom_title, "field 'tvSafaricomTitle'", TextView.class);
        target.tvSafariComP4 = Utils.findRequiredViewAsType(source, R.id.tv_safaricom_p4, "field 'tvSafariComP4'", TextView.class);

        // The strings are resolved once, at bind time, from the source view's context, so they
        // follow that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.depositWithText = res.getString(R.string.deposit_with_header);
        target.safariComText = res.getString(R.string.adf_paybill_number_safaricom);
        target.safariComTextP4 = res.getString(R.string.adf_safaricom_p4);
    }

    @Override
    public void unbind() {
        DepositInfoFragment target =
                this.target;
        // Throws on a second unbind, since target is cleared on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the thirteen views are nulled; the three strings stay on the fragment.
        target.toolbar = null;
        target.imgDepositMethod = null;
        target.llAirtel = null;
        target.llDefault = null;
        target.llPesalink = null;
        target.llVodacom = null;
        target.llTigopesa = null;
        target.llHalopesa = null;
        target.llZantel = null;
        target.llAirtelMoney = null;
        target.llTCash = null;
        target.tvSafaricomTitle = null;
        target.tvSafariComP4 = null;

        // The base class unbinds last, after this class has released its own views.
        super.unbind();
    }
}
