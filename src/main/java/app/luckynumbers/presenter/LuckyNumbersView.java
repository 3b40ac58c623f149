/*
 * Screen contract that adds showLuckyNumbersWidget to AppView; LuckyNumbersViewDispatcher records
 * that call and forwards it.
 */
package app.luckynumbers.presenter;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

import app.ui.mvp.AppView;

public interface LuckyNumbersView extends AppView {
    void showLuckyNumbersWidget(String url, LuckyNumbersParameters parameters, boolean isLnToken, String language);
}
