/*
 * Shows one help page. newInstance stores two string ids, an image name and a flag in the
 * arguments, onCreate reads them back, and onViewCreated finds the three views. Nothing is filled
 * until setLanguage runs. It sets both texts and, when a country config and a non-blank image name
 * exist, calls prepareView with the config's CDN service address to load the image.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.ke.R;

import app.home.presenters.LiveChatPresenter;
import app.home.presenters.LiveChatView;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.ui.fragments.BaseFragment;
import app.util.view.ViewUtils;

/**
 * One page of a how-to-play topic: a title, a text and an image from the content server's "htp"
 * folder. The presenter hands over the language once the page is shown.
 */
public class HowToPlayDetailPageFragment extends BaseFragment implements LiveChatView {

    /**
     * Must be set before setLanguage runs, since setLanguage reads its preferences.
     */
    public LiveChatPresenter presenter;

    public TextView tvTitle;
    public TextView tvContent;
    public ImageView imgHtp;

    public int title;
    public int content;
    public String imageName;
    public boolean fixedImage;

    /**
     * title and content are string ids; imageName is the file in the "htp" folder. fixedImage
     * marks pages whose image name is the same in every language.
     */
    public static HowToPlayDetailPageFragment newInstance(int title, int content, String imageName,
                                                          boolean fixedImage) {
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("content", content);
        // The keys "object" and "any_bool" must match the reads in onCreate; a mismatch gives a
        // null name or false, with no error.
        args.putString("object", imageName);
        args.putBoolean("any_bool", fixedImage);
        HowToPlayDetailPageFragment fragment = new HowToPlayDetailPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the ids stay 0 and the image name null, and getString(0) in
        // setLanguage would then throw.
        if (args != null) {
            title = args.getInt("title");
            content = args.getInt("content");
            imageName = args.getString("object");
            fixedImage = args.getBoolean("any_bool");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        // The views are found only here, so setLanguage must not run before onViewCreated.
        imgHtp = view.findViewById(R.id.img_);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_how_to_play_detail_page;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void setLanguage(String lang) {
        // Both texts are resolved from the fragment's resources; the lang value is not read.
        tvTitle.setText(getString(title));
        tvContent.setText(getString(content));
        // The cast requires presenter.preferences to be an AppPreferences; any other type throws
        // ClassCastException.
        AppConfigResponse config = ((AppPreferences) presenter.preferences).getCountryConfig();
        // A null config or a blank image name skips loading and leaves imgHtp as the layout set
        // it.
        if (config != null && NullSafe.isNotBlank(imageName)) {
            prepareView(config.getCdnService());
        }
    }

    @Override
    public void prepareView(String contactUrl) {
        // contactUrl here carries the CDN service address passed in from setLanguage.
        ViewUtils.loadImage(getContext(), imgHtp, imageName, "htp", contactUrl);
    }
}
