/*
 * Tells the MVP library how the personal-details fragment gets its presenter. getPresenterFields
 * returns one field description. The library calls providePresenter to create a
 * PostRegistrationPresenter under the "presenter" key, then bind stores it in the fragment.
 * PresenterType.LOCAL scopes the instance to this fragment rather than sharing it globally.
 */
package app.auth.registration.details;

import app.auth.registration2.PostRegistrationPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class PersonalDetailsBinder extends PresenterBinder<PersonalDetailsFragment> {

    @Override
    public List<PresenterField<PersonalDetailsFragment>> getPresenterFields() {
        // Capacity 1 matches the single binding added next.
        final List<PresenterField<PersonalDetailsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            // Registered under the key "presenter" with type PostRegistrationPresenter, the same
            // type bind() assigns to the fragment.
            super("presenter", PresenterType.LOCAL, null, PostRegistrationPresenter.class);
        }

        @Override
        public void bind(Object container, MvpPresenter presenter) {
            ((PersonalDetailsFragment) container).presenter = (PostRegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object container) {
            // Returns a new instance on every call; any reuse under the key is up to the library's
            // presenter store.
            return new PostRegistrationPresenter();
        }
    }
}
