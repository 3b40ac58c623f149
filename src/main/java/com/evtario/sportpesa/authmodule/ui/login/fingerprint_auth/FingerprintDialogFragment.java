/*
 * Runs a dialog that turns on fingerprint login, signs in with a fingerprint, or confirms a
 * password, depending on the "type" argument that onCreate reads. onViewCreated sets up the views
 * for that type and, for type 2, starts decryption right away. startFingerprintAuth checks the
 * device, builds an AES/CBC cipher from an Android Keystore key, and passes it to
 * FingerprintManager.authenticate with a FingerprintAuthCallback. The presenter's results come
 * back through the FingerprintView and LoginView callbacks, which change labels, start encryption,
 * or dismiss the dialog. The fragment and the presenter share fingerprintManager,
 * cancellationSignal and secret, and onDestroy clears them.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import app.login.LoginViewDefaults;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;
import android.os.Build;

import app.main.feature.auth.R;
import app.auth.ui.listeners.CompleteProfileMarker;
import app.auth.fingerprint2.ToggleListener;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.auth.fingerprint.FingerprintAuthCallback;
import app.auth.fingerprint.FingerprintPresenter;
import app.auth.fingerprint.FingerprintView;
import app.util.security.HexFingerprintUtils;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import ui.dialogs.DialogHelper;
import app.ui.fragments.BaseDialogFragment;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

@SuppressLint("NonConstantResourceId")
public class FingerprintDialogFragment extends BaseDialogFragment implements FingerprintView, LoginView {

    /**
     * Never assigned here, so it must be set before onCreate runs: for type 1, onCreate writes its
     * secret straight away.
     */
    public FingerprintPresenter fingerprintPresenter;
    @BindView(R.id.img_finger_print) public ImageView imgFingerprint;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_desc) public TextView tvDesc;
    @BindView(R.id.btn_later) public Button btnLater;
    @BindView(R.id.btn_yes) public Button btnYes;
    @BindView(R.id.cl_pwd_container) public ConstraintLayout clPwdContainer;
    @BindView(R.id.et_pwd) public SettingsEditText etPwd;

    public LoginPresenter loginPresenter;
    /**
     * Created in onViewCreated and used by onFingerprintEnabled, so it is null before the view
     * exists.
     */
    public DialogHelper toaster;

    // 1: opened after login, 2: fingerprint login, 3: password confirmation
    public int fragmentType;
    /**
     * Set in onAttach only when the host implements CompleteProfileMarker. Success and auth-error
     * handling later cast it to MainActivity.
     */
    public CompleteProfileMarker hostListener;
    public ToggleListener dismissListener;
    /**
     * Reset to false in onCreate and set to true only by onFingerprintEnabled. onDismiss passes it
     * on to dismissListener.
     */
    public boolean authSucceeded;
    /**
     * Comes from the "object" argument. It is passed to openScreen or LoginFragment.newInstance
     * and cleared in onDestroy.
     */
    public String objectKey;

    /**
     * Puts the type under "type" and lastEnteredPwd under "object". onCreate then moves "object"
     * into objectKey.
     */
    public static FingerprintDialogFragment newInstance(int type, String lastEnteredPwd) {
        FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("object", lastEnteredPwd);
        fingerprintDialogFragment.setArguments(args);
        return fingerprintDialogFragment;
    }

    @Override public int layoutResId() {
        return R.layout.fragment_fingerprint_dialog;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toaster = new DialogHelper(getContext());
        // Type 2 begins decryption as soon as the view exists, so the sensor is live before the
        // user touches anything. The later button becomes the way back to password entry.
        if (fragmentType == 2) {
            btnLater.setText(getString(R.string.enter_pwd));
            startFingerprintAuth(Cipher.DECRYPT_MODE);

        } else if (fragmentType == 3) {
            clPwdContainer.setVisibility(View.VISIBLE);
            btnLater.setText(getString(R.string.label_cancel));
            btnYes.setText(getString(R.string.action_confirm));
            tvTitle.setText(getString(R.string.confirm_your_pwd));
            tvDesc.setText(getString(R.string.introduce_pwd));
        }
    }

    /**
     * mode is Cipher.ENCRYPT_MODE to enrol or Cipher.DECRYPT_MODE to log in. Authentication starts
     * only if every availability check passes and a cipher can be built. The title, description
     * and hidden yes button are updated either way.
     */
    public final void startFingerprintAuth(int mode) {
        FingerprintManager fingerprintManager = (FingerprintManager)
                getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        FingerprintPresenter presenter = fingerprintPresenter;
        Context context = getActivity();
        // Stays false below API M, which skips the whole crypto block.
        boolean fingerprintAvailable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            try {
                // The checks run in order and only the first failing one is logged. A null
                // FingerprintManager counts as missing hardware.
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    TLog.e("FingerprintError: Fingerprint authentication not supported");
                } else if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                    TLog.e("FingerprintError: No fingerprint configured.");
                } else if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                    TLog.e("FingerprintError: Secure lock screen not enabled");
                } else {
                    fingerprintAvailable = true;
                }
            } catch (SecurityException e) {
                TLog.e("Exception while generating finger print available finger print. Exception="
                        + e.getMessage());
                // A SecurityException from these checks still marks fingerprint as available, so
                // authentication goes ahead.
                fingerprintAvailable = true;
            }
        }
        if (fingerprintAvailable) {
            // Stored on the presenter because authenticate is called through
            // presenter.fingerprintManager below, and onDestroy clears it there.
            presenter.fingerprintManager = fingerprintManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Cipher cipher = null;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // The Android Keystore must be loaded (with a null parameter) before getKey
                    // can read it.
                    keyStore.load(null);
                    // A new key is generated while no IV has been stored yet
                    if (presenter.getIv() == null) {
                        // The key is bound to user authentication, so the cipher can only be used
                        // after a fingerprint match. Generating it again under the same alias
                        // replaces the earlier key.
                        keyGenerator.init(new KeyGenParameterSpec.Builder("MY_APP_ALIAS",
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes("CBC")
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings("PKCS7Padding")
                                .build());
                        keyGenerator.generateKey();
                    }
                    Cipher candidate = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    // A missing key leaves cipher null, and then no authentication starts.
                    Key key = keyStore.getKey("MY_APP_ALIAS", null);
                    if (key != null) {
                        // In encrypt mode the cipher picks a fresh IV. That IV is saved as hex in
                        // preferences, so a later decrypt can rebuild the same CBC state from
                        // presenter.getIv().
                        if (mode == Cipher.ENCRYPT_MODE) {
                            candidate.init(mode, key);
                            byte[] iv = candidate.getIV();
                            PreferenceSource preferences = presenter.preferences;
                            String encodedIv = HexFingerprintUtils.bytesToHex(iv);
                            ((AppPreferences) preferences).setLastIv(encodedIv);
                        } else {
                            // Decryption needs the IV that was stored during encryption.
                            candidate.init(mode, key, new IvParameterSpec(presenter.getIv()));
                        }
                        cipher = candidate;
                    }
                } catch (NoSuchAlgorithmException e) {
                    TLog.e("FingerPrintPresenter NoSuchAlgorithmException e=" + e.getMessage());
                } catch (NoSuchPaddingException e) {
                    TLog.e("FingerPrintPresenter NoSuchPaddingException e=" + e.getMessage());
                } catch (InvalidAlgorithmParameterException e) {
                    TLog.e("FingerPrintPresenter InvalidAlgorithmParameterException e=" + e.getMessage());
                } catch (UnrecoverableKeyException e) {
                    TLog.e("FingerPrintPresenter UnrecoverableKeyException e=" + e.getMessage());
                } catch (KeyStoreException e) {
                    TLog.e("FingerPrintPresenter KeyStoreException e=" + e.getMessage());
                } catch (InvalidKeyException e) {
                    TLog.e("FingerPrintPresenter InvalidKeyException e=" + e.getMessage());
                } catch (CertificateException e) {
                    TLog.e("FingerPrintPresenter CertificateException e=" + e.getMessage());
                } catch (IOException e) {
                    TLog.e("FingerPrintPresenter IOException e=" + e.getMessage());
                } catch (NoSuchProviderException e) {
                    TLog.e("FingerPrintPresenter NoSuchProviderException e=" + e.getMessage());
                }
                if (cipher != null) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    cryptoObject.getSignature();
                    // Kept on the presenter so onDestroy can cancel a scan that is still pending.
                    CancellationSignal cancellationSignal = presenter.cancellationSignal = new CancellationSignal();
                    // The callback gets both the presenter and the cipher, so it can use the
                    // unlocked cipher after a match.
                    presenter.fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0,
                            new FingerprintAuthCallback(presenter, cipher), null);
                }
            }
        }
        // Runs even if authentication never started, so the dialog always switches to its "touch
        // the sensor" prompt.
        btnYes.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.confirm_fingerprint));
        tvDesc.setText(getString(R.string.touch_fingerprint_sensor_on_your_device));
    }

    @Override public void onAuthorizedSuccess(String password,
                                              boolean hasError,
                                              String account,
                                              boolean complete) {
        // When hasError is true, the password is kept as the presenter's secret, the password box
        // is hidden, and encrypt-mode authentication starts to enrol the fingerprint. Otherwise
        // the dialog closes and the host opens the screen for objectKey.
        if (hasError) {
            fingerprintPresenter.secret = password;
            clPwdContainer.setVisibility(View.GONE);
            btnLater.setText(getString(R.string.label_cancel));
            startFingerprintAuth(Cipher.ENCRYPT_MODE);

        } else {
            // dismiss() is only called while the dialog is visible.
            if (isVisible()) dismiss();
            ((MainActivity) hostListener).openScreen(objectKey);
        }
    }

    @Override public void showFingerPrintError(int error) {
        // The icon is tinted only while attached, because ContextCompat needs a Context.
        if (getContext() != null) {
            imgFingerprint.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.fingerprint_pattern_icon_failed));
        }
        btnYes.setVisibility(View.GONE);
        // Type 3 keeps its cancel label. Only the other two types relabel the later button.
        if (fragmentType == 2) {
            btnLater.setText(getString(R.string.enter_pwd));

        } else if (fragmentType == 1) {
            btnLater.setText(getString(R.string.label_cancel));
        }
        tvTitle.setText(getString(R.string.try_again));
        tvDesc.setText(getString(R.string.touch_fingerprint_sensor_on_your_device));
    }

    @Override public void onFingerprintEnabled() {
        // Set before dismiss() so that onDismiss reports success to dismissListener.
        authSucceeded = true;
        dismiss();
        toaster.showSuccessDialog(R.string.label_success, R.string.login_with_fingerprint_enabled);
    }

    @Override public void showErrorMessage(int messageId) {
        ViewUtils.showToast(getContext(), getResources().getString(messageId));
    }

    @Override public void showTooManyAttemptsErr() {
        dismiss();
        ViewUtils.showToast(getContext(), R.string.too_many_attempts);
        // Only fingerprint login (type 2) falls back to a LoginFragment that cannot be cancelled.
        if (fragmentType == 2) {
            DialogFragment loginFragment = LoginFragment.newInstance(objectKey);
            loginFragment.setCancelable(false);
            if (getActivity() != null) {
                loginFragment.show(getActivity().getSupportFragmentManager(), "");
            }
        }
    }

    @Override public void showTermsAndPrivacyDialog(String userName, String password, String promoKey, String nationalId) {
        DialogFragment tcppDialogFragment = TCPPDialogFragment
                .newInstance(userName, password, promoKey, nationalId);
        tcppDialogFragment.setCancelable(true);
        FragmentManager fragmentManager = getFragmentManager();
        // Without a FragmentManager the dialog is not shown.
        if (fragmentManager != null) {
            tcppDialogFragment.show(fragmentManager, "");
        }
    }

    @Override public void showTermsAndConditionsDialog(String username, String password, String promoKey) {
        DialogFragment fragment = TCDialogFragment.newInstance(username, password, promoKey);
        fragment.setCancelable(true);
        FragmentManager fragmentManager = getFragmentManager();
        // Without a FragmentManager the dialog is not shown.
        if (fragmentManager != null) {
            fragment.show(fragmentManager, "");
        }
    }

    /**
     * Fills the presenter's credentials and signs in with source "fingerprint".
     */
    @Override public void signIn(String username, String password) {
        loginPresenter.credentials.setUsr(username);
        loginPresenter.credentials.setPwd(password);
        loginPresenter.signIn(null, "fingerprint", false);
    }

    @Override public void showAuthError(int error) {
        ((MainActivity) hostListener).authErrorListener.onAuthError(true);
        ViewUtils.showToast(getContext(), error);
        dismiss();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CompleteProfileMarker)
            this.hostListener = (CompleteProfileMarker) context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authSucceeded = false;
        Bundle bundle = getArguments();
        // With no arguments, fragmentType keeps its default of 0 and objectKey stays null.
        if (bundle != null) {
            fragmentType = bundle.getInt("type");
            if (fragmentType == 1) {
                // Type 1 reads the "content" key into the presenter's secret.
                String pwd = bundle.getString("content");
                fingerprintPresenter.secret = pwd;
            }

            if (bundle.containsKey("object")) {
                objectKey = bundle.getString("object");
                // Removing the key from the arguments means a recreated fragment does not read
                // "object" again.
                bundle.remove("object");
            }
        }
    }

    /**
     * dismissListener gets authSucceeded on every dismissal, whether by button, success or error.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        {
            super.onDismiss(dialog);
        }

        if (dismissListener != null) {
            dismissListener.onToggle(authSucceeded);
        }
    }

    @OnClick
    public void onViewClicks(Button button) {
        // The later button always dismisses first.
        if (button.getId() == R.id.btn_later) {
            dismiss();

            // For type 2 it then opens a LoginFragment that cannot be cancelled. For type 1 it
            // calls setFpLater(false) only while the label still reads "later".
            if (fragmentType == 2) {
                DialogFragment loginFragment = LoginFragment.newInstance(objectKey);
                loginFragment.setCancelable(false);
                if (getActivity() != null) {
                    loginFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            } else if (fragmentType == 1 &&
                    btnLater.getText().equals(getString(R.string.action_later))) {
                fingerprintPresenter.preferences.setFpLater(false);
            }
        } else if (button.getId() == R.id.btn_yes) {
            // Type 3 clears focus, hides the keyboard and signs in with the entered password.
            if (fragmentType == 3) {
                if (parentLayout != null) parentLayout.requestFocus();
                ViewUtils.hideKeyboard(parentLayout);
                loginPresenter.prefillUsername(true);
                loginPresenter.credentials.setPwd(etPwd.getTxt());
                loginPresenter.signIn(null, "fingerprint", false);
            } else {
                // Types 1 and 2 start enrolment with an encryption cipher and turn the later
                // button into cancel.
                startFingerprintAuth(Cipher.ENCRYPT_MODE);
                btnLater.setText(getString(R.string.label_cancel));
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Clears the manager and cancels any pending scan on the presenter, so no callback
        // outlives the fragment.
        FingerprintPresenter presenter = fingerprintPresenter;
        presenter.fingerprintManager = null;
        CancellationSignal cancellationSignal = presenter.cancellationSignal;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        objectKey = null;
    }

    @Override public void onPause() {
        super.onPause();
    }

    /**
     * Every LoginView callback from here down is delegated to LoginViewDefaults with this view.
     */
    @Override
    public void setInactivitySecondsConfig(int seconds) {
        LoginViewDefaults.onSecondsDefault(this, seconds);
    }

    @Override
    public void showNewLabel() {
        LoginViewDefaults.onEmptyDefault(this);
    }

    @Override
    public void setRememberedUsernameAndPassword(String username, String password) {
        LoginViewDefaults.onPairDefault(this, username, password);
    }

    @Override
    public void setLoginButtonStates(boolean firstState, boolean secondState, boolean thirdState) {
        LoginViewDefaults.onFlagsDefault(this, firstState, secondState, thirdState);
    }

    @Override
    public void showUsrError(int code) {
        LoginViewDefaults.onErrorCodeDefault(this, code);
    }
}
