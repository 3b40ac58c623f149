/*
 * Dialog for choosing between a single and a multiple layout, with an explicit confirm step.
 * Tapping a radio button or its image only records the choice locally through setMultiLayout. The
 * confirm button then sends that choice to the LayoutPresenter. When the presenter reports
 * themeWasConfigured, the dialog restarts MainActivity in a fresh task, with the "type" argument
 * as its action, and dismisses itself. Every dismissal clears the presenter's dirty flag.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.fragments.BaseDialogFragment;
import app.registration.util.NullSafe;
import app.layout.LayoutPresenter;
import app.layout.LayoutView;

@SuppressLint("NonConstantResourceId")
public class ChooseLayoutDialog
        extends BaseDialogFragment
        implements LayoutView {

    /**
     * Not assigned here. The confirm button and onDismiss both dereference it, so it must be set
     * before the dialog can be closed.
     */
    public LayoutPresenter presenter;

    @BindView(R.id.rb_more_markets) public RadioButton rbMoreMarkets;
    @BindView(R.id.rb_more_events) public RadioButton rbMoreEvents;

    /**
     * Read from the "type" argument in onCreate; it stays null when that key is absent.
     */
    public String layoutType;
    /**
     * layoutName and multipleLayout hold the pending choice. They start as null and false, so
     * confirming before any selection sends false with a null name.
     */
    public String layoutName;
    public boolean multipleLayout;
    @Override public int layoutResId() {
        return R.layout.dialog_choose_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The containsKey check leaves layoutType untouched when the argument is missing, rather
        // than overwriting it.
        if (args != null && args.containsKey("type")) {
            layoutType = args.getString("type");
        }
    }

    @Override
    public void setMultiLayout(boolean isMultiLayout) {
        // Besides checking one radio button, this records the choice and its label, which
        // onViewClicked later passes to changeLayout.
        if (isMultiLayout) {
            rbMoreMarkets.setChecked(true);
            rbMoreEvents.setChecked(false);
            multipleLayout = true;
            layoutName = "Multiple layout";
        } else {
            rbMoreMarkets.setChecked(false);
            rbMoreEvents.setChecked(true);
            multipleLayout = false;
            layoutName = "Single layout";
        }

    }

    @Override public void themeWasConfigured() {
        Context context = getContext();
        // hasType is true only when layoutType is non-blank, and it is sent as the "SC_OPEN"
        // extra.
        boolean hasType = NullSafe.isNotBlank(layoutType);
        // NEW_TASK with CLEAR_TASK makes this MainActivity the root of a fresh task and finishes
        // the activities already in it, and NO_ANIMATION skips the transition.
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SC_OPEN", hasType);
        // The action is layoutType as stored, which may be null when no "type" argument was given.
        startActivity(intent.setAction(layoutType));
        // Dismissing also runs onDismiss, which clears the presenter's dirty flag.
        dismiss();
    }

    @OnClick({R.id.rb_more_markets,
            R.id.rb_more_events,
            R.id.img_more_markets,
            R.id.img_more_events})
    public void onCheckboxClicked(View view) {
        // Unlike ChangeLayoutFragment, nothing reaches the presenter here until the confirm button
        // is pressed.
        if (view.getId() == R.id.rb_more_markets || view.getId() == R.id.img_more_markets) {
            // multi layout selected
            setMultiLayout(true);
        } else if (view.getId() == R.id.rb_more_events || view.getId() == R.id.img_more_events) {
            // single layout selected
            setMultiLayout(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // This runs on every way the dialog closes: the close icon, the dismiss after
        // themeWasConfigured, or any other dismissal.
        presenter.clearDirtyFlag();
    }

    @OnClick({R.id.btn_confirm, R.id.img_close})
    public void onViewClicked(View view) {
        // Any id other than btn_confirm is treated as close; img_close is the only other view
        // bound to this method.
        if (view.getId() == R.id.btn_confirm) {
            presenter.changeLayout(false,multipleLayout,layoutName);
        } else  {
            // close
            dismiss();
        }
    }
}
