/*
 * This is the second stage of the withdraw-methods load. It takes the fetched payment methods,
 * drops unusable entries, fills in limits and fees from the withdrawal limits, and sends
 * everything to the presenter's view through the loader.
 */
package brivobex;

import java.util.Collections;
import java.util.List;

import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.funds.StringResources;
import app.withdraw.WithdrawProvider;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

import rx.Subscriber;

public class WithdrawMethodsEnrichSubscriber extends Subscriber {

  public final WithdrawMethodsLoadSubscriber loader;
  public final List limits;

  public WithdrawMethodsEnrichSubscriber(
      WithdrawMethodsLoadSubscriber loader, List limits) {
    this.loader = loader;
    this.limits = limits;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    loader.presenter.handleError(e);
  }

  @Override
  public void onNext(Object result) {
    List<WithdrawMethod> withdrawMethods = (List<WithdrawMethod>) result;

    // remove the entries without external id, payment method id and bank account
    if (NullSafe.isNotEmpty(withdrawMethods)) {
      // The loop runs from the end so that removing index i leaves the indices still to visit
      // unchanged. With three entries where entry 1 is removed, entry 0 is still the next one
      // read.
      for (int i = withdrawMethods.size(); --i >= 0; ) {
        WithdrawMethod wm = withdrawMethods.get(i);
        if (wm != null && !NullSafe.isNotBlank(wm.getExternalId())
            && !NullSafe.isNotBlank(wm.getPaymentMethodId())
            && !NullSafe.isNotBlank(wm.getBankAccount())) withdrawMethods.remove(i);
      }
    }



    // Each kept method takes its minimum, maximum, fee type, fee and verify values from the limit
    // that findIomLimit picks by the method's provider and IOM method name.
    for (WithdrawMethod wm : withdrawMethods) {
      WithdrawLimitIoM limit = WithdrawProvider.findIomLimit(limits, wm.getProvider(), wm.getMethodNameIOM());

      wm.setMinimum(limit.getMinimumAmount());
      wm.setMaximum(limit.getMaximumAmount());
      wm.setFeeType(limit.getFeeType());
      wm.setFee(limit.getFeeAmount());
      wm.setVerify(limit.getVerify());
    }


    // The view calls run in this order: divider, methods, bottom buttons, then a progress flag
    // that is true only for an empty list.
    loader.presenter.view
        .showMoreItems(Collections.singletonList(
            new CommonDivider(StringResources.payment_methods, AppConfig.isIom())));
    loader.presenter.view
        .showItems(withdrawMethods);
    loader.presenter.view
        .showItems(Collections.singletonList(new BottomButtons()));
    loader.presenter.view
        .setProgressVisible(!NullSafe.isNotEmpty(withdrawMethods));
  }
}
