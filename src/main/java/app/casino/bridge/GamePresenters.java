/*
 * Registers with Moxy the single presenter of GameActivity: the binder declares tag "presenter",
 * LOCAL type and ErrorPresenterBase, makes one in providePresenter and stores the resolved
 * presenter in the activity's gamePresenter field.
 */
package app.casino.bridge;

import app.account.alert.ErrorPresenterBase;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class GamePresenters extends PresenterBinder<GameActivity> {
    @Override
    public List<PresenterField<GameActivity>> getPresenterFields() {

        List<PresenterField<GameActivity>> binders = new ArrayList<>(1);

        binders.add(new GamePresenterBinder());

        return binders;
    }

    public class GamePresenterBinder extends PresenterField {

        public GamePresenterBinder() {
            // The tag is "presenter", yet bind fills gamePresenter, not a field of that name.
            super("presenter", PresenterType.LOCAL, null, ErrorPresenterBase.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((GameActivity) target).gamePresenter = (ErrorPresenterBase) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // Returns a new ErrorPresenterBase on every call. The target must be a GameActivity,
            // or the cast in bind() throws.
            return new ErrorPresenterBase();
        }
    }
}
