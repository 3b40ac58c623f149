package app.casino.bridge;

import app.account.alert.ErrorPresenterBase;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One binder for GameActivity. It fills gamePresenter, while the tag passed to super is
 * "presenter".
 */
public class GamePresenters extends f.d.a.g_2<GameActivity> {
    @Override
    public List<f.d.a.k.a<GameActivity>> a() {

        List<f.d.a.k.a<GameActivity>> binders = new ArrayList<>(1);

        binders.add(new GamePresenterBinder());

        return binders;
    }

    public class GamePresenterBinder extends f.d.a.k.a {

        public GamePresenterBinder() {
            super("presenter", null, ErrorPresenterBase.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((GameActivity) target).gamePresenter = (ErrorPresenterBase) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // Returns a new ErrorPresenterBase on every call. The target must be a GameActivity,
            // or the cast in a() throws.
            return new ErrorPresenterBase();
        }
    }
}
