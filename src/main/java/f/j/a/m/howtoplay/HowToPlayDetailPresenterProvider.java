package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;

import app.home.presenters.LiveChatPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one LiveChatPresenter binding for HowToPlayDetailFragment, so the list is sized 1.
 */
public class HowToPlayDetailPresenterProvider extends f.d.a.g_2<HowToPlayDetailFragment> {

    @Override public List<f.d.a.k.a<HowToPlayDetailFragment>> a() {
        List<f.d.a.k.a<HowToPlayDetailFragment>> list = new ArrayList<>(1);
        list.add(new HowToPlayDetailPresenterBinding());
        return list;
    }

    public class HowToPlayDetailPresenterBinding extends f.d.a.k.a<HowToPlayDetailFragment> {

        public HowToPlayDetailPresenterBinding() {
            // Registers under the tag "presenter" with the LiveChatPresenter class.
            super("presenter", null, LiveChatPresenter.class);
        }

        @Override public void a(HowToPlayDetailFragment parent, BasePresenter presenter) {
            // The fragment keeps no reference to this presenter.
        }

        @Override public BasePresenter b(HowToPlayDetailFragment parent) {
            // Returns a new presenter on every call, even though the fragment stores none.
            return new LiveChatPresenter();
        }
    }
}
