package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailPageFragment;

import app.home.presenters.LiveChatPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one LiveChatPresenter binding for HowToPlayDetailPageFragment, so the list is sized 1.
 */
public class HowToPlayDetailPagePresenterProvider extends f.d.a.g_2<HowToPlayDetailPageFragment> {

    @Override public List<f.d.a.k.a<HowToPlayDetailPageFragment>> a() {
        List<f.d.a.k.a<HowToPlayDetailPageFragment>> list = new ArrayList<>(1);
        list.add(new HowToPlayDetailPagePresenterBinding());
        return list;
    }

    public class HowToPlayDetailPagePresenterBinding extends f.d.a.k.a<HowToPlayDetailPageFragment> {

        public HowToPlayDetailPagePresenterBinding() {
            // Registers under the tag "presenter" with the LiveChatPresenter class.
            super("presenter", null, LiveChatPresenter.class);
        }

        @Override public void a(HowToPlayDetailPageFragment parent, BasePresenter presenter) {
            // The cast holds while b returns a LiveChatPresenter.
            parent.presenter = (LiveChatPresenter) presenter;
        }

        @Override public BasePresenter b(HowToPlayDetailPageFragment parent) {
            // Returns a new presenter on every call.
            return new LiveChatPresenter();
        }
    }
}
