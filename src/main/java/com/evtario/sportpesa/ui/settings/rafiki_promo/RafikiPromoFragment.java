/*
 * Shows the Rafiki promotion screen as a list fragment built on BaseRViewFragment. getAdapter
 * creates one RafikiAdapter on first use, and the presenter pushes currency, code and summary data
 * into it through the view methods. When the view is created, the toolbar's back arrow is set to
 * pop this fragment and a first request for the amount until the next invitation is made.
 * Pull-to-refresh repeats that request after resetting the endless-scroll state, while load-more
 * asks for more Rafikis. Row actions come back through RafikiCallback to show a dialog, remove the
 * web view fragment or push the responsible gaming screen.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.mvp.settings.rafiki_promo.RafikiPromoPresenter;
import com.evtario.sportpesa.mvp.settings.rafiki_promo.RafikiPromoView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.settings.ResponsibleGamingFragment;
import com.evtario.sportpesa.utils.dialogs.CommonDialog;

public class RafikiPromoFragment extends BaseRViewFragment
        implements RafikiPromoView, RafikiCallback {

    RafikiPromoPresenter presenter;

    @BindView(R.id.tb_rafiki) Toolbar toolbar;
    @BindView(R.id.fl_web_view) FrameLayout flWebView;

    RafikiAdapter adapter;

    public static RafikiPromoFragment newInstance() {
        return new RafikiPromoFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rafiki_promo;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // All five entries are false; BaseRViewFragment decides which views they control.
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Returns 0 instead of a resource id, as do the title and description methods below.
     */
    @Override
    public int getNotAvailableImgResource() {
        return 0;
    }

    @Override
    public int getNotAvailableTitle() {
        return 0;
    }

    @Override
    public int getNotAvailableDesc() {
        return 0;
    }

    @Override
    public void onLoadMore() {
        presenter.getRafikis(false, false, true);
    }

    @Override
    public void onPullToRefresh() {
        // Endless-scroll state is cleared first so paging starts over after the refresh; true is
        // passed here, while the first load in onViewCreated passes false.
        resetEndlessState();
        presenter.getAmountUntilNextInvitation(true);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created once and then reused. setParameters and setRafikiSummary write to this field
        // directly, so they rely on getAdapter having run first.
        if (adapter == null) {
            adapter = new RafikiAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lambda parameter is named view1 so it does not shadow the method's view parameter.
        toolbar.setNavigationOnClickListener(view1 ->
                fragmentPushListener.popFragment());

        presenter.getAmountUntilNextInvitation(false);
    }

    @Override
    public void setParameters(String currency, String rafikiCode) {
        adapter.setCurrency(currency);
        adapter.setRafikiCode(rafikiCode);
    }

    @Override
    public void setRafikiSummary(RafikiSummary summary) {
        adapter.setRaficiySummary(summary);
    }

    @Override
    public void onLearnMoreClick() {
        new CommonDialog(getContext())
                .showConfirmDialog("",
                        getString(R.string.rafiki_learn_more_text),
                        getString(R.string.label_okay),
                        false, true, true);
    }

    @Override
    public void onCloseRafiki() {
        // Removes whatever fragment the activity's manager holds in the fl_web_view container,
        // then hides that container. The commit is scheduled rather than run at once, but the
        // visibility change takes effect immediately.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(getActivity()
                        .getSupportFragmentManager()
                        .findFragmentById(R.id.fl_web_view))
                .commit();
        flWebView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayResponsiblyClick() {
        fragmentPushListener
                .pushFragment(ResponsibleGamingFragment.newInstance());
    }
}
