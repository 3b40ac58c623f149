/*
 * Builds three class-keyed lookup maps once, when the class is first initialized, and exposes them
 * as public static mutable fields. The first maps four classes to factory objects. The second maps
 * three UI classes to single-element lists. The third maps four view-state strategy classes to an
 * instance of that same class. Nothing in this class reads the maps back.
 */
package app.casino;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

import app.casino.bridge.CasinoPresenterProviders;
import app.casino.bridge.DownloadDialogPresenters;
import app.casino.bridge.GamePresenters;
import app.account.alert.CasinoDownloadDialogPresenter;
import app.account.alert.CasinoViewProxyFactory;
import app.account.alert.CasinoViewStateFactory;
import app.account.alert.CasinoWidgetPresenter;
import app.account.alert.ErrorPresenterBase;
import app.account.alert.ErrorPresenterFactory;
import app.dravenor.presenter.CasinoDraveNorPresenter;
import app.dravenor.presenter.HistoryPresenterFactory;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public abstract class CasinoRegistry {
    /**
     * Keys are unique, so a later put for the same class replaces the earlier value instead of
     * adding a second one.
     */
    public static Map<Class<?>, Object> componentsByType = new HashMap<>();
    public static Map<Class<?>, List<Object>> listenersByType = new HashMap<>();
    public static Map<Class<?>, Object> extrasByType = new HashMap<>();
    static {

        componentsByType.put(CasinoWidgetPresenter.class, new CasinoViewProxyFactory());

        componentsByType.put(CasinoDownloadDialogPresenter.class, new CasinoViewStateFactory());

        componentsByType.put(ErrorPresenterBase.class, new ErrorPresenterFactory());

        componentsByType.put(CasinoDraveNorPresenter.class, new HistoryPresenterFactory());

        // Arrays.asList returns a fixed-size list, so adding a second entry for a key means
        // building a new list, not calling add on this one.
        listenersByType.put(CasinoFragment.class, Arrays.asList(new CasinoPresenterProviders()));

        listenersByType.put(DownloadCasinoAppDialogFragment.class, Arrays.asList(new DownloadDialogPresenters()));

        listenersByType.put(GameActivity.class, Arrays.asList(new GamePresenters()));

        // Each value is a fresh instance of its own key class, so a lookup by strategy class
        // yields an object of exactly that type.
        extrasByType.put(AddToEndStrategy.class, new AddToEndStrategy());

        extrasByType.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());

        extrasByType.put(SingleStateStrategy.class, new SingleStateStrategy());

        extrasByType.put(ReplaceOnAddStrategy.class, new ReplaceOnAddStrategy());

    }
};
