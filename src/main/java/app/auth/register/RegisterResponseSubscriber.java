/*
 * Handles the result of the third registration step for RegisterPresenter3, using the presenter's
 * gson, view and registrationParams. On success it shows a message, then either logs in with the
 * stored credentials or reports plain success. On an error it parses the body as BasicResponse and
 * either reports a failed registration or passes the error to handleError.
 */
package app.auth.register;

import app.modules.StringIds;
import app.config.AppConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;

import java.io.IOException;

import retrofit2.HttpException;

public class RegisterResponseSubscriber extends rx.Subscriber {
    public final RegisterPresenter3 presenter;

    public RegisterResponseSubscriber(RegisterPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        try {
            HttpException httpException = (HttpException) e;
            // Reading the body can throw IOException. That case is only logged, so the view gets
            // no error call at all.
            String respBody = httpException.response().errorBody().string();
            // The body text already read is carried inside this wrapper, because an OkHttp
            // response body can be consumed only once.
            StringBodyException he = new StringBodyException(httpException, respBody);
            BasicResponse response = presenter.gson.fromJson(respBody, BasicResponse.class);

            // The return code is checked only when AppConfig.isSouthAfrica() is true. For example,
            // -3 calls onRegisteredFailed, while -1 or -6 still goes to handleError.
            if (AppConfig.isSouthAfrica()) {
                int errCode = response.getReturnCode();
                // These return codes are reported as a failed registration
                if (errCode == -5 || errCode == -4 || errCode == -3
                        || errCode == -2) {
                    presenter.view.onRegisteredFailed();
                } else presenter.handleError(he);

            } else {
                presenter.handleError(he);
            }

        } catch (IOException ex) {
            helpers.theme.DebugLog.logError("RegisterStep3Za e=" + e.toString());
        }
    }

    @Override public void onNext(Object o) {
        BasicResponse response = (BasicResponse) o;
        // A null response leaves the screen unchanged, with no message and no navigation.
        if (response != null) {
            presenter.view.showErrorMessage(StringIds.success_response);
            if (presenter.registrationParams != null) {
                presenter.view.login(presenter.registrationParams.getUsr(),
                        presenter.registrationParams.getPwd());
            } else {
                presenter.view.onRegisteredSuccess();
            }
        }
    }
}
