package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

import app.home.presenters.HowToPlayPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one HowToPlayPresenter binding for HowToPlayFragment, so the list is sized 1.
 */
public class HowToPlayPresenterProvider extends f.d.a.g_2<HowToPlayFragment> {

    @Override public List<f.d.a.k.a<HowToPlayFragment>> a() {
        List<f.d.a.k.a<HowToPlayFragment>> list = new ArrayList<>(1);
        list.add(new HowToPlayPresenterBinding());
        return list;
    }

    public class HowToPlayPresenterBinding extends f.d.a.k.a<HowToPlayFragment> {

        public HowToPlayPresenterBinding() {
            // Registers under the tag "presenter" with the HowToPlayPresenter class.
            super("presenter", null, HowToPlayPresenter.class);
        }

        @Override public void a(HowToPlayFragment parent, BasePresenter presenter) {
            // The fragment keeps no reference to this presenter.
        }

        @Override public BasePresenter b(HowToPlayFragment parent) {
            // Returns a new presenter on every call, even though the fragment stores none.
            return new HowToPlayPresenter();
        }
    }
}
