/*
 * Maps a deposit-limit response onto one setDepositLimitData call on the presenter's view and
 * passes failures to presenter.handleError. From the current and last values and their status it
 * picks the amount kept in presenter.limitAmount, and when the last value is a different record it
 * counts hours and minutes until that value's UTC from-timestamp. A response holding only a last
 * value changes nothing.
 */
package app.depositlimit;

import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;

import java.util.Objects;

import app.registration.util.DateUtils2;
import rx.Subscriber;

public class DepositLimitSubscriber extends Subscriber {
    public final DepositLimitPresenter presenter;

    public DepositLimitSubscriber(DepositLimitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {
        //noop
    }

    @Override public void onError(Throwable e) {
        presenter.handleError(e);

    }

    @Override public void onNext(Object o) {
         DepositLimitGeneral response = (DepositLimitGeneral) o;
         if(response!=null) {
                DepositLimitIOM currentValue = response.currentValue;
                DepositLimitIOM lastValue = response.lastValue;
                if (currentValue == null && lastValue == null) {
                    // With no values at all the view gets limit 0, no limit set, time up and zero
                    // hours and minutes, and presenter.limitAmount keeps its old value.
                    presenter.view.setDepositLimitData(0, false, true, 0, 0);
                } else {
                    if (currentValue != null) {
                        boolean hasSetLimit = currentValue.getStatus() == 1;
                        // Worked cases: current 1 with last absent or 0 keeps the current amount,
                        // current 1 or 0 with last 1 keeps the last amount, and any other pair
                        // stores 0.
                        boolean changedLimit =
                                currentValue.getStatus() == 1 && (lastValue == null || lastValue.getStatus() == 0);
                        if (changedLimit) {
                            presenter.limitAmount = currentValue.getLimitAmount();
                        } else if (lastValue != null && lastValue.getStatus() == 1) {
                            presenter.limitAmount = lastValue.getLimitAmount();
                        } else {
                            presenter.limitAmount = 0;
                        }
                        int hoursLeft = 0;
                        int minutesLeft = 0;
                        if (lastValue != null && (lastValue.getId() != currentValue.getId())) {
                            org.joda.time.DateTime fromTime = null;
                            // A parse failure is only logged and leaves fromTime null, so the
                            // countdown stays at zero.
                            try {
                                fromTime = DateUtils2.jodaDateTimeFormat.withZone(org.joda.time.DateTimeZone.UTC).parseDateTime(lastValue.getFromTimeStamp());
                            } catch (Exception e) {
                                com.evtario.sportpesa.utils.TLog.e("Get deposit limit error: " + e.toString());
                            }
                            //get time to show
                            org.joda.time.DateTimeZone zone = org.joda.time.DateTimeZone.UTC;
                            Objects.requireNonNull(zone, "Zone must not be null");
                            org.joda.time.DateTime now = new org.joda.time.DateTime(zone);
                            // The extra minute shortens the countdown: a from-time 61 minutes
                            // ahead gives 1 hour and 0 minutes.
                            org.joda.time.DateTime nowDate = now.plusMinutes(1);
                            if (fromTime != null) {
                                // seconds between the two dates, split into hours, minutes and seconds
                                long seconds = (fromTime.getMillis() - nowDate.getMillis()) / 1000L;
                                long rest = seconds % 3600L;
                                // Example: 5430 seconds gives 1 hour and a rest of 1830, so 30
                                // minutes, and the seconds slot is never read; a past from-time
                                // gives values at or below zero.
                                int[] hms = {(int) (seconds / 3600L), (int) (rest / 60L), (int) rest % 60};
                                hoursLeft = hms[0];
                                minutesLeft = hms[1];
                            }
                        }
                        // 1 hour 0 minutes is not up, while zero or negative values are.
                        boolean isTimeUp = hoursLeft <= 0 && minutesLeft <= 0;
                        presenter.view.setDepositLimitData(presenter.limitAmount, hasSetLimit, isTimeUp, hoursLeft,
                                minutesLeft);
                    }
                }
         }
    }
}
