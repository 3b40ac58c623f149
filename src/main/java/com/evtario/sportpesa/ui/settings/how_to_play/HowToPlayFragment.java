/*
 * Shows the help menu as six rows, each a LinearLayout from the layout wrapped by an ItemHolder
 * that sets its title and routes taps to a RowClickListener. Five rows push a
 * HowToPlayDetailFragment, passing the same string id that titles the row as its topic. The
 * deposit row opens DepositFragment instead. The toolbar's navigation icon goes back through the
 * activity.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.funds.deposit.DepositFragment;

public class HowToPlayFragment extends BaseFragment implements HowToPlayView {

    /**
     * An inner, non-static class so bindTitle can call the enclosing fragment's getContext().
     */
    class ItemHolder {
        /**
         * The click path calls this with no null check, so it must be set before the row can be
         * tapped.
         */
        RowClickListener listener;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        private LinearLayout container;

        ItemHolder(LinearLayout container) {
            // ButterKnife fills tvTitle from views inside this container.
            ButterKnife.bind(this, container);
            this.container = container;
        }

        private void handleClick(View view) {
            listener.onRowClick();
        }

        public final void bindTitle(int resource) {
            tvTitle.setText(getContext().getString(resource));
            // The click listener is attached only here, so a row whose title was never bound stays
            // inert.
            container.setOnClickListener(view -> handleClick(view));
        }
    }

    interface RowClickListener {
        void onRowClick();
    }

    @BindView(R.id.tb_how_to_play)
    Toolbar toolbar;

    public static HowToPlayFragment newInstance() {
        return new HowToPlayFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationOnClickListener(v -> {
            // Back goes through the activity's own back handling rather than popping directly.
            getActivity().onBackPressed();
        });

        // Each row's title id doubles as the detail topic id and must match a branch in
        // HowToPlayDetailFragment.prepareView.
        ItemHolder holderHowToPlaceBet = new ItemHolder((LinearLayout) view.findViewById(R.id.v_how_to_place_bet));
        holderHowToPlaceBet.bindTitle(R.string.how_to_place_bet);
        // Assigning after bindTitle works because listener is read only when a tap happens.
        holderHowToPlaceBet.listener =
                () -> fragmentPushListener
                        .pushFragment(HowToPlayDetailFragment
                                .newInstance(R.string.how_to_place_bet));

        ItemHolder holderHowToPlayJp = new ItemHolder((LinearLayout) view.findViewById(R.id.v_how_to_play_jp));
        holderHowToPlayJp.bindTitle(R.string.how_to_play_jp);
        holderHowToPlayJp.listener =
                () -> fragmentPushListener
                        .pushFragment(HowToPlayDetailFragment
                                .newInstance(R.string.how_to_play_jp));

        ItemHolder holderAboutYourBalance = new ItemHolder((LinearLayout) view.findViewById(R.id.v_about_your_balance));
        holderAboutYourBalance.bindTitle(R.string.about_your_balance);
        holderAboutYourBalance.listener =
                () -> fragmentPushListener
                        .pushFragment(HowToPlayDetailFragment
                                .newInstance(R.string.about_your_balance));

        ItemHolder holderDeposit = new ItemHolder((LinearLayout) view.findViewById(R.id.v_how_deposit_funds));
        // This row's title has no walkthrough branch; tapping it opens the deposit screen via
        // newInstance(false).
        holderDeposit.bindTitle(R.string.about_deposit_funds);
        holderDeposit.listener =
                () -> fragmentPushListener
                        .pushFragment(DepositFragment
                                .newInstance(false));

        ItemHolder holderWithDraw = new ItemHolder((LinearLayout) view.findViewById(R.id.v_how_to_withdraw));
        holderWithDraw.bindTitle(R.string.about_withdraw_funds);
        holderWithDraw.listener =
                () -> fragmentPushListener
                        .pushFragment(HowToPlayDetailFragment
                                .newInstance(R.string.about_withdraw_funds));

        ItemHolder holderUpdates = new ItemHolder((LinearLayout) view.findViewById(R.id.v_how_to_update));
        holderUpdates.bindTitle(R.string.about_updates);
        holderUpdates.listener =
                () -> fragmentPushListener
                        .pushFragment(HowToPlayDetailFragment
                                .newInstance(R.string.about_updates));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play;
    }
}
