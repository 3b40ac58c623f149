/*
 * Binds the invitation card of the rafiki list: a progress bar, text fields for the code,
 * invitation counts and amount, the description and play-responsibly texts, an image and three
 * layouts. The description and play-responsibly views are both stored as fields and given click
 * listeners. Both send their clicks to the same holder method, passing the view that was tapped.
 * Three strings, play-responsibly, learn-more and the description, are copied from the source's
 * resources into the holder. Unbind nulls every view field and detaches both listeners, leaving
 * the strings in place; unlike the dialog binding it has no base unbind to call, and a second call
 * throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class RafikiAdapter$InvitationViewHolder_ViewBinding implements Unbinder {
  private RafikiAdapter.InvitationViewHolder target;

  /**
   * One retained reference per clickable view, so unbind can remove each listener; the numeric
   * suffixes only keep the two fields apart.
   */
  private View view2131362400;

  private View view2131362382;

  public RafikiAdapter$InvitationViewHolder_ViewBinding(final RafikiAdapter.InvitationViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvRafikiCode = Utils.findRequiredViewAsType(source, R.id.tv_rafiki_code, "field 'tvRafikiCode'", TextView.class);
    target.tvNumInvitations = Utils.findRequiredViewAsType(source, R.id.tv_num_invitation, "field 'tvNumInvitations'", TextView.class);
    target.tvUntilNextInv = Utils.findRequiredViewAsType(source, R.id.tv_until_next_inv_label, "field 'tvUntilNextInv'", TextView.class);
    target.tvRafikiAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvRafikiAmount'", TextView.class);
    // Looked up once as a plain View to attach the click, then cast to TextView for the field; a
    // view with this id that is not a TextView makes the cast throw.
    view = Utils.findRequiredView(source, R.id.tv_rafiki_desc, "field 'tvRafikiDesc' and method 'onPlayResponsiblyClick'");
    target.tvRafikiDesc = Utils.castView(view, R.id.tv_rafiki_desc, "field 'tvRafikiDesc'", TextView.class);
    view2131362400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler with the tapped view, so the handler must
        // tell description taps from play-responsibly taps by that view argument.
        target.onPlayResponsiblyClick(p0);
      }
    });
    target.imgPeople = Utils.findRequiredViewAsType(source, R.id.img_people, "field 'imgPeople'", ImageView.class);
    target.llRafikiDesc = Utils.findRequiredViewAsType(source, R.id.ll_rafikis_desc, "field 'llRafikiDesc'", LinearLayout.class);
    target.llRafikiCard = Utils.findRequiredViewAsType(source, R.id.ll_rafiki_card, "field 'llRafikiCard'", LinearLayout.class);
    target.clRafikiPeople = Utils.findRequiredViewAsType(source, R.id.cl_rafiki_card, "field 'clRafikiPeople'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play_responsibly, "field 'tvPlayResponsibly' and method 'onPlayResponsiblyClick'");
    target.tvPlayResponsibly = Utils.castView(view, R.id.tv_play_responsibly, "field 'tvPlayResponsibly'", TextView.class);
    view2131362382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayResponsiblyClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // These strings are filled at bind time, so the holder can use them when it sets its texts
    // without a context lookup.
    target.playResponsibly = res.getString(R.string.play_responsibly);
    target.learnMore = res.getString(R.string.learn_more);
    target.rafikiDescription = res.getString(R.string.rafiki_description);
  }

  @Override
  public void unbind() {
    RafikiAdapter.InvitationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvRafikiCode = null;
    target.tvNumInvitations = null;
    target.tvUntilNextInv = null;
    target.tvRafikiAmount = null;
    target.tvRafikiDesc = null;
    target.imgPeople = null;
    target.llRafikiDesc = null;
    target.llRafikiCard = null;
    target.clRafikiPeople = null;
    target.tvPlayResponsibly = null;

    // Each retained view has its listener removed before the reference is dropped, so a recycled
    // row view no longer calls back into this holder.
    view2131362400.setOnClickListener(null);
    view2131362400 = null;
    view2131362382.setOnClickListener(null);
    view2131362382 = null;
  }
}
