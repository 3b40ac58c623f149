/*
 * Shows one walkthrough step: a title, body text and an optional image. newInstance packs two
 * string resource ids and an image name into arguments, and onCreate unpacks them and asks the
 * presenter for the CDN base URL. The view callback prepareView takes that URL, fills both texts
 * and loads the image when a usable name is present.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ImageLoader;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

public class HowToPlayDetailPageFragment extends BaseFragment implements HowToPlayDetailView {

    HowToPlayDetailPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_HTP)
    ImageView imgHTP;

    private int title;
    private int content;
    private String imageName;

    public static HowToPlayDetailPageFragment newInstance(int title, int content, String imageName) {
        Bundle args = new Bundle();
        HowToPlayDetailPageFragment fragment = new HowToPlayDetailPageFragment();
        args.putInt("title", title);
        args.putInt("content", content);
        // The image name travels under the key "object", which onCreate reads back.
        args.putString("object", imageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void setLanguage(String language) {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play_detail_page;
    }

    @Override
    public void prepareView(String cdnURL) {
        // title and content are resource ids resolved here; a 0 id left by missing arguments would
        // not resolve to a string.
        tvTitle.setText(getContext().getString(title));
        tvContent.setText(getContext().getString(content));

        // When isStringOk rejects the name, loading is skipped and the image view keeps its layout
        // state.
        if (PrimitiveTypeUtils.isStringOk(imageName)) {
            // The name, the "htp" argument and the CDN URL all go to ImageLoader, which fills
            // imgHTP.
            ImageLoader.load(getContext(), imgHTP, imageName, "htp", cdnURL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getInt("title");
            content = getArguments().getInt("content");
            imageName = getArguments().getString("object");
        }
        // Runs whether or not arguments were present, and relies on the presenter binder having
        // set presenter.
        presenter.getCdnURL();
    }
}
