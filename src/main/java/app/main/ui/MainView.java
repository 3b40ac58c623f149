/*
 * Screen operations a presenter can drive: refreshes, balance and login updates, errors, progress
 * and list changes.
 */
package app.main.ui;

import java.util.List;

public interface MainView {
	void refreshView();

	void setBalance(long balance);

	void onLoginSuccess();

	void showError();

	void showProgress();

	void hideProgress();

	void showTransactionIds(List<Long> ids);

	void notifyRange(int from, int to);

}
