/*
 * Picks the live chat button message for the fragment the navigator currently shows and reports it
 * to the activity through onCountChanged. The two fund screens choose withdraw or deposit text
 * from their own state. Any other fragment is matched by its simple class name against
 * DebugLog.liveChatButtons.
 */
package app.main.ui;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import helpers.theme.DebugLog;

public final class LiveChatButtonUpdater implements Runnable {
	public final MainActivity activity;

	public LiveChatButtonUpdater(MainActivity activity) {this.activity = activity;}

	@Override public final void run() {
		// With no navigator or no current fragment, nothing is reported.
		if (activity.navigator != null && activity.navigator.getCurrentFragment() != null) {
			// Zero means no message; it is still passed on, with the flag set to false.
			int messageBtnResId = 0;
			String currentFrClassName = activity.navigator.getCurrentFragment().getClass()
			                                              .getSimpleName();
			if (currentFrClassName.equals(FundsFragment.class.getSimpleName())) {
				FundsFragment fr = (FundsFragment) activity.navigator.getCurrentFragment();
				// A null pager or page 0 gives the deposit text, and any other page gives the
				// withdraw text.
				if (fr != null) messageBtnResId = fr.viewPager != null && fr.viewPager.getCurrentItem() != 0
						? R.string.lcb_withdraw_funds
						: R.string.lcb_deposit_funds;
			} else if (currentFrClassName.equals(WithdrawDepositAmountFragment.class.getSimpleName())) {
				WithdrawDepositAmountFragment wda = (WithdrawDepositAmountFragment) activity.navigator.getCurrentFragment();
				if (wda != null) {
					// A missing type key reads as false, which gives deposit; with no arguments at
					// all the id stays 0.
					if (wda.getArguments() != null) messageBtnResId = wda.getArguments()
					                                                     .getBoolean("type")
							                                                ? R.string.lcb_withdraw_funds
							                                                : R.string.lcb_deposit_funds;
				}
			} else {
				for (LiveChatButton button : DebugLog.liveChatButtons) {
					for (String name : button.classNames) {
						if (name.equals(currentFrClassName)) {
							messageBtnResId = button.buttonMessage;
							// This leaves only the inner loop, so when several buttons list the
							// same name, the last matching button wins.
							break;
						}
					}
				}
			}
			activity.onCountChanged(messageBtnResId, messageBtnResId != 0);
		}
	}
}
