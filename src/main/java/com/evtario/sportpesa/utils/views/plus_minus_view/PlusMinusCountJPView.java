/*
 * Lets the user pick how many times a jackpot stake is doubled, using a digit field between
 * increase and decrease buttons. Clicks step the count through adjustDoubles and write it back
 * with setCount. Typing is limited by the key listener from setMaxDoublePredict and cleaned up in
 * handleTextChange. Both paths end in updateAmounts, which reads the count with getNumDoubles and
 * writes the doubled stake and a label into the header holder reached through countChangeListener.
 * setCountChangeListener and setMaxDoublePredict must run before the user interacts, because
 * updateAmounts casts the listener to HeaderBinder and the range checks use maxDoublePredict.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.JpAdapter;

import app.util.misc.AppUtils;
import app.util.view.ViewUtils;
import app.registration.util.NullSafe;
import app.registration.util.DrawableUtils;
import ui.prisatia.listeners.HeaderBinder;
import app.ui.input.ValueMarker;

import java.math.BigDecimal;

@SuppressLint("NonConstantResourceId")
public class PlusMinusCountJPView extends LinearLayout {

   @BindView(R.id.tv_increase) public TextView tvIncrease;
   @BindView(R.id.et_count) public SettingsEditText etCount;
   @BindView(R.id.tv_decrease) public TextView tvDecrease;

   /**
    * Upper bound on doubles, set by setMaxDoublePredict; until then it is 0, so adjustDoubles
    * cannot increase and the regex range is [0-0].
    */
   public int maxDoublePredict;
   /**
    * Must be a HeaderBinder by the time updateAmounts runs; its holder is where the doubled stake
    * is shown.
    */
   public ValueMarker countChangeListener;

   public PlusMinusCountJPView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public PlusMinusCountJPView(Context context) {
      super(context);
      initView();
   }

   public PlusMinusCountJPView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   // Number of doubles stays within 0..7
   public int adjustDoubles(boolean increase) {
      int numDoubles = getNumDoubles();
      // A count outside 0..7 is returned as is, so the buttons leave it unchanged.
      if (numDoubles < 0 || numDoubles > 7) return numDoubles;

      // The cap is the smaller of 7 and maxDoublePredict: with maxDoublePredict 3, a count of 3
      // stays 3 and a count of 2 becomes 3. Decrease stops at 0.
      if (increase && numDoubles < Math.min(7, maxDoublePredict)) {
         numDoubles += 1;
      } else if (!increase && numDoubles > 0) {
         numDoubles -= 1;
      }
      return numDoubles;
   }

   public final void initView() {
      LayoutInflater li =
          (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // The layout must be inflated into this view before binding, because the binding looks up
      // the ids among the inflated children and throws if one is missing.
      li.inflate(R.layout.v_plus_minus_count_jp, this);
      ButterKnife.bind(this, this);

      // Backgrounds and text color are resolved from theme attributes, so the control follows the
      // current theme.
      etCount.setBackgroundResource(
          DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_plus_count));
      tvIncrease.setBackgroundResource(
          DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_plus_minus_positive));
      tvDecrease.setBackgroundResource(
          DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_plus_minus_negative));
      etCount.setTextColor(
          DrawableUtils.resolveThemeColor(getContext(), R.attr.plus_minus_txt));
   }

   // Recalculates the stake for the chosen number of doubles and refreshes the header
   public void updateAmounts() {
      int numDoubles = getNumDoubles();
      JpAdapter.HeaderViewHolder holder = ((HeaderBinder) countChangeListener).holder;
      JpAdapter adapter = holder.adapter;
      double amount;
      if (numDoubles == 0) {
         amount = adapter.jackpotSummary.getBetAmount();
      } else {
         double betAmount = adapter.jackpotSummary.getBetAmount();
         // Each double multiplies the base stake by two: a stake of 50 with 3 doubles gives 50 *
         // 2^3 = 400.
         amount = betAmount * Math.pow(2.0, numDoubles);
      }
      adapter.betAmountText = ViewUtils.formatMoney(amount);
      AppUtils.appendAndSetText(new StringBuilder().append(adapter.currency).append(" "),
          adapter.betAmountText, holder.tvAmount);
      holder.tvAdvancedOptions.setText(String.format(holder.advancedOptionsTxt, Integer.valueOf(numDoubles)));
      // With zero doubles the label is the plain advanced-options text; otherwise the doubles
      // template is filled with the count, read again from the holder's plusMinusCountView.
      holder.tvAdvancedOptions.setText(numDoubles == 0 ? holder.advancedOptionsTxt
          : String.format(holder.advancedOptionDoublesTxt,
              Integer.valueOf(holder.plusMinusCountView.getNumDoubles())));
   }

   public int getNumDoubles() {
      // A blank field counts as 0. Other text is parsed as an int, which relies on the key
      // listener letting only digits in.
      return Integer.valueOf(NullSafe.isNotBlank(etCount.getTxt()) ? etCount.getTxt() : "0");
   }

   @OnClick({ R.id.tv_increase, R.id.tv_decrease }) public void onClickIncreaseDecrease(TextView tv) {
      if (tv.getId() == R.id.tv_increase) {
         // setCount changes the text, which runs handleTextChange through the binding's text
         // watcher before the updateAmounts call below.
         setCount(new BigDecimal(adjustDoubles(true)));
      } else {
         setCount(new BigDecimal(adjustDoubles(false)));
      }
      updateAmounts();
   }

   public void setCount(BigDecimal amount) {
      etCount.setText(String.valueOf(amount));
      // Keeps the cursor after the last digit, so the next typed digit goes to the end;
      // handleTextChange relies on this when it drops the first character.
      etCount.setSelection(etCount.getTxt().length());
   }

   public void setCountChangeListener(ValueMarker countChangeListener) {
      this.countChangeListener = countChangeListener;
   }

   public void setMaxDoublePredict(int maxPredict) {
      maxDoublePredict = maxPredict;
      StringBuilder dMax = new StringBuilder();
      // Builds the accepted characters, e.g. maxPredict 3 gives "0123", so only those digits can
      // be typed.
      for (int i = 0; i <= maxPredict; i++) { dMax.append(i); }
      etCount.setKeyListener(DigitsKeyListener.getInstance(dMax.toString()));
   }

   @OnTextChanged(value = R.id.et_count,
       callback = OnTextChanged.Callback.TEXT_CHANGED)
   void handleTextChange(CharSequence text) {
      String s = etCount.getTxt();

      // A second character or a leading dot makes the field keep only what follows the first
      // character, so it holds at most one digit.
      if (s.length() > 1 || s.startsWith(".")) {
         // setText here re-enters this handler with the shorter text. With maxDoublePredict 3, "2"
         // plus a typed "5" becomes "25" and then "5"; the nested call skips updateAmounts because
         // 5 is out of range.
         etCount.setText(s.substring(1));

         if (!s.substring(1).matches("^[0-" + maxDoublePredict + "]")) {
            // An out-of-range leftover is cleared; the nested call then sees an empty field and
            // recomputes with 0 doubles.
            etCount.setText("");
         }
      } else {
         // An empty field or a single character in 0..maxDoublePredict recomputes the amounts. The range class only
         // works while maxDoublePredict is a single digit.
         String regex = AppUtils.newBuilderWith("^[0-").append(maxDoublePredict).append("]").toString();
         if (s.isEmpty() || s.matches(regex)) {
            updateAmounts();
         }
      }
   }
}
