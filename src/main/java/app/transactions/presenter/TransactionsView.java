/*
 * Declares the calls the transactions screen's view accepts: on top of ListView2, ones that hand
 * it transaction data, currency and balance, set the from and to dates and the filter position,
 * and switch the calendar buttons on or off.
 */
package app.transactions.presenter;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import app.ui.mvp.ListView2;

import java.util.List;

public interface TransactionsView extends ListView2 {
  void setTransactions(List<TransactionResponse> transactionResponses);

  void setCurrency(String currencyType);

  void disableCalendarButtons();

  void setUserBalance(BalanceResponse balance,String userId);

  void enableCalendarButtons();

  void setFilterItemPos(int itemPos);

  void initFilters();

  void setToDate(org.joda.time.DateTime toDate);

  void setFromDate(org.joda.time.DateTime fromDate);

}
