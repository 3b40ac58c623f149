/*
 * Binds PellaDexWidgetFragment's views and strings from an inflated layout and later clears them.
 * The constructor looks up each required view, checks its type and stores it in the fragment, then
 * resolves the two strings from the view's resources. unbind nulls the view fields and refuses a
 * second call.
 */
package com.evtario.sportpesa.ui.solsarix.bet_builder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class PellaDexWidgetFragment_ViewBinding implements Unbinder {
    public PellaDexWidgetFragment target;

    public PellaDexWidgetFragment_ViewBinding(PellaDexWidgetFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the given class; the quoted names appear in those messages.
        target.tvTeamsTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_teams_title, "field 'tvTeamsTitle'"), R.id.tv_teams_title, "field 'tvTeamsTitle'", TextView.class);
        target.flWebView = Utils.castView(Utils.findRequiredView(source, R.id.fl_web_view, "field 'flWebView'"), R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
        target.vNotAvailable = Utils.castView(Utils.findRequiredView(source, R.id.v_not_available, "field 'vNotAvailable'"), R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);

        // img_icon is looked up and type-checked but not stored anywhere, so the layout must still
        // contain it or binding throws.
        ImageView imgView = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgNotAvailable'"), R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);

        target.tvNotAvailableTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'"), R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
        target.tvNotAvailableDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'"), R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);

        // Resolved from the inflated view's context, giving the same values the @BindString fields
        // declare.
        Resources res = source.getContext().getResources();
        target.teamNames = res.getString(R.string.teams_name);
        target.sWidgetSupports = res.getString(R.string.widget_supports);
    }

    @Override
    public void unbind() {
        PellaDexWidgetFragment fragment = this.target;

        // A second unbind throws instead of silently doing nothing.
        if (fragment == null)
           throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only view references are dropped; the two string fields keep their values.
        fragment.tvTeamsTitle = null;
        fragment.flWebView = null;
        fragment.vNotAvailable = null;
        fragment.tvNotAvailableTitle = null;
        fragment.tvNotAvailableDesc = null;
    }
}
