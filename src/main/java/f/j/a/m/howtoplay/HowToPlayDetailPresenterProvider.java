/*
 * Declares one local LiveChatPresenter for the help detail fragment. getPresenterFields returns a
 * single binding, and its providePresenter creates a fresh instance. Its bind stores nothing, so
 * the framework creates and holds the presenter while the fragment never reaches it through a
 * field.
 */
package f.j.a.m.howtoplay;

import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;

import app.home.presenters.LiveChatPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class HowToPlayDetailPresenterProvider extends PresenterBinder<HowToPlayDetailFragment> {

    @Override public List<PresenterField<HowToPlayDetailFragment>> getPresenterFields() {
        List<PresenterField<HowToPlayDetailFragment>> list = new ArrayList<>(1);
        list.add(new HowToPlayDetailPresenterBinding());
        return list;
    }

    public class HowToPlayDetailPresenterBinding extends PresenterField<HowToPlayDetailFragment> {

        public HowToPlayDetailPresenterBinding() {
            // Tag, local scope, null presenter id and the class that providePresenter creates; the
            // class and the factory must agree.
            super("presenter", PresenterType.LOCAL, null, LiveChatPresenter.class);
        }

        @Override public void bind(HowToPlayDetailFragment parent, MvpPresenter presenter) {
            // The fragment keeps no reference to this presenter.
        }

        @Override public BasePresenter providePresenter(HowToPlayDetailFragment parent) {
            return new LiveChatPresenter();
        }
    }
}
