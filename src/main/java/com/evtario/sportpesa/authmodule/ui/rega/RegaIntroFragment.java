/*
 * Shows the registration intro step and passes its two taps to the host activity. onAttach takes
 * the host as the RegistrationView listener, and onCreate reads an optional content argument.
 * onViewCreated then uses the AppConfig country and that content to decide whether the skip link
 * and the already-completed text appear and what the skip link says. Taps on the skip link and on
 * the start button both reach onViewClick, which chooses a listener call by view id and country.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.modules.auth.R;
import app.auth.messages.AuthView;
import app.auth.messages.ResetPasswordPresenter;
import app.auth.rega.RegistrationView;
import app.ui.fragments.BaseFragment;
import app.config.AppConfig;

/**
 * Its two text views are filled, and both taps are wired to onViewClick, by
 * RegaIntroFragment_ViewBinding.
 */
@SuppressLint("NonConstantResourceId")
public class RegaIntroFragment extends BaseFragment implements AuthView {
    @BindView(R.id.tv_already_completed_this_step)
    public TextView tvAlreadyCompleted;
    @BindView(R.id.tv_action_skip)
    public TextView tvActionSkip;

    public static final int defaultIndex = 0;

    /**
     * Holds the content argument, or null when there are no arguments or the key is absent; the
     * Kenya branch of onViewCreated treats null like any value other than en.
     */
    public String content;

    public RegistrationView listener;
    public ResetPasswordPresenter presenter;

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_intro;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] {true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement RegistrationView makes this cast throw
        // ClassCastException when the fragment attaches.
        this.listener = (RegistrationView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("content")) {
                content = args.getString("content");
            }

        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Countries other than Kenya and South Africa leave both views as the layout defines them.
        if (AppConfig.isKenya()){
            // Calling equals on the literal means a null content does not throw; it takes the else
            // branch, which hides the already-completed text and changes the skip label.
            if ("en".equals(content)) {
                tvAlreadyCompleted.setVisibility(View.VISIBLE);
            } else {
                tvAlreadyCompleted.setVisibility(View.GONE);
                tvActionSkip.setText(R.string.already_got_a_rega_code);
            }
            tvActionSkip.setVisibility(View.VISIBLE);
            tvActionSkip.setPaintFlags(tvActionSkip.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);  //to underline text in textview
        } else if (AppConfig.isSouthAfrica()){
            tvAlreadyCompleted.setVisibility(View.VISIBLE);
            tvActionSkip.setVisibility(View.VISIBLE);
            tvActionSkip.setPaintFlags(tvActionSkip.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);  //to underline text in textview
        }
    }

    @OnClick({R.id.tv_action_skip, R.id.btn_lets_get_started})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // A tap that arrives while no listener is set is ignored.
        if (listener != null) {
            if (v.getId() == R.id.btn_lets_get_started) {
                if(AppConfig.isSouthAfrica()){
                    listener.getHostActivity();
                }else{
                    listener.showGenericError();
                }
            }else{
                // Any tap that is not the start button is the skip link, so this event is logged
                // for every country; countries other than Kenya and South Africa only log it.
                presenter.repository.logEvent("initial_step_code");
                if (AppConfig.isKenya()){
                    listener.submitRegistration(null);
                }else if (AppConfig.isSouthAfrica()){
                    listener.saveParams(null);
                }
            }

        }
    }

}
