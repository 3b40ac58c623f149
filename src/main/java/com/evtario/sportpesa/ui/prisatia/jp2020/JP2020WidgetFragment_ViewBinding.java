/*
 * Binds the jackpot widget fragment's views by id into its fields, caches one resource string on
 * it, and attaches a debounced click handler to the see-all-prizes button. The handler reads the
 * fragment's prize list, currency label, exchange rate and showAllPrizes flag at tap time. It then
 * builds a dialog that the fragment's webViewHelper renderer fills, and when AppConfig.isIom() is
 * true it adds a currency toggle and a terms line first. unbind nulls the fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.evtario.sportpesa.ui.prisatia.jp2020;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtn;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup;

import app.config.AppConfig;
import app.registration.util.NullSafe;
import app.sport.dialog.ActionDismissClickListener;
import app.sport.dialog.JackpotPrizeRenderer;
import app.sport.dialog.PrizeSegmentListener;
import app.sport.dialog.TermsSpan;

import java.util.List;

public class JP2020WidgetFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; unbind sets this to null, and a null value marks the
   * bindings as already cleared.
   */
  public JP2020WidgetFragment target;

  /**
   * Kept only so unbind can remove the click listener from the button after the fragment's field
   * has been nulled.
   */
  public View btnSeeAllPrizesView;

  public JP2020WidgetFragment_ViewBinding(JP2020WidgetFragment target, View source) {
    this.target = target;

    View view;
    // Looked up with plain findViewById rather than findRequiredView, so a layout without this id
    // leaves the field null instead of failing the bind.
    view = source.findViewById(R.id.swipe_refresh_layout);
    target.swipeRefreshLayout = Utils.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws when the id is absent; the description string names the field in
    // that error message, and castView uses it the same way on a type mismatch.
    view = Utils.findRequiredView(source, R.id.nsv_jp2020, "field 'nsvJp2020'");
    target.nsvJp2020 = Utils.castView(view, R.id.nsv_jp2020, "field 'nsvJp2020'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = Utils.castView(view, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.v_not_available, "field 'vNotAvailable'");
    target.vNotAvailable = Utils.castView(view, R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'imgNotAvailable'");
    target.imgNotAvailable = Utils.castView(view, R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'");
    target.tvNotAvailableTitle = Utils.castView(view, R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'");
    target.tvNotAvailableDesc = Utils.castView(view, R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_curr_jp, "field 'clCurrJp'");
    target.clCurrJp = Utils.castView(view, R.id.cl_curr_jp, "field 'clCurrJp'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_prize, "field 'rlPrize'");
    target.rlPrize = Utils.castView(view, R.id.rl_prize, "field 'rlPrize'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_current_jp, "field 'tvCurrentJp'");
    target.tvCurrentJp = Utils.castView(view, R.id.tv_current_jp, "field 'tvCurrentJp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_prize, "field 'tvCurrentPrize'");
    target.tvCurrentPrize = Utils.castView(view, R.id.tv_current_prize, "field 'tvCurrentPrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // Stored as a plain View, so no cast or type check is needed.
    target.vDivider = view;
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tvAddMore'");
    target.tvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'tvAddMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more_prize, "field 'tvAddMorePrize'");
    target.tvAddMorePrize = Utils.castView(view, R.id.tv_add_more_prize, "field 'tvAddMorePrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jp_title, "field 'tvJpTitle'");
    target.tvJpTitle = Utils.castView(view, R.id.tv_jp_title, "field 'tvJpTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jp_money, "field 'tvJpMoney'");
    target.tvJpMoney = Utils.castView(view, R.id.tv_jp_money, "field 'tvJpMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jp_prize, "field 'rlJpPrize'");
    target.rlJpPrize = Utils.castView(view, R.id.rl_jp_prize, "field 'rlJpPrize'", RelativeLayout.class);
    // The click behaviour is written inline in the listener below rather than calling a method on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.btn_see_all_prizes, "field 'btnSeeAllPrizes' and method 'onClickSeeAllPrizes'");
    target.btnSeeAllPrizes = Utils.castView(view, R.id.btn_see_all_prizes, "field 'btnSeeAllPrizes'", Button.class);
    btnSeeAllPrizesView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables, so quick
    // double taps do not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        JP2020WidgetFragment fragment = target;
        // With a null or empty prize list the tap does nothing, so no empty dialog appears.
        if (NullSafe.isNotEmpty(fragment.prizes)) {
          // These values are read from the fragment at click time, so the dialog reflects whatever
          // the fragment holds when the button is pressed.
          JackpotPrizeRenderer renderer = fragment.webViewHelper;
          List<JpPrize> prizes = fragment.prizes;
          String currency = fragment.currencyLabel;
          CurrencyExchangeRate exchangeRate = fragment.exchangeRate;
          boolean showExchanged = fragment.showAllPrizes;

          // dialog listing all jackpot prizes
          Dialog dialog = new Dialog(renderer.context);
          // The transparent window background lets the dialog layout's own background show instead
          // of the default frame.
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          // Android only accepts window feature requests before content is added, so this must
          // come before setContentView.
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog.setContentView(R.layout.dialog_jp2020_all_prizes);
          // Applied after the content is set: full screen width, height wrapped to the content.
          dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          TextView tvJpName = (TextView) dialog.findViewById(R.id.tv_jp_name);
          TextView tvJpMoney = (TextView) dialog.findViewById(R.id.tv_jp_money);
          // Only this branch sets up the currency toggle and terms text; in other builds they are
          // not touched and the dialog goes straight to the shared render below.
          if (AppConfig.isIom()) {
            SegmentedBtnGroup sgGroup = (SegmentedBtnGroup) dialog.findViewById(R.id.sg_group);
            SegmentedBtn btnMainCurrency = (SegmentedBtn) dialog.findViewById(R.id.btn_main_currency);
            SegmentedBtn btnAnotherCurrency = (SegmentedBtn) dialog.findViewById(R.id.btn_another_currency);
            // Without an exchange rate the two buttons keep the text from the layout, and the
            // group is hidden just below anyway.
            if (exchangeRate != null) {
              btnMainCurrency.setText(exchangeRate.getFromCurrency());
              btnAnotherCurrency.setText(exchangeRate.getToCurrency());
            }
            // Position 1 is the second button, the exchanged currency. The whole group is hidden
            // unless an exchange rate is available.
            sgGroup.setPosition(showExchanged ? 1 : 0);
            sgGroup.setVisibility(exchangeRate != null ? View.VISIBLE : View.GONE);
            // The listener receives the same views, prizes, label and rate that the initial render
            // below uses.
            sgGroup.setOnClickedButtonListener(
                new PrizeSegmentListener(renderer, tvJpName, tvJpMoney, prizes, currency, exchangeRate));
            TextView tvTerms = (TextView) dialog.findViewById(R.id.tv_terms_condition);
            // Visibility follows the flag only as it stood when the dialog opened.
            tvTerms.setVisibility(showExchanged ? View.VISIBLE : View.GONE);
            String desc = renderer.context.getString(R.string.jp_2020_price_desc);
            String descClick = renderer.context.getString(R.string.jp_2020_price_desc_click);
            // the clickable part follows the description text
            SpannableStringBuilder builder = new SpannableStringBuilder(desc + descClick);
            // Example: a 20-character desc and a 10-character descClick give a span covering
            // characters 20 to 30, which is exactly the appended part.
            int start = desc.length();
            int end = desc.length() + descClick.length();
            // All three spans share this range; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge outside the styled part.
            builder.setSpan(new TermsSpan(renderer), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(renderer.context, R.color.sg_dialog_description_click)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTerms.setText(builder);
            // Routes taps inside the text to any clickable span among those set above; without it
            // the text view does not deliver those taps.
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
          }
          // Runs in every build and fills the name and amount from the flag's current state, after
          // any toggle setup above.
          renderer.renderPrizes(tvJpName, tvJpMoney, prizes, currency, exchangeRate, showExchanged);
          ((Button) dialog.findViewById(R.id.btn_action)).setOnClickListener(new ActionDismissClickListener(dialog));
          // Back press and, by Dialog's default, an outside tap also close it.
          dialog.setCancelable(true);
          dialog.show();
        }
      }
    });

    // The string is resolved once at bind time from the source view's context and then stored on
    // the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sWidgetSupports = res.getString(R.string.widget_supports);
  }

  @Override
  public void unbind() {
    JP2020WidgetFragment target = this.target;
    // A second unbind fails fast instead of touching fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.nsvJp2020 = null;
    target.webView = null;
    target.vNotAvailable = null;
    target.imgNotAvailable = null;
    target.tvNotAvailableTitle = null;
    target.tvNotAvailableDesc = null;
    target.clCurrJp = null;
    target.rlPrize = null;
    target.tvCurrentJp = null;
    target.tvCurrentPrize = null;
    target.vDivider = null;
    target.tvAddMore = null;
    target.tvAddMorePrize = null;
    target.tvJpTitle = null;
    target.tvJpMoney = null;
    target.rlJpPrize = null;
    target.btnSeeAllPrizes = null;

    // The listener captures the fragment, so removing it keeps the button from holding the
    // fragment after unbind.
    btnSeeAllPrizesView.setOnClickListener(null);
    btnSeeAllPrizesView = null;
  }
}
