/*
 * Builds three static lookup tables, once when the class is initialised, each mapping a class to
 * objects registered for it. One table holds a factory or provider per presenter class. Another
 * holds a one-element binder list per fragment or activity class, and the third holds a shared
 * instance per view-state strategy class. The JVM finishes this static initialiser before any code
 * can read the tables through this class, so readers always see them fully filled.
 */
package app.modules;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegaTypeOfIdFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RequestCodeFragment;
import com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * Declared abstract so it cannot be instantiated; it only carries the static tables.
 */
public abstract class ModuleRegistry {

    /**
     * Holds one object per presenter class, 37 entries, each created during class initialisation.
     * Entries added later from several threads would need outside synchronisation, as HashMap has
     * none.
     */
    public static Map<Class<?>, Object> singletons;
    /**
     * Maps each fragment or activity class to a list from Arrays.asList, which is fixed-size: set
     * works, but add and remove throw UnsupportedOperationException. Each of the 39 lists here
     * holds a single binder.
     */
    public static Map<Class<?>, List<Object>> listBindings;
    /**
     * Maps each strategy class to an instance of that same class, 4 entries, so a lookup by class
     * yields a shared object of the requested type.
     */
    public static Map<Class<?>, Object> extraBindings;

    static {
        // Every value object is constructed here during class initialisation. A constructor that
        // throws surfaces as ExceptionInInitializerError on first use of ModuleRegistry, and later
        // uses then fail with NoClassDefFoundError.
        singletons = new HashMap<>();
        // Keys are compared by Class identity, so classes with the same simple name in different
        // packages, such as the two LoginPresenter keys here, are separate entries.
        singletons.put(app.login.presenter.LoginPresenter.class, new app.login.presenter.LoginPresenterFactory());
        singletons.put(app.account.password.ResetPasswordPresenter.class, new app.account.password.PasswordViewFactory());
        singletons.put(app.account.profile.ProfilePresenter4.class, new app.account.profile.ProfileViewStateProvider());
        singletons.put(app.account.profile.ProfilePresenter2.class, new app.account.profile.AccountPresenterProvider());
        singletons.put(app.account.profile.ProfilePresenter3.class, new app.account.profile.ProfilePresenterFactory());
        singletons.put(app.account.profile.AvatarPresenter.class, new app.account.profile.AvatarPresenterProvider());
        singletons.put(app.account.profile.ProfilePresenter.class, new app.account.profile.ProfileDialogViewStateProvider());
        singletons.put(app.recover.username.ForgotUsernamePresenter.class, new app.recover.username.ForgotUsernameViewStateFactory());
        singletons.put(app.ui.status.ChangeLanguagePresenter.class, new app.ui.status.LanguageViewStateProvider());
        singletons.put(app.login.LoginPresenter.class, new app.login.LoginLoaderFactory());
        singletons.put(app.auth.fingerprint.FingerprintPresenter.class, new app.auth.fingerprint.FingerprintPresenterProvider());
        singletons.put(app.pattern.auth.PatternPresenter.class, new app.pattern.auth.AuthPresenterFactory());
        // Three ResetPasswordPresenter classes from different packages are registered, each with
        // its own value object.
        singletons.put(app.auth.messages.ResetPasswordPresenter.class, new app.auth.messages.AuthPresenterFactory());
        singletons.put(app.auth.messages.RegistrationPresenter.class, new app.auth.messages.BlockedCommandFactory());
        singletons.put(app.auth.messages.RegistrationPresenter2.class, new app.auth.messages.RegistrationPresenterFactory());
        singletons.put(app.auth.messages.RegistrationPresenter3.class, new app.auth.messages.RegistrationViewStateProvider());
        // Keys need not be presenter types: this one and RegistrationErrorBinding below are
        // registered the same way, matched only by their class.
        singletons.put(app.auth.messages.RegistrationBaseFragment.class, new app.auth.messages.RegistrationPresenterFactory2());
        singletons.put(app.login.view.ConfigurablePresenter.class, new app.login.view.AuthPresenterProvider());
        singletons.put(app.login.view.RegistrationPresenter.class, new app.login.view.ShutdownCommandProvider());
        singletons.put(app.account.alerts.RegistrationPresenter.class, new app.account.alerts.RegistrationPresenterProvider());
        singletons.put(app.account.alerts.RafikiPromoPresenter.class, new app.account.alerts.ConfigPresenterProvider());
        singletons.put(app.auth.registration.RegistrationPresenter2.class, new app.auth.registration.RegistrationViewStateProvider());
        singletons.put(app.auth.registration.AccountStatusPresenter.class, new app.auth.registration.AccountStatusViewFactory());
        singletons.put(app.auth.registration.AppConfigPresenter.class, new app.auth.registration.IdentificationViewFactory());
        singletons.put(app.auth.registration.RegistrationPresenter3.class, new app.auth.registration.RegistrationViewFactory());
        singletons.put(app.auth.registration.RegistrationPresenter4.class, new app.auth.registration.RegistrationViewStateFactory());
        singletons.put(app.auth.registration.RegistrationPresenter.class, new app.auth.registration.RegistrationPresenterFactory());
        singletons.put(app.auth.register.RegisterPresenter.class, new app.auth.register.RegisterPresenterProvider());
        singletons.put(app.auth.register.RegisterPresenter2.class, new app.auth.register.RegisterViewStateFactory());
        singletons.put(app.auth.register.RegistrationStepPresenter.class, new app.auth.register.RegistrationPresenterProvider());
        singletons.put(app.auth.register.RegisterPresenter3.class, new app.auth.register.RegisterPresenterFactory());
        singletons.put(app.auth.registration2.RegistrationPresenter.class, new app.auth.registration2.RegistrationViewProvider());
        singletons.put(app.auth.registration2.PostRegistrationPresenter.class, new app.auth.registration2.SelfExcludedViewProvider());
        singletons.put(app.auth.registration2.RegistrationErrorBinding.class, new app.auth.registration2.RegistrationErrorPresenterFactory());
        singletons.put(app.auth.resetpassword.ResetPasswordPresenter.class, new app.auth.resetpassword.ResetPasswordPresenterProvider());
        singletons.put(app.auth.resetpassword.ResetPasswordPresenter2.class, new app.auth.resetpassword.ResetPasswordPresenterFactory());
        singletons.put(app.settings.presenter.SettingsPresenter.class, new app.settings.presenter.SettingsViewFactory());

        // Keys here are the imported screen classes, while the singletons keys are presenter
        // classes. HashMap.get with a class absent from this table returns null, not an empty
        // list.
        listBindings = new HashMap<>();
        // Arrays.asList with one argument yields a one-element, fixed-size list backed by an
        // array; giving a screen a second binder means adding another argument here.
        listBindings.put(CompleteProfileDialogFragment.class, Arrays.asList(
                new app.auth.ui.listeners.CompleteProfilePresenterProvider()
        ));
        listBindings.put(TCDialogFragment.class, Arrays.asList(
                new app.auth.ui.listeners.TcDialogPresenterProvider()
        ));
        listBindings.put(TCPPDialogFragment.class, Arrays.asList(
                new app.auth.ui.listeners.TcppDialogPresenterProvider()
        ));
        listBindings.put(ChangePasswordFragment.class, Arrays.asList(
                new app.auth.ui.listeners.changepassword.ChangePasswordPresenterProvider()
        ));
        listBindings.put(EditAccountFragment.class, Arrays.asList(
                new app.authmodule.editaccount.listeners.EditAccountPresenterProvider()
        ));
        listBindings.put(EditAccountIomFragment.class, Arrays.asList(
                new app.authmodule.editaccount.listeners.EditAccountIomPresenterProvider()
        ));
        listBindings.put(EditAccountKeFragment.class, Arrays.asList(
                new app.authmodule.editaccount.listeners.EditAccountKePresenterProvider()
        ));
        listBindings.put(EditAvatarFragment.class, Arrays.asList(
                new app.authmodule.editaccount.listeners.AvatarPresenterProvider()
        ));
        listBindings.put(VerifyIdentityFragment.class, Arrays.asList(
                new app.authmodule.editaccount.listeners.VerifyIdentityPresenterProvider()
        ));
        // Values come from several packages and are typed as Object, so the map does not check
        // that a binder matches the screen class it is stored under.
        listBindings.put(ForgotUserActivity.class, Arrays.asList(
                new auth.forgotuser.ForgotUserPresenterBinder()
        ));
        listBindings.put(ChangeLanguageFragment.class, Arrays.asList(
                new auth.language.ChangeLanguagePresenterBinder()
        ));
        listBindings.put(LoginFragment.class, Arrays.asList(
                new auth.login.LoginPresenterBinder()
        ));
        listBindings.put(FingerprintDialogFragment.class, Arrays.asList(
                new app.auth.fingerprint2.FingerprintPresenters()
        ));
        listBindings.put(PatternDialogFragment.class, Arrays.asList(
                new app.auth.pattern.PatternPresenters()
        ));
        listBindings.put(RegaIntroFragment.class, Arrays.asList(
                new app.auth.rega.RegaIntroPresenters()
        ));
        listBindings.put(RegaPasswordFragment.class, Arrays.asList(
                new app.auth.rega.RegaPasswordPresenters()
        ));
        listBindings.put(RegaPhoneFragment.class, Arrays.asList(
                new app.auth.rega.RegaPhonePresenters()
        ));
        listBindings.put(RegaTCFragment.class, Arrays.asList(
                new app.auth.rega.RegaTCPresenters()
        ));
        listBindings.put(StartPlayingActivity.class, Arrays.asList(
                new app.auth.rega.StartPlayingPresenters()
        ));
        listBindings.put(RegistrationKEActivity.class, Arrays.asList(
                new f.j.a.b.o.s.registrationke.RegistrationKePresenterProvider()
        ));
        listBindings.put(VerifyAccountFragment.class, Arrays.asList(
                new f.j.a.b.o.s.registrationke.VerifyAccountPresenterProvider()
        ));
        listBindings.put(RegaRafikiFragment.class, Arrays.asList(
                new app.registration.flow.tz.RegaRafikiPresenters()
        ));
        listBindings.put(RegistrationTZActivity.class, Arrays.asList(
                new app.registration.flow.tz.RegistrationTZPresenters()
        ));
        listBindings.put(IdentificationNumberFragment.class, Arrays.asList(
                new app.registration.flow.za.IdentificationNumberPresenters()
        ));
        listBindings.put(RegaTypeOfIdFragment.class, Arrays.asList(
                new app.registration.flow.za.RegaTypeOfIdPresenters()
        ));
        listBindings.put(RegistrationZAActivity.class, Arrays.asList(
                new app.registration.flow.za.RegistrationZAPresenters()
        ));
        listBindings.put(RequestCodeDialogFragment.class, Arrays.asList(
                new app.registration.flow.za.RequestCodePresenters()
        ));
        listBindings.put(VerifyAccountZAFragment.class, Arrays.asList(
                new app.registration.flow.za.ZaPresenterProvider()
        ));
        listBindings.put(VerifyIDZAFragment.class, Arrays.asList(
                new app.registration.flow.za.VerifyIdPresenters()
        ));
        listBindings.put(AccountFragment.class, Arrays.asList(
                new app.auth.registration.presenters.AccountPresenterProvider()
        ));
        listBindings.put(CodeConfirmFragment.class, Arrays.asList(
                new app.auth.registration.presenters.CodeConfirmPresenterProvider()
        ));
        listBindings.put(RequestCodeFragment.class, Arrays.asList(
                new app.auth.registration.presenters.RequestCodeFragmentBinder()
        ));
        listBindings.put(VerifyIDFragment.class, Arrays.asList(
                new app.auth.registration.presenters.VerifyIdFragmentBinder()
        ));
        listBindings.put(AccountSetupFragment.class, Arrays.asList(
                new app.auth.registration.details.AccountSetupBinder()
        ));
        listBindings.put(PersonalDetailsFragment.class, Arrays.asList(
                new app.auth.registration.details.PersonalDetailsBinder()
        ));
        listBindings.put(RegistrationIoMActivity.class, Arrays.asList(
                new app.auth.registration.details.RegistrationIoMBinder()
        ));
        listBindings.put(ResetPasswordStep1Fragment.class, Arrays.asList(
                new app.auth.reset.ResetStep1Binder()
        ));
        listBindings.put(ResetPasswordStep2Fragment.class, Arrays.asList(
                new app.auth.reset.ResetStep2Binder()
        ));
        listBindings.put(SettingsFragment.class, Arrays.asList(
                new app.settings.actions.PresenterProvider()
        ));
        // Keys here are view-state strategy classes, three imported and one from app.ui.mvp, and
        // each value is made by the key class's own no-argument constructor.
        extraBindings = new HashMap<>();
        // As filled here, a lookup by AddToEndSingleStrategy.class returns an instance of that
        // class, so casting the result to it cannot throw ClassCastException.
        extraBindings.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        extraBindings.put(AddToEndStrategy.class, new AddToEndStrategy());
        extraBindings.put(SingleStateStrategy.class, new SingleStateStrategy());
        // The app's own strategy is registered the same way as the imported ones, so it can be
        // looked up alongside them.
        extraBindings.put(app.ui.mvp.ReplaceOnAddStrategy.class, new app.ui.mvp.ReplaceOnAddStrategy());
    }
}
