/*
 * Supplies the MVP framework with one local binding for the how-to-play list fragment. The binding
 * creates a new HowToPlayPresenter on request. Its bind leaves the fragment untouched, so the
 * presenter lives only under the framework's management and the fragment holds no field for it.
 */
package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

import app.home.presenters.HowToPlayPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class HowToPlayPresenterProvider extends PresenterBinder<HowToPlayFragment> {

    @Override public List<PresenterField<HowToPlayFragment>> getPresenterFields() {
        List<PresenterField<HowToPlayFragment>> list = new ArrayList<>(1);
        list.add(new HowToPlayPresenterBinding());
        return list;
    }

    public class HowToPlayPresenterBinding extends PresenterField<HowToPlayFragment> {

        public HowToPlayPresenterBinding() {
            // Tag, local scope, null presenter id and presenter class; the class must match what
            // providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, HowToPlayPresenter.class);
        }

        @Override public void bind(HowToPlayFragment parent, MvpPresenter presenter) {
            // The fragment keeps no reference to this presenter.
        }

        @Override public BasePresenter providePresenter(HowToPlayFragment parent) {
            return new HowToPlayPresenter();
        }
    }
}
