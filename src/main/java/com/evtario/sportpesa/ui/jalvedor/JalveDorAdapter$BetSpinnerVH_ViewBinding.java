/*
 * Binds a bet-spinner row's views to its holder with ButterKnife. The constructor finds each
 * required view, casts it and stores it on the holder. It attaches debounced click listeners to
 * six views, all calling the holder's one onClick, and reads three colours and one pixel size.
 * unbind undoes this once: it drops the holder, nulls its view fields and detaches the listeners.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.dionsegijn.konfetti.KonfettiView;

public class JalveDorAdapter$BetSpinnerVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.BetSpinnerVH target;

  /**
   * detailsView through closeView keep the clicked views only so unbind can remove their
   * listeners.
   */
  public View detailsView;

  public View shareView;

  public View skipView;

  public View spinAgainView;

  public View learnMoreView;

  public View closeView;

  public JalveDorAdapter$BetSpinnerVH_ViewBinding(final JalveDorAdapter.BetSpinnerVH target,
      View source) {
    this.target = target;

    // One local is reused so the same instance goes to the holder field and to the listener.
    View view;
    // Looked up and checked, but not kept on the holder.
    ConstraintLayout clParent = Utils.castView(Utils.findRequiredView(source, R.id.cl_parent, "field 'clParent'"), R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.tvBspinnerTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_bspinner_title, "field 'tvBspinnerTitle'"), R.id.tv_bspinner_title, "field 'tvBspinnerTitle'", TextView.class);
    // findRequiredView throws if source has no view with this id, and castView throws on the wrong
    // type; the text argument only names the member in that error.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    skipView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a posted
    // re-enable runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All six listeners call the same onClick, so the holder must tell the buttons apart by
        // the clicked view, for example by its id.
        target.onClick(view);
      }
    });
    target.tvYourPossibleWinnings = Utils.castView(Utils.findRequiredView(source, R.id.tv_your_possible_winnings, "field 'tvYourPossibleWinnings'"), R.id.tv_your_possible_winnings, "field 'tvYourPossibleWinnings'", TextView.class);
    target.tvBetMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_money, "field 'tvBetMoney'"), R.id.tv_bet_money, "field 'tvBetMoney'", TextView.class);
    target.tvBetId = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_id, "field 'tvBetId'"), R.id.tv_bet_id, "field 'tvBetId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_more, "field 'tvLearnMore' and method 'onClick'");
    // Looked up and checked, but not kept on the holder.
    TextView tvLearnMore = Utils.castView(view, R.id.tv_learn_more, "field 'tvLearnMore'", TextView.class);
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details, "field 'llDetails' and method 'onClick'");
    target.llDetails = Utils.castView(view, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.vConfetti = Utils.castView(Utils.findRequiredView(source, R.id.v_confetti, "field 'vConfetti'"), R.id.v_confetti, "field 'vConfetti'", KonfettiView.class);
    target.llSpinAgain = Utils.castView(Utils.findRequiredView(source, R.id.ll_spin_again, "field 'llSpinAgain'"), R.id.ll_spin_again, "field 'llSpinAgain'", LinearLayout.class);
    target.tvPlacedBet = Utils.castView(Utils.findRequiredView(source, R.id.tv_placed_bet, "field 'tvPlacedBet'"), R.id.tv_placed_bet, "field 'tvPlacedBet'", TextView.class);
    // The close image and the spin-again button get listeners only; no holder field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_spin_again, "method 'onClick'");
    spinAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // All three slots are required, so listFilteringNull drops nothing here and wheels always
    // holds slot_1, slot_2 and slot_3 in that order.
    target.wheels = Utils.listFilteringNull(new WheelView[]{Utils.castView(Utils.findRequiredView(source, R.id.slot_1, "field 'wheels'"), R.id.slot_1, "field 'wheels'", WheelView.class), Utils.castView(Utils.findRequiredView(source, R.id.slot_2, "field 'wheels'"), R.id.slot_2, "field 'wheels'", WheelView.class), Utils.castView(Utils.findRequiredView(source, R.id.slot_3, "field 'wheels'"), R.id.slot_3, "field 'wheels'", WheelView.class)});
    // Colours and size are resolved once, from the context of the row's view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrDefaultTitle = ContextCompat.getColor(context, R.color.spinner_default_title);
    target.clrSpinnerTitle = ContextCompat.getColor(context, R.color.spinner_win);
    target.clrWin = ContextCompat.getColor(context, R.color.spinner_win);
    // getDimensionPixelSize gives whole pixels; for example a 15sp dimension at a scaled density
    // of 2.0 gives 30.
    target.sp15 = res.getDimensionPixelSize(R.dimen.sp_15);
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a second unbind throw instead of
    // clearing twice.
    JalveDorAdapter.BetSpinnerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row's views be released; clParent and tvLearnMore were
    // never stored, so nothing is cleared for them.
    target.tvBspinnerTitle = null;
    target.tvSkip = null;
    target.tvYourPossibleWinnings = null;
    target.tvBetMoney = null;
    target.tvBetId = null;
    target.llShare = null;
    target.llDetails = null;
    target.vConfetti = null;
    target.llSpinAgain = null;
    target.tvPlacedBet = null;
    target.wheels = null;

    // Each stored view loses its listener so it no longer calls into the holder.
    skipView.setOnClickListener(null);
    skipView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    spinAgainView.setOnClickListener(null);
    spinAgainView = null;
  }
}
