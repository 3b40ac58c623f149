package app.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import app.config.AppConfig;
import app.funds.DrawableRes;
import app.funds.LayoutRes;
import app.funds.StringResources;
import app.funds.ViewIds;
import app.registration.util.DrawableUtils;
import app.client.core.common.utils.tooltip.TooltipOffset;

import app.util.view.ViewUtils;

/**
 * Tooltip that shows the verification state of a withdraw method.
 */
public class WithdrawTooltip {

    public Context context;
    public TextView tooltipText;
    public Tooltip.Builder tooltip;

    /**
     * Setup tooltip
     * @param ctx  pass context of parent view
     * @param parentView  pass reference of parent view that will hold the tooltip view
     */
    public void setup(Context ctx, FrameLayout parentView) {
        // showFor must not run before setup, since context, tooltipText and tooltip are only
        // assigned here.
        this.context = ctx;
        // Because the root is null, the layout params declared on the layout's root view are not
        // applied.
        View contentView = LayoutInflater.from(ctx).inflate((LayoutRes.v_tooltip_layout), null);
        // init views
        tooltipText = contentView.findViewById((ViewIds.tv_funds_tooltip));

        tooltip = new Tooltip.Builder(ctx);
        tooltip.offset = new TooltipOffset(4, 50, true);
        tooltip.autoHide = true;
        tooltip.dismissOnClick = true;
        tooltip.contentView = contentView;
        tooltip.overlay = true;
        tooltip.rootView = parentView;
        tooltip.primaryBuild = AppConfig.isPrimaryBuild();
        // The margin and arrow sizes are given in dp and converted to pixels for the device
        // density.
        tooltip.margin = ViewUtils.dpToPx(ctx, 20);
        tooltip.arrow = new Tooltip.Arrow(ViewUtils.dpToPx(ctx, 25),
                ViewUtils.dpToPx(ctx, 21),
                DrawableUtils.resolveThemeColor(ctx, DrawableRes.tooltip_funds_bg_rounded),
                6);
    }

    /**
     * Show the tooltip
     * @param deposit  withdraw method whose verification state is shown, see {@link WithdrawMethod#getVerify()}
     * @param anchor  pass a valid anchor view.
     */
    public void showFor(WithdrawMethod deposit, ImageView anchor) {
        // changes dynamically according to state
        if (deposit.getVerify() > 0 && deposit.getVerified() > 1) {
            // The bank account is formatted into the verified message.
            tooltipText.setText(context.getString(StringResources.verified_account, deposit.getBankAccount()));
        } else if (deposit.getVerify() > 0 && deposit.getVerified() <= 1){
            tooltipText.setText(context.getString(StringResources.unverified_account));
        }

        // If getVerify() is 0 or less, neither branch runs. The text from an earlier call, or the
        // layout's own text, is then shown unchanged.
        tooltip.anchorView = anchor;
        tooltip.gravity = 1;
        tooltip.show();
    }
}
