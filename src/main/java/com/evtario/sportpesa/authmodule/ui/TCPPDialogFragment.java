/*
 * Shows the terms and the privacy policy as two pages of a ViewPager inside a dialog. newInstance
 * adds the privacy version to the shared terms arguments. onViewCreated finds the views, reads two
 * line colours, builds a two-page adapter and attaches a page change listener that is given this
 * fragment. The OK handler checks the current page to decide between moving on and submitting.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.ke.R;

import app.auth.ui.listeners.TcppDialog;
import app.auth.ui.listeners.TcppPageChangeListener;
import app.modules.LayoutRes;
import app.modules.ViewIds;

/**
 * Newer terms and conditions and privacy policy shown after a sign-in, one page each: Next
 * leads from the terms to the policy, OK accepts both and goes on to the home screen; Cancel and
 * back log the user out.
 */
public class TCPPDialogFragment extends TermsDialogFragment {
    /**
     * Privacy page path. Like TERMS_PATH for page 0, it goes after the web address and is followed
     * by the language.
     */
    public static final String PRIVACY_PATH = "/privacy_policy?view=app&_locale=";

    public ViewPager vpTCPP;
    public ScrollView svTCPP;
    public View vLine;
    public TextView tvTC;
    public ImageView imgOval1;
    public Button btnOk;
    public Button btnCancel;
    /**
     * Public like the views and filled in onViewCreated; both colours read 0 until then.
     */
    public int colorLineActive;
    public int colorLineDefault;

    public static TCPPDialogFragment newInstance(String username, String password, String tcVersion,
                                                 String ppVersion) {
        TCPPDialogFragment fragment = new TCPPDialogFragment();
        Bundle args = termsArgs(username, password, tcVersion);
        args.putString("pp_version", ppVersion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_tcpp_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TcppDialog(this, requireContext(), getTheme());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpTCPP = view.findViewById(ViewIds.vp_tc_pp);
        svTCPP = view.findViewById(ViewIds.sv_tc_pp);
        vLine = view.findViewById(ViewIds.v_line);
        tvTC = view.findViewById(ViewIds.tv_tc);
        imgOval1 = view.findViewById(ViewIds.img_oval_1);
        btnOk = view.findViewById(ViewIds.btn_ok);
        btnCancel = view.findViewById(ViewIds.btn_cancel);
        colorLineActive = ContextCompat.getColor(requireContext(), R.color.tc_line_active);
        colorLineDefault = ContextCompat.getColor(requireContext(), R.color.tc_line_default);

        // Language and address are read once into finals, so the adapter builds every page's URL
        // from the same values, even when it recreates a page later.
        final String language = getResources().getConfiguration().locale.getLanguage();
        final String webUrl = webUrl();
        vpTCPP.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the terms URL and any other position the privacy URL. With site
                // address W and an English device, page 1 is W +
                // "/privacy_policy?view=app&_locale=en".
                return TCContentFragment.newInstance(
                        webUrl + (position == 0 ? TCDialogFragment.TERMS_PATH : PRIVACY_PATH) + language);
            }

            @Override
            public int getCount() {
                // Fixed at two pages. Raising it without changing getItem would add more copies of
                // the privacy page.
                return 2;
            }
        });
        vpTCPP.addOnPageChangeListener(new TcppPageChangeListener(this));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0, OK only moves forward, so acceptance is sent only once the privacy
                // page is showing.
                if (vpTCPP.getCurrentItem() == 0) {
                    vpTCPP.setCurrentItem(1);
                } else {
                    // Both versions come from the arguments set in newInstance, and
                    // requireArguments throws if the fragment was created any other way.
                    presenter.submitTermsAcceptance(requireArguments().getString("tc_version"),
                            requireArguments().getString("pp_version"));
                }
            }
        });
        setCancelButton(btnCancel);
    }
}
