/*
 * Clickable text span that asks the main activity to open the "pt_ver_id" menu action, reaching it
 * through the withdraw fragment's listener.
 */
package app.spans;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.WithdrawUnverifiedFragment;
import com.evtario.sportpesa.ui.MainActivity;

public class VerificationSpan extends ClickableSpan {

  public final WithdrawUnverifiedFragment fragment;

  public VerificationSpan(WithdrawUnverifiedFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The cast requires fragment.listener to be a MainActivity at click time.
   */
  @Override
  public void onClick(View widget) {
    ((MainActivity) fragment.listener).openMenuAction("pt_ver_id");
  }
}
