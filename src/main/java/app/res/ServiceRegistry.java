/*
 * Builds three lookup tables once, at class initialization: handlers maps a presenter class to its
 * factory, fragmentListeners maps a fragment class to a list of binder objects, and modules maps
 * each strategy class to one instance of that same class. Keys are Class objects, so a lookup
 * matches only the exact class, not a subclass.
 */
package app.res;

import app.transactions.presenter.TransactionsPresenter;
import app.transactions.presenter.TransactionsPresenterFactory;
import app.transactions.ui.TransactionsPresenterBinder;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public abstract class ServiceRegistry {
    public static Map<Class<?>, Object> handlers;
    public static Map<Class<?>, List<Object>> fragmentListeners;
    public static Map<Class<?>, Object> modules;

    static {
        handlers = new HashMap<>();
        handlers.put(TransactionsPresenter.class, new TransactionsPresenterFactory());

        fragmentListeners = new HashMap<>();
        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException.
        fragmentListeners.put(TransactionsFragment.class, Arrays.<Object>asList(
                new TransactionsPresenterBinder()
                ));

        modules = new HashMap<>();
        modules.put(AddToEndStrategy.class, new AddToEndStrategy());
        modules.put(SingleStateStrategy.class, new SingleStateStrategy());
        modules.put(ReplaceOnAddStrategy.class, new ReplaceOnAddStrategy());
    }

}
