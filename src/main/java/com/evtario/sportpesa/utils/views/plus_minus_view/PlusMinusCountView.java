/*
 * Stake entry control: an editable amount with increase and decrease buttons, bounded by optional
 * minAmount and maxAmount and shaped by country settings from AppConfig. Clicks compute the next
 * amount in getStepAmount, which uses roundToStep for the step, write it with setCount and report
 * it to valueChangedListener. Typing passes through the input filters set in initView and a text
 * watcher that trims a leading zero or dot, strips dots where decimals are not allowed, caps at
 * maxAmount, or else reports the amount. setCountChangeListener must be called before any input,
 * because both paths call the listener without a null check.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import app.util.view.ViewUtils;
import app.registration.util.DecimalInputFilter;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.ui.input.OnValueChangedListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class PlusMinusCountView extends LinearLayout {

   @BindView(R.id.et_count) public SettingsEditText etCount;
   @BindView(R.id.ll_plus_minus) public LinearLayout llPlusMinus;
   @BindView(R.id.v_div1) public View vDiv1;
   @BindView(R.id.v_div2) public View vDiv2;
   @BindColor(R.color.border_sign_plus_minus) public int clrDefault;
   @BindColor(R.color.border_sign_plus_minus_red) public int clrError;

   public OnValueChangedListener valueChangedListener;
   /**
    * When true, getMoneyAmount parses a blank field from an empty string rather than from "1".
    */
   public boolean defaultToOne;
   /**
    * Both limits are optional and are stored at the country's scale by their setters; a null limit
    * turns off that clamp.
    */
   public BigDecimal minAmount;
   public BigDecimal maxAmount;

   public PlusMinusCountView(Context context) {
      super(context);
      initView();
   }

   // Next amount when stepping up or down; the step grows with the amount and is clamped to min/max
   public double getStepAmount(boolean isIncrease) {

      double count = 0;
      if (getMoneyAmount() != null) {
         // Kenya, South Africa and the Isle of Man first round the amount up to cents, e.g. 12.341
         // becomes 12.35.
         if (AppConfig.isSouthAfrica() || AppConfig.isIom() || AppConfig.isKenya()) {
            count = getMoneyAmount().setScale(2, BigDecimal.ROUND_UP).doubleValue();
         } else {
            count = getMoneyAmount().doubleValue();
         }
      }

      double newCount;
      // South Africa and the Isle of Man step by 1 below 10, then by 10, 100 and so on within each
      // decade. At an exact decade the direction picks the band: 10 up goes to 20, and 10 down
      // goes to 9.
      if (AppConfig.isSouthAfrica() || AppConfig.isIom()) {

         // Below 1, an increase jumps to 1; from exactly 1, a decrease jumps to minAmount.
         if (count < 1 && isIncrease) {
            newCount = 1;
         }else if(count == 1 && !isIncrease && minAmount != null) {
            newCount = minAmount.doubleValue();
         }else if(count < 10 || count == 10 && !isIncrease){
            newCount = roundToStep(count, 1, 10, isIncrease);
         }else if(count >= 10 && (isIncrease ? count < 100 : count <= 100)){
            newCount = roundToStep(count, 10, 100, isIncrease);
         }else if(count >= 100 && (isIncrease ? count < 1000 : count <= 1000)){
            newCount = roundToStep(count, 100, 1000, isIncrease);
         }else if(count >= 1000 && (isIncrease ? count < 10000 : count <= 10000)){
            newCount = roundToStep(count, 1000, 10000, isIncrease);
         }else if(count >= 10000 && (isIncrease ? count < 100000 : count <= 100000)){
            newCount = roundToStep(count, 10000, 100000, isIncrease);
         }else{
            newCount = roundToStep(count, 100000, 1000000, isIncrease);
         }
      } else {
         // Elsewhere, any amount under 10 becomes 10 in either direction, and steps start at 10.
         if(count < 10){
            newCount = 10;
         }else if(count >= 10 && (isIncrease ? count < 100 : count <= 100)){
            newCount = roundToStep(count, 10, 100, isIncrease);
         }else if(count >= 100 && (isIncrease ? count < 1000 : count <= 1000)){
            newCount = roundToStep(count, 100, 1000, isIncrease);
         }else if(count >= 1000 && (isIncrease ? count < 10000 : count <= 10000)){
            newCount = roundToStep(count, 1000, 100000, isIncrease);
         }else if(count >= 10000 && (isIncrease ? count < 100000 : count <= 100000)){
            newCount = roundToStep(count, 10000, 1000000, isIncrease);
         }else{
            newCount = roundToStep(count, 100000, 1000000, isIncrease);
         }
      }

      // Clamping runs after the step: with maxAmount 5000, stepping up from 5000 gives 6000, which
      // is cut back to 5000. minAmount works the same way from below.
      if(maxAmount != null && BigDecimal.valueOf(newCount).compareTo(maxAmount) >= 0) {
         newCount = maxAmount.doubleValue();
      }else if (minAmount != null && BigDecimal.valueOf(newCount).compareTo(minAmount) <= 0){
         newCount = minAmount.doubleValue();
      }

      return newCount;
   }

   // Moves number by one step of roundTo, snapping to a multiple of roundTo when it is not one already
   public double roundToStep(double number, double roundTo, double max, boolean incr){
      // The remainder is how far number lies past the previous multiple; zero means a plain step,
      // e.g. 300 up by 100 gives 400.
      double remainder = number % roundTo;
      if(remainder == 0) { return incr ? number + roundTo : number - roundTo; }
      List<Double> listRnd = new ArrayList<>();
      // Candidates are the multiples of roundTo from roundTo up to max.
      for (double i = roundTo; i <= max; i+=roundTo) {
         listRnd.add(i);
      }

      double ret = number;
      boolean isUp = false;
      double lastDiffer = listRnd.get(0);
      for (double opt : listRnd) {
         double newDiffer = Math.abs(opt - number);
         // A candidate is taken only when it is nearer than the best so far and the remainder lies
         // on the side of the direction: under half a step for an increase, over half for a
         // decrease. lastDiffer starts at roundTo, so a candidate must be closer than one step.
         if(newDiffer < lastDiffer && (incr
             ? remainder < (roundTo/2)
             : remainder > (roundTo/2))
         ) {
            ret = opt;
            lastDiffer = newDiffer;
            isUp = true;
         }
      }
      // Traces with roundTo 100: 230 up picks 200 and returns 300; 270 up picks none and returns
      // 270 + 100 - 70 = 300; 270 down picks 300 and returns 200; 250 picks none and returns 300
      // up or 200 down.
      if (incr) return ret + roundTo - (isUp ? 0 : remainder);
      else return ret - (isUp ? roundTo : remainder);
   }

   public PlusMinusCountView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView();
   }

   public PlusMinusCountView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView();
   }

   public final void initView() {
      LayoutInflater li =
          (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      li.inflate(R.layout.v_plus_minus_count, this);
      ButterKnife.bind(this, PlusMinusCountView.this);

      // Tanzania limits typing to six characters; South Africa and the Isle of Man use
      // DecimalInputFilter(7, 2) instead.
      if(AppConfig.isTanzania()) etCount.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
      if (AppConfig.isSouthAfrica() || AppConfig.isIom()) {
         etCount.setFilters(new InputFilter[]{ new DecimalInputFilter(7, 2) });
      }

      etCount.addTextChangedListener(new TextWatcher() {

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {

            String editedText = String.valueOf(s);

            // Changing s inside afterTextChanged runs this callback again with the new text, so
            // each branch fixes one thing and the next pass handles the rest. A lone "0" is
            // cleared.
            if (editedText.matches("^0")) {
               setEditableText(PlusMinusCountView.this, s, "");
               // 0.4, .4: drop the leading character when the minimum amount is at least 1
            } else if ((editedText.startsWith("0") || editedText.startsWith("."))
                && (minAmount != null && minAmount.doubleValue() >= 1)) {
               // Remove the first character and set the remainder of string as the new string
               setEditableText(PlusMinusCountView.this, s, editedText.substring(1));
               // Remove dot for all countries except South Africa, Kenya and Isle of Man
            } else if (!AppConfig.isSouthAfrica()
                && !AppConfig.isKenya()
                && !AppConfig.isIom()
                && editedText.contains(".")) {
               // Remove the dot and set the new string of characters as the new string
               setEditableText(PlusMinusCountView.this, s, editedText.replace(".", ""));
            } else if (maxAmount != null) {
               BigDecimal textToBigDecimal = ViewUtils.parseAmount(editedText);
               // Text past the cap is replaced by maxAmount, e.g. "6000" with maxAmount 5000.00
               // becomes "5000.00". The listener hears it on the re-run pass, not on this one.
               if (textToBigDecimal.compareTo(maxAmount) > 0) {
                  editedText = String.valueOf(maxAmount);
                  s.clear();
                  s.append(editedText);
               }else valueChangedListener.onValueChanged(getMoneyAmount());
            }else valueChangedListener.onValueChanged(getMoneyAmount());
         }
      });

   }

   /**
    * The view parameter is not read. The editable is emptied and refilled, which fires the text
    * watcher again.
    */
   public static void setEditableText(PlusMinusCountView view, Editable editable, String newEdited) {
      editable.clear();
      editable.append(newEdited);
   }

   public void showError(boolean error) {
      // An error swaps both dividers and the frame to the red variants; false restores the
      // defaults.
      vDiv1.setBackgroundColor(error ? clrError : clrDefault);
      vDiv2.setBackgroundColor(error ? clrError : clrDefault);
      llPlusMinus.setBackgroundResource(error ? R.drawable.bg_plus_minus_red : R.drawable.bg_plus_minus);
   }

   public BigDecimal getMoneyAmount() {
      // If the field is blank, the fallback is an empty string when defaultToOne is true and "1"
      // when it is false.
      String defaultAmount = defaultToOne ? "" : "1";
      return NullSafe.isNotBlank(etCount.getTxt())
          ? ViewUtils.parseAmount(etCount.getTxt())
          : ViewUtils.parseAmount(defaultAmount);
   }

   @OnClick({ R.id.tv_increase, R.id.tv_decrease }) public void onClickIncreaseDecrease(TextView tv) {
      if (tv.getId() == R.id.tv_increase) {
         // onEnabledChanged receives true for an increase and false for a decrease.
         valueChangedListener.onEnabledChanged(true);
         setCount(BigDecimal.valueOf(getStepAmount(true)));
      } else {
         valueChangedListener.onEnabledChanged(false);
         setCount(BigDecimal.valueOf(getStepAmount(false)));
      }
      // setCount's text change also reaches the watcher, so the listener can be told the amount
      // from both places.
      valueChangedListener.onValueChanged(getMoneyAmount());
   }

   public void setCount(BigDecimal amount) {
      // A zero amount leaves the field unchanged.
      if (amount.compareTo(BigDecimal.ZERO) != 0) {
         double doubleAmount = amount.doubleValue();
         // Uses the default locale without grouping. Kenya, South Africa and the Isle of Man show
         // exactly two decimals and others show none, cut with FLOOR: 12.999 gives 12.99 or 12.
         DecimalFormat decimalFormatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
         decimalFormatter.setGroupingUsed(false);
         decimalFormatter.setMaximumFractionDigits(
             AppConfig.isSouthAfrica() || AppConfig.isKenya() || AppConfig.isIom() ? 2 : 0);
         decimalFormatter.setMinimumFractionDigits(
             AppConfig.isSouthAfrica() || AppConfig.isKenya() || AppConfig.isIom() ? 2 : 0);
         decimalFormatter.setRoundingMode(RoundingMode.FLOOR);
         String formattedString = AppConfig.isTanzania()
             ? decimalFormatter.format(Double.valueOf(String.valueOf(doubleAmount)
             .trim()
             .replace(",", "")))
             : decimalFormatter.format(doubleAmount);
         etCount.setText(formattedString);
         etCount.setSelection(etCount.getTxt().length());
      }
   }

   public void setCountChangeListener(OnValueChangedListener valueChangedListener,
       boolean defaultAmount) {
      this.valueChangedListener = valueChangedListener;
      this.defaultToOne = defaultAmount;
   }

   public void setMaxAmount(BigDecimal maxAmount) {
      // setScale without a rounding mode throws ArithmeticException when the value has more
      // fraction digits than the scale allows, e.g. 10.5 where the scale is 0.
      this.maxAmount = maxAmount.setScale(
          AppConfig.isKenya() || AppConfig.isSouthAfrica() || AppConfig.isIom() ? 2 : 0);
   }

   public void setMinAmount(BigDecimal minAmount) {
      this.minAmount = minAmount.setScale(
          AppConfig.isKenya() || AppConfig.isSouthAfrica() || AppConfig.isIom() ? 2 : 0);
   }
}
