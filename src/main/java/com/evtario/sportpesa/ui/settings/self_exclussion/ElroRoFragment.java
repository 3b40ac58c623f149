/*
 * Builds the self-exclusion form. It has a period picker and a reason picker, each a modal
 * ListPopupWindow anchored under its field and backed by a SelectorAdapter. It also has a comments
 * box and a save icon that stays hidden until both choices are made. Row taps and save taps are
 * handled in the view-binding classes, which write selectedPeriod and selectedReason back into
 * this fragment as array indices, with 0 meaning nothing chosen. The popups and item arrays are
 * created in onViewCreated, so they must exist before any click arrives. On success the fragment
 * opens the success screen titled with the expiry and pops the back stack.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.view.ViewUtils;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import ui.dialogs.DialogHelper;
import app.elroro.ElroRoPresenter;
import app.elroro.ElroRoView;
import app.settings.exclusion.ElroRoClickListener;
import app.settings.exclusion.ElroRoCallback;
import app.ui.sheet.RedirectDialogFragment;

@SuppressLint("NonConstantResourceId")
public class ElroRoFragment extends RedirectDialogFragment implements ElroRoView, ElroRoCallback {

    @BindView(R.id.et_comments)
    public SettingsEditText etComments;
    @BindView(R.id.et_period)
    public SettingsEditText etPeriod;
    @BindView(R.id.v_period_anchor)
    public View vPeriod;
    @BindView(R.id.et_reason)
    public SettingsEditText etReason;
    @BindView(R.id.v_reason_anchor)
    public View vReason;
    @BindView(R.id.ll_comments)
    public LinearLayout llComments;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img_save)
    public ImageView imgSave;
    @BindString(R.string.go_back_without)
    public String strWithoutSaving;
    @BindString(R.string.if_go_back_lose)
    public String strLoseChanges;
    @BindString(R.string.go_back)
    public String strGoBack;
    @BindString(R.string.action_close)
    public String strClose;

    public DialogHelper progressDialog;
    public ElroRoPresenter presenter;
    public ListPopupWindow periodPopup;
    public ListPopupWindow reasonPopup;

    /**
     * Both arrays put a placeholder at index 0, which the popup shows as a disabled heading row;
     * positions 1 to 7 are the selectable choices, and the row index is what the selection fields
     * store.
     */
    public FilterMenuItem[] periodItems;
    public FilterMenuItem[] reasonItems;

    public SelectorAdapter periodAdapter;
    public SelectorAdapter reasonAdapter;

    // exclusion data
    public int selectedPeriod;
    /**
     * Like selectedPeriod above, an index into its array rather than the item's value; 0 is the
     * placeholder and means no reason chosen, and index 7 is the others entry that requires
     * comments.
     */
    public int selectedReason;

    @Override
    public int layoutResId() {
        return R.layout.fragment_self_exclussion;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressDialog = new DialogHelper(requireContext());

        toolbar.setTitle(R.string.self_exclusion);
        // Hidden until a period and a reason are both picked; the row click handler turns it back
        // on.
        imgSave.setVisibility(View.GONE);

        toolbar.setNavigationOnClickListener(new ElroRoClickListener(this));

        // Set up periodWindow
        periodPopup = new ListPopupWindow(requireContext());
        periodPopup.setAnchorView(vPeriod);
        // Both popups are 304dp wide, converted to pixels for the current display density.
        periodPopup.setWidth(ViewUtils.dpToPx(requireContext(), 304.0F));
        periodPopup.setAnimationStyle(R.style.logged_menu_animation);
        periodPopup.setModal(true);

        // Set up reason popUp
        reasonPopup = new ListPopupWindow(requireContext());
        reasonPopup.setAnchorView(vReason);
        reasonPopup.setWidth(ViewUtils.dpToPx(requireContext(), 304.0F));
        reasonPopup.setAnimationStyle(R.style.logged_menu_animation);
        reasonPopup.setModal(true);

        String select = "0";

        periodItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.period_select), select),
                new FilterMenuItem(getString(R.string.period_24h), "1"),
                new FilterMenuItem(getString(R.string.period_1_week), "2"),
                new FilterMenuItem(getString(R.string.period_1_month), "3"),
                new FilterMenuItem(getString(R.string.period_3_month), "4"),
                new FilterMenuItem(getString(R.string.period_6_month), "5"),
                new FilterMenuItem(getString(R.string.period_1_year), "6"),
                new FilterMenuItem(getString(R.string.period_permanent), "7")
        };

        reasonItems = new FilterMenuItem[]{
                new FilterMenuItem(getString(R.string.reason_select), ""),
                new FilterMenuItem(getString(R.string.reason_self_control), "self-control"),
                new FilterMenuItem(getString(R.string.reason_unhappy_website), "unhappy_with_app"),
                new FilterMenuItem(getString(R.string.reason_unhhapy_games), "unhappy_with_games/products"),
                new FilterMenuItem(getString(R.string.reason_unhappy_services), "unhappy_with_services"),
                new FilterMenuItem(getString(R.string.reason_unhappy_odds), "unhappy_with_odds"),
                new FilterMenuItem(getString(R.string.reason_close_acc), "Would like to close account"),
                new FilterMenuItem(getString(R.string.reason_others), "others")
        };

        // An adapter that already exists is kept, so its selectedPosition tick survives a
        // recreated view; only its host link and the new popup are attached again.
        if (periodAdapter == null) {
            periodAdapter = new SelectorAdapter(requireContext(), periodItems, true);
        }
        periodAdapter.host = this;
        periodPopup.setAdapter(periodAdapter);

        if (reasonAdapter == null) {
            reasonAdapter = new SelectorAdapter(requireContext(), reasonItems, false);
        }

        reasonAdapter.host = this;
        reasonPopup.setAdapter(reasonAdapter);

    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void showElroRoSuccess(SelfExclussion exclussion) {
        // contentListener is cast to BaseNavActivity below, so this only works when the host
        // activity is of that type.
        HostActivity activity = contentListener;
        String title = exclussion.getExpire();

        Bundle data = new Bundle();
        Fragment fragment = new ElroRoSuccessFragment();

        // The expiry string from the result becomes the success screen's title argument.
        data.putString("title", title);
        fragment.setArguments(data);
        FragmentNavigator navigator = ((BaseNavActivity) activity).navigator;
        if (navigator != null) {
            navigator.navigateTo(fragment);
        }

        // Runs even when no navigator is available, in which case only the back-stack pop happens.
        getActivity().getSupportFragmentManager()
                .popBackStack();
    }
}
