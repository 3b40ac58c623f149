package app.jalvedor;

import app.ui.mvp.AppView;

import java.math.BigDecimal;

/**
 * JalveDorViewState implements this interface and forwards each call to the attached views.
 */
public interface JalveDorView extends AppView {

  void showBetSpinnerCheckBox(boolean show);

  void enableSkipAnimationOption(boolean show);

  void setDefaultBetAmount(BigDecimal amount);

  void enableDirectBetMode(boolean enable);

  void setCurrency(String currency);

  void setAcceptOddsChange(boolean accept);
}
