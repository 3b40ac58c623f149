/*
 * Checks the phone and birth-date input of the username recovery screen, converts the date and
 * sends the recovery request, reporting progress and results through the attached view.
 * ShowLoadingAction shows loading on subscribe and HideLoadingAction hides it on termination.
 * UsernameRecoverySubscriber turns the response or error into view calls. The constructor fills
 * the three fields straight from the application component's providers.
 */
package app.recover.username;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import rx.Subscription;

public class ForgotUsernamePresenter extends BasePresenter<ForgotUsernameView> {
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public AuthService dataRepository;
    @Inject
    public Gson gson;

    public ForgotUsernamePresenter() {
        // The global component must be an AppComponentImpl; any other implementation makes this
        // cast throw ClassCastException.
        AppComponentImpl appComponent = (AppComponentImpl) ComponentHolder.component;
        this.dataRepository = appComponent.authServiceProvider.get();
        // The analytics tracker is taken from storageProvider.
        this.analytics = appComponent.storageProvider.get();
        this.gson = appComponent.gsonProvider.get();
    }

    public void submitUsernameRecovery(String phone, String dateOfBirth, boolean validPhone) {
        // Checks run in order and stop at the first failure: validPhone false first, then a blank
        // birth date. No request is sent in either case.
        if (!validPhone) {
            this.view.showError(0, StringIds.phone_format_err);
        } else if (!NullSafe.isNotBlank(dateOfBirth)) {
            this.view.showDoBError(StringIds.field_required);
        } else {
            AuthService authService = this.dataRepository;
            SimpleDateFormat birthDateFormat = DateUtils2.birthDateFormat;
            SimpleDateFormat isoDateFormat = DateUtils2.isoDateFormat;
            // convert the entered birth date to the format the API expects
            String changeDateFormat;
            try {
                // Parses with birthDateFormat, then formats with isoDateFormat; if parsing fails,
                // the exception is logged and the request still goes out with an empty date
                // string.
                changeDateFormat = isoDateFormat.format(birthDateFormat.parse(dateOfBirth));
            } catch (ParseException e) {
                com.evtario.sportpesa.utils.TLog.e("Exception in DateUtils.changeDateFormat=" + e.getMessage());
                changeDateFormat = "";
            }
            // subscribeOn(io) runs the request off the main thread and observeOn(mainThread)
            // brings results back, so HideLoadingAction and the subscriber reach the view on the
            // main thread.
            Subscription subscribe = authService.authUserApi.requestUsername(phone, changeDateFormat).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingAction(this)).doOnTerminate(new HideLoadingAction(this)).subscribe(new UsernameRecoverySubscriber(this));
            this.subscriptions.add(subscribe);
        }
    }

    /** submitUsernameRecovery under the name the forgot-username screen calls. */
    public void sendForgotUsername(String phone, String dateOfBirth, boolean validPhone) {
        submitUsernameRecovery(phone, dateOfBirth, validPhone);
    }
}
