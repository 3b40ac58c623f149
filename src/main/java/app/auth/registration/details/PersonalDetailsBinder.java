package app.auth.registration.details;

import app.auth.registration2.PostRegistrationPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for PersonalDetailsFragment. The list always holds exactly one
 * entry, so the capacity is 1.
 */
public class PersonalDetailsBinder extends f.d.a.g_2<PersonalDetailsFragment> {

    @Override
    public List<f.d.a.k.a<PersonalDetailsFragment>> a() {
        final List<f.d.a.k.a<PersonalDetailsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            // Registered under the key "presenter" with type PostRegistrationPresenter, the same
            // type a() assigns to the fragment.
            super("presenter", null, PostRegistrationPresenter.class);
        }

        @Override
        public void a(Object container, BasePresenter presenter) {
            ((PersonalDetailsFragment) container).presenter = (PostRegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object container) {
            // Returns a new presenter on every call; nothing is cached here.
            return new PostRegistrationPresenter();
        }
    }
}
