/*
 * Tells the MVP framework how to fill the detail page fragment's presenter. A single local binding
 * is returned. Its providePresenter creates a LiveChatPresenter and its bind stores that instance
 * on the fragment. The framework reads getPresenterFields to find the bindings, creates the
 * instance through providePresenter and hands it back through bind.
 */
package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailPageFragment;

import app.home.presenters.LiveChatPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class HowToPlayDetailPagePresenterProvider extends PresenterBinder<HowToPlayDetailPageFragment> {

    @Override public List<PresenterField<HowToPlayDetailPageFragment>> getPresenterFields() {
        List<PresenterField<HowToPlayDetailPageFragment>> list = new ArrayList<>(1);
        list.add(new HowToPlayDetailPagePresenterBinding());
        return list;
    }

    public class HowToPlayDetailPagePresenterBinding extends PresenterField<HowToPlayDetailPageFragment> {

        public HowToPlayDetailPagePresenterBinding() {
            // The arguments are the field tag, local scope, a null presenter id and the presenter
            // class. The class must stay the same type that providePresenter returns and that bind
            // casts to.
            super("presenter", PresenterType.LOCAL, null, LiveChatPresenter.class);
        }

        @Override public void bind(HowToPlayDetailPageFragment parent, MvpPresenter presenter) {
            // The cast holds while providePresenter returns a LiveChatPresenter.
            parent.presenter = (LiveChatPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(HowToPlayDetailPageFragment parent) {
            return new LiveChatPresenter();
        }
    }
}
