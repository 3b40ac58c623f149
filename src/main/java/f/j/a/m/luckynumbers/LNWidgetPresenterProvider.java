package f.j.a.m.luckynumbers;

import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;

import app.luckynumbers.presenter.LuckyNumbersPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one binding for LNWidgetFragment, so the list is sized 1.
 */
public class LNWidgetPresenterProvider extends f.d.a.g_2<LNWidgetFragment> {

    @Override public List<f.d.a.k.a<LNWidgetFragment>> a() {
        List<f.d.a.k.a<LNWidgetFragment>> list = new ArrayList<>(1);
        list.add(new LNWidgetPresenterBinding());
        return list;
    }

    public class LNWidgetPresenterBinding extends f.d.a.k.a<LNWidgetFragment> {

        public LNWidgetPresenterBinding() {
            // Registers under the tag "presenter" with the LuckyNumbersPresenter class.
            super("presenter", null, LuckyNumbersPresenter.class);
        }

        @Override public void a(LNWidgetFragment parent, BasePresenter presenter) {
            // The cast holds while b returns a LuckyNumbersPresenter.
            parent.presenter = (LuckyNumbersPresenter) presenter;
        }

        @Override public BasePresenter b(LNWidgetFragment parent) {
            // Returns a new presenter on every call.
            return new LuckyNumbersPresenter();
        }
    }
}
