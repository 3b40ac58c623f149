/*
 * Tells the MVP framework how to fill the lucky numbers widget fragment's presenter field. One
 * local binding is returned. Its providePresenter creates a LuckyNumbersPresenter and its bind
 * assigns that instance to the fragment, so the fragment can call it once binding has run.
 */
package f.j.a.m.luckynumbers;

import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;

import app.luckynumbers.presenter.LuckyNumbersPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class LNWidgetPresenterProvider extends PresenterBinder<LNWidgetFragment> {

    @Override public List<PresenterField<LNWidgetFragment>> getPresenterFields() {
        List<PresenterField<LNWidgetFragment>> list = new ArrayList<>(1);
        list.add(new LNWidgetPresenterBinding());
        return list;
    }

    public class LNWidgetPresenterBinding extends PresenterField<LNWidgetFragment> {

        public LNWidgetPresenterBinding() {
            // Tag, local scope, null presenter id and presenter class. The class must match both
            // the factory's return type and the cast in bind.
            super("presenter", PresenterType.LOCAL, null, LuckyNumbersPresenter.class);
        }

        @Override public void bind(LNWidgetFragment parent, MvpPresenter presenter) {
            // The cast holds while providePresenter returns a LuckyNumbersPresenter.
            parent.presenter = (LuckyNumbersPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(LNWidgetFragment parent) {
            return new LuckyNumbersPresenter();
        }
    }
}
