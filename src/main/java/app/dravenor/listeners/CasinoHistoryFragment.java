/*
 * Lists casino or game history in a paged recycler view and fills its empty state from two flags
 * that onCreate reads from the arguments: isCasino picks the wording, and isBalance or isCasino
 * picks the action label. onViewCreated copies fromDate and toDate into the presenter, which hands
 * the formatted dates back through its view, so both dates must be set beforehand and the
 * presenter must already be bound. Pages load through presenter.loadDraveNor with isCasino. Calls
 * that reach the parent go through the static historyHost, cast to DraveNorFragment.
 */
package app.dravenor.listeners;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.DraveNorCasinoAdapter;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import app.dravenor.presenter.CasinoDraveNorPresenter;
import app.dravenor.presenter.CommandView;
import app.dravenor.presenter.CommandViewHelper;
import app.registration.util.DateUtils2;

@SuppressLint("NonConstantResourceId")
public class CasinoHistoryFragment extends CommonBaseRViewFragment implements CommandView {
   /**
    * Static, so every instance shares it; while it is null, the calendar calls and RetryAction do
    * nothing.
    */
   public static HistoryHost historyHost;
   public DraveNorCasinoAdapter adapter;
   public CasinoDraveNorPresenter presenter;
   /**
    * Both stay false when no arguments bundle is passed.
    */
   public boolean isCasino, isBalance;
   /**
    * Copied into the presenter in onViewCreated, so set them before the view is created.
    */
   public org.joda.time.DateTime fromDate, toDate;@Override
   public int layoutResId() {
      return R.layout.fragment_bh_casino;
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Runs after onCreate, so the empty state already reflects isCasino and isBalance.
      showEmptyState();
      CasinoDraveNorPresenter p = presenter;
      // The start date is stored before the view is asked to show it, because the formatted text
      // is read back from p.startDate.
      p.startDate = fromDate;p.view.setFromDate(DateUtils2.formatDateOnly(p.startDate));
      p = presenter;
      p.endDate = toDate;p.view.setToDate(DateUtils2.formatDateOnly(p.endDate));
   }
    @Override
   public boolean[] selectedStates() {
      // Five entries, all false.
      return new boolean[]{false, false, false, false, false};
   }

    @Override
   public BaseRViewAdapter getAdapter() {
      // Built lazily; onDestroy releases it and clears the field, so the next call builds a new one.
      if (null == adapter) {
         adapter = new DraveNorCasinoAdapter();
         adapter.setContext(getContext());
      }
      return adapter;
   }
    @Override
   public int getDescRes() {
       // Makes the same choice as the description in showEmptyState, so both empty-state paths
       // agree.
       return isCasino ? R.string.at_try_other_parameters_casino : R.string.no_game_history_desc;
   }

   @Override
   public int getIconRes() {
      return R.drawable.ic_bet_history;
   }

   @Override
   public int getTitleRes() {
      return isCasino ? R.string.at_no_results_bet_history_casino : R.string.no_game_history_title;
   }
   @Override
   public void onRetry() {
      DraveNorCasinoAdapter a = adapter;
      // Skips the request while the adapter is still loading a page, so one retry cannot overlap
      // another.
      if (!a.loading) {
         presenter.loadDraveNor(true, false, isCasino);
      }
   }
   @Override
   public void onRefresh() {
      // Pagination is reset first so the reload starts again from the first page.
      resetPagination();
      presenter.loadDraveNor(false, true, isCasino);
   }
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle bun = getArguments();
      if (bun != null){
         // Read under the key "any_bool"; a missing key gives false.
         isCasino = bun.getBoolean("any_bool");
         isBalance = bun.getBoolean("balance");
      }
   }
   public final void showEmptyState() {

      // isBalance wins over isCasino for the action label: with both true the button reads
      // deposit_funds, which matches RetryAction, as it also checks isBalance first.
      notAvailableHolder.setContentWithAction(
          isCasino ? R.string.at_no_results_bet_history_casino : R.string.no_game_history_title,
          isCasino ? R.string.at_try_other_parameters_casino : R.string.no_game_history_desc,

          R.drawable.ic_bet_history,
          isBalance ? R.string.deposit_funds : isCasino ? R.string.lm_transfer_chips : R.string.reset_filters);

      notAvailableHolder.retryCallback = new RetryAction(this);
   }
   @Override
   public void showCompleteUserProfileDialog() {
      // The dialog can't be cancelled and is shown through the child fragment manager with an
      // empty tag.
      CompleteProfileDialogFragment c = new CompleteProfileDialogFragment();
      if(!c.isAdded()){
         c.setCancelable(false);
         c.show(getChildFragmentManager(),"");
      }
   }
   @Override
   public void showTransferChipsDialog() {
      ChipsTransferListener l = new ChipsTransferListener(this);
      // The listener keeps a reference to this fragment for the dialog to use.
      TransferChipsDialogFragment c = TransferChipsDialogFragment.newInstance(false,l);
      if(!c.isAdded()){
         c.setCancelable(false);
         c.show(getChildFragmentManager(),"");
      }
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clears the adapter's items and drops the adapter, so a later getAdapter call builds a new
      // one.
      BaseRViewAdapter a = adapter;
      if (null != a) {
         a.clear();
         adapter = null;
      }
   }
   @Override
   public void disableCalendarButtons() {
      // The static is read once into a local and then null-checked; a host that is not a
      // DraveNorFragment would fail the cast.
      HistoryHost host = historyHost;
      if (null != host) {
         ((DraveNorFragment)host).disableDateFields();
      }
   }
   @Override
   public void enableCalendarButtons() {
      HistoryHost host = historyHost;
      if (null != host) {
         ((DraveNorFragment)host).enableDateFields();
      }
   }
   @Override
   public void setFromDate(String date) {
      // Delegates to CommandViewHelper.attach, while setToDate uses detach.
      CommandViewHelper.attach(this, date);
   }
   @Override
   public void setToDate(String date) {
      CommandViewHelper.detach(this, date);
   }

   /** Empties the list and starts paging from the first page again. */
   public void resetList() {
      resetPagination();
      // Goes through getAdapter rather than the field, so an adapter released by onDestroy is
      // rebuilt before clearing.
      getAdapter().clear();
   }

   /** Shows the loading state while the first page loads. */
   public void showProgress() {
      setProgressVisible(true);
   }

   /** Clears the list before the page loads again (same as resetList). */
   public void clearHistory() {
      resetList();
   }
}
