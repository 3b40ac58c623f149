/*
 * Builds the "more" menu screen. onCreate asks the presenter for configuration, and the presenter
 * answers through configureView. configureView wraps each row of the inflated layout in an
 * ItemHolder, gives it a title and a click action that pushes a detail fragment through
 * fragmentPushListener, shows or hides the rafiki promo row, and writes the version label.
 * configureView reads rootView, which is saved in onViewCreated, so that callback only works once
 * the view exists. openMainActivity, another presenter callback, starts MainActivity.
 */
package com.evtario.sportpesa.ui.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.mvp.more.MorePresenter;
import com.evtario.sportpesa.mvp.more.MoreView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.settings.ResponsibleGamingFragment;
import com.evtario.sportpesa.ui.settings.SupportFragment;
import com.evtario.sportpesa.ui.settings.TCFragment;
import com.evtario.sportpesa.ui.settings.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.ui.settings.language.ChangeLanguageFragment;
import com.evtario.sportpesa.ui.settings.rafiki_promo.RafikiPromoFragment;
import com.evtario.sportpesa.utils.VersionUtils;

public class MoreFragment extends BaseFragment implements MoreView {

    @BindString(R.string.r_u_sure_logout)
    String strAreYouSure;
    @BindString(R.string.label_log_out)
    String strLogout;
    @BindString(R.string.label_yes)
    String strYes;
    @BindString(R.string.label_no)
    String strNo;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Package-private so MoreFragment$$PresentersBinder can assign it. It is used right after
     * super.onCreate, so it must already be assigned by then.
     */
    MorePresenter presenter;
    private View rootView;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getConfiguration();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because configureView looks its rows up by id in this view instead of through bound
        // fields.
        rootView = view;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_more;
    }

    @Override
    public void configureView(boolean showRafikiPromo) {
        // Every row follows the same steps: wrap the row layout, set its title, which also
        // installs the click handler, then assign clickListener. Rows are rebuilt on each call, so
        // a repeated call replaces the earlier click handlers.
        ItemHolder changeLan = new ItemHolder((LinearLayout) rootView.findViewById(R.id
                .v_change_language));
        changeLan.setTitle(R.string.label_change_language);
        changeLan.clickListener = () -> fragmentPushListener.pushFragment(ChangeLanguageFragment
                .newInstance());

        // The promo row and the separator above it are shown or hidden together, and the row gets
        // a click action only when shown.
        if (showRafikiPromo) {
            rootView.findViewById(R.id.i_separator_over_rafiki).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_rafiki_promo).setVisibility(View.VISIBLE);
            ItemHolder rafikiPromo = new ItemHolder((LinearLayout) rootView.findViewById(R.id
                    .v_rafiki_promo));
            rafikiPromo.setTitle(R.string.label_rafiki_promo);
            rafikiPromo.clickListener = () -> fragmentPushListener.pushFragment(RafikiPromoFragment
                    .newInstance());
        } else {
            rootView.findViewById(R.id.v_rafiki_promo).setVisibility(View.GONE);
            rootView.findViewById(R.id.i_separator_over_rafiki).setVisibility(View.GONE);
        }

        ItemHolder howToPlay = new ItemHolder((LinearLayout) rootView.findViewById(R.id
                .v_how_to_play));
        howToPlay.setTitle(R.string.label_how_to_play);
        howToPlay.clickListener = () -> fragmentPushListener.pushFragment(HowToPlayFragment
                .newInstance());

        ItemHolder support = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_support));
        support.setTitle(R.string.label_support);
        support.clickListener = () -> fragmentPushListener.pushFragment(SupportFragment
                .newInstance());

        ItemHolder responsibleGaming = new ItemHolder((LinearLayout) rootView.findViewById(R.id
                .v_responsible_games));
        responsibleGaming.setTitle(R.string.label_responsible_gaming);
        responsibleGaming.clickListener = () -> fragmentPushListener.pushFragment
                (ResponsibleGamingFragment.newInstance());

        // The terms, legal and licence rows all open TCFragment and differ only in the path string
        // and the title they pass.
        ItemHolder tc = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_tc));
        tc.setTitle(R.string.label_tc);
        tc.clickListener = () -> fragmentPushListener.pushFragment(TCFragment.newInstance(false,
                "/terms_and_conditions?view=app&_locale=", getString(R.string.label_tc)));

        ItemHolder legal = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_legal));
        legal.setTitle(R.string.label_legal);
        legal.clickListener = () -> fragmentPushListener.pushFragment(TCFragment.newInstance(false,
                "/footer/legal?title=0&_locale=", getString(R.string.label_legal)));

        ItemHolder licence = new ItemHolder((LinearLayout) rootView.findViewById(R.id.v_licence));
        licence.setTitle(R.string.label_licence);
        licence.clickListener = () -> fragmentPushListener.pushFragment(TCFragment.newInstance
                (false, "/footer/licence?title=0&_locale=", getString(R.string.label_licence)));

        // The format gets two arguments. The first is the environment name followed by a space on
        // dev builds, or an empty string otherwise; the second is the version name.
        tvVersion.setText(getString(R.string.version, SportPesaConfig.isDevBuild()
                ? SportPesaConfig.getEnvironment() + " " : "", VersionUtils.getVersionName()));
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getIntentClearTask(getContext()));
    }

    // Wraps one clickable row of the "more" menu
    class ItemHolder {

        private LinearLayout container;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        OnRowClickListener clickListener;

        /**
         * ButterKnife.bind fills tvTitle and imgArrow from inside container through
         * MoreFragment$ItemHolder_ViewBinding, so every row layout must contain both ids.
         */
        ItemHolder(LinearLayout container) {
            ButterKnife.bind(this, container);
            this.container = container;
        }

        public final void setTitle(int stringResId) {
            // Uses the fragment's context, so this must run while the fragment is attached. The
            // handler installed here reads clickListener only when a click happens, so
            // clickListener may be assigned afterwards but must be set before any click.
            tvTitle.setText(getContext().getString(stringResId));
            container.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            clickListener.onRowClick();
        }
    }

    /**
     * A single-method interface, so each row's action can be written as a lambda.
     */
    interface OnRowClickListener {
        void onRowClick();
    }

}
