/*
 * Rx mapping step that turns a QuareVikToken emission into quareVikService's balance request,
 * built from the API version and the username and token stored in settings.
 */
package app.live.event;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

public final class QuareVikTokenMapper implements rx.functions.Func1 {

    public final LiveEventPresenter presenter;

    public QuareVikTokenMapper(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object o) {
        QuareVikToken token = (QuareVikToken) o;
        return presenter.quareVikService.fetchBalance(
                ApiVersionDetector.getApiVersion(),
                presenter.settings.getUsername(),
                presenter.settings.getToken());
    }

}
