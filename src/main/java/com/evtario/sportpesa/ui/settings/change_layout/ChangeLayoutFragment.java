/*
 * Settings screen where the user picks one of two layouts, each offered as a radio button paired
 * with an image. Tapping either element of a pair sends that choice straight to the
 * LayoutPresenter, so there is no confirm step. The LayoutView callbacks feed results back in.
 * setMultiLayout checks the matching radio button and dims the other option's image, and
 * themeWasConfigured opens the home screen. The views are filled in by
 * ChangeLayoutFragment_ViewBinding, so the fields below are null until binding has run.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.layout.LayoutPresenter;
import app.layout.LayoutView;
import app.ui.sheet.RedirectDialogFragment;
import app.settings.layout.ChangeLayoutClickListener;

@SuppressLint("NonConstantResourceId")
public class ChangeLayoutFragment
        extends RedirectDialogFragment
        implements LayoutView {

    /**
     * Not assigned in this class; it must be set before any click reaches onCheckboxClicked, which
     * dereferences it.
     */
    public LayoutPresenter presenter;

    @BindView(R.id.tb_change_layout) public Toolbar toolbar;
    @BindView(R.id.img_more_markets) public ImageView imgMoreMarkets;
    @BindView(R.id.rb_more_markets) public RadioButton rbMoreMarkets;
    @BindView(R.id.img_more_events) public ImageView imgMoreEvents;
    @BindView(R.id.rb_more_events) public RadioButton rbMoreEvents;

    @Override public int layoutResId() {
        return R.layout.fragment_change_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // toolbar is non-null here only because binding runs before onViewCreated; the listener
        // receives this fragment.
        toolbar.setNavigationOnClickListener(new ChangeLayoutClickListener(this));
    }

    @Override
    public void setMultiLayout(boolean isMultiLayout) {
        // The two radio buttons are kept mutually exclusive by hand, and the image of the option
        // not chosen is set to 40% opacity (0.4f).
        if (isMultiLayout) {
            rbMoreMarkets.setChecked(true);
            rbMoreEvents.setChecked(false);
            imgMoreEvents.setAlpha(0.4f);
        } else {
            rbMoreMarkets.setChecked(false);
            rbMoreEvents.setChecked(true);
            imgMoreMarkets.setAlpha(0.4f);
        }
    }

    @Override
    public boolean[] selectedStates() {
        // Five entries, all false, regardless of any state in this fragment.
        return new boolean[] { false, false, false, false, false };
    }

    @Override public void themeWasConfigured() {
        // The intent comes from MainActivity.createHomeIntent, built with this fragment's current
        // context.
        startActivity(MainActivity.createHomeIntent(getContext()));
    }

    @OnClick({R.id.rb_more_markets,
            R.id.img_more_markets,
            R.id.rb_more_events,
            R.id.img_more_events})
    public void onCheckboxClicked(View view) {
        // The radio button and the image of each option lead to the same call. The first argument
        // is true on this screen, while ChooseLayoutDialog passes false.
        if (view.getId() == R.id.rb_more_markets || view.getId() == R.id.img_more_markets) {
            // multi layout selected
            presenter.changeLayout(true,true,"Multiple layout");
        } else if (view.getId() == R.id.rb_more_events || view.getId() == R.id.img_more_events) {
            // single layout selected
            presenter.changeLayout(true,false,"Single layout");
        }
    }

}
