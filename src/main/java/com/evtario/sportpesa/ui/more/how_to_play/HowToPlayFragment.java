/*
 * Builds the help center's topic rows. onViewCreated wraps each row layout in an ItemHolder, sets
 * its title and click listener, then assigns the action that the row runs. The deposit row's
 * holder is kept so showConfigView can replace its BackOrFundsAction when the login state is
 * reported; until then the row uses false. The toolbar's navigation button gets a
 * BackClickListener.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.ke.R;

import app.home.presenters.RafikiView;
import app.ui.fragments.BaseFragment;
import f.j.a.m.howtoplay.BackClickListener;
import f.j.a.m.howtoplay.BackOrFundsAction;
import f.j.a.m.howtoplay.BalanceHelpAction;
import f.j.a.m.howtoplay.HowToPlayAction;
import f.j.a.m.howtoplay.ItemClickListener;
import f.j.a.m.howtoplay.Jp2020HelpAction;
import f.j.a.m.howtoplay.JpHelpAction;
import f.j.a.m.howtoplay.PlaceBetHelpAction;
import f.j.a.m.howtoplay.UpdatesHelpAction;
import f.j.a.m.howtoplay.WithdrawHelpAction;

/**
 * The help center: one row per topic, each opening its pages. The deposit row opens funds for a
 * logged-in user and the login otherwise, as the presenter reports.
 */
public class HowToPlayFragment extends BaseFragment implements RafikiView {

    /** The host activity (MainActivity), which shows the login. */
    public Context activityListener;
    /**
     * Null before onViewCreated; showConfigView ignores calls made while it is null.
     */
    public ItemHolder depositHolder;

    /**
     * One topic row: its title and the action its click runs.
     */
    public class ItemHolder {
        /**
         * Null until the caller of bind assigns it, straight after bindTitle returns.
         */
        public HowToPlayAction listener;
        public TextView tvTitle;
        public LinearLayout container;

        public ItemHolder(LinearLayout container) {
            this.container = container;
            // The title is looked up inside this row, so each row finds its own view even though
            // all rows share the id tv_title.
            this.tvTitle = container.findViewById(R.id.tv_title);
        }

        public void bindTitle(int resource) {
            tvTitle.setText(getString(resource));
            // ItemClickListener receives the holder, not an action; listener is still null at this
            // point.
            container.setOnClickListener(new ItemClickListener(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityListener = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.tb_how_to_play);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // Each line finds a row by id, sets its title, and then sets the action on the returned
        // holder.
        bind(view, R.id.v_how_to_place_bet, R.string.how_to_place_bet).listener = new PlaceBetHelpAction(this);
        bind(view, R.id.v_how_to_play_jp, R.string.how_to_play_jp).listener = new JpHelpAction(this);
        bind(view, R.id.v_how_to_play_jp_2020, R.string.how_to_play_jp_2020).listener = new Jp2020HelpAction(this);
        bind(view, R.id.v_about_your_balance, R.string.about_your_balance).listener = new BalanceHelpAction(this);
        depositHolder = bind(view, R.id.v_how_deposit_funds, R.string.about_deposit_funds);
        // Starts with false, the logged-out case, until showConfigView reports the real state.
        depositHolder.listener = new BackOrFundsAction(this, false);
        bind(view, R.id.v_how_to_withdraw, R.string.about_withdraw_funds).listener = new WithdrawHelpAction(this);
        bind(view, R.id.v_how_to_update, R.string.about_updates).listener = new UpdatesHelpAction(this);
    }

    public ItemHolder bind(View view, int rowId, int title) {
        // Each row id must be a LinearLayout in fragment_how_to_play; another view type throws
        // ClassCastException, and a missing id fails in the ItemHolder constructor.
        ItemHolder holder = new ItemHolder((LinearLayout) view.findViewById(rowId));
        holder.bindTitle(title);
        return holder;
    }

    /**
     * active is true for a logged-in user: the deposit row then opens funds instead of the login.
     */
    @Override
    public void showConfigView(boolean active) {
        // A report that arrives before onViewCreated is dropped; the row is then built with false.
        if (depositHolder != null) {
            // A new action object replaces the old one; the old one is not updated.
            depositHolder.listener = new BackOrFundsAction(this, active);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_how_to_play;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }
}
