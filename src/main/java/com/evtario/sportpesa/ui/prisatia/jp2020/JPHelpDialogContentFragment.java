/*
 * Shows one page of the jackpot help pager: a title, a body text and an optional image.
 * newInstance stores the four strings in the fragment's arguments, and onCreate reads them back
 * into fields. onCreateView inflates the layout, binds the views through ButterKnife and fills
 * them. onDestroyView releases the bindings.
 */
package com.evtario.sportpesa.ui.prisatia.jp2020;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import app.registration.util.NullSafe;
import app.util.view.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class JPHelpDialogContentFragment extends Fragment {

    /**
     * Filled from the arguments in onCreate; all four stay null if no arguments were set.
     */
    public String title, content, imageObject, link;

    @BindView(R.id.img_HTP)
    public ImageView imgHTP;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    public Unbinder unbinder;

    /**
     * Passes values through the arguments bundle rather than the constructor, so the framework
     * restores them when it recreates the fragment.
     */
    public static JPHelpDialogContentFragment newInstance(
            String title, String content,
            String imageObject, String link) {

        Bundle args = new Bundle();
        JPHelpDialogContentFragment fragment = new JPHelpDialogContentFragment();
        args.putString("title", title);
        args.putString("content", content);
        // The key here is "object", not the field name; onCreate must read the same key.
        args.putString("object", imageObject);
        args.putString("link", link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            content = args.getString("content");
            imageObject = args.getString("object");
            link = args.getString("link");
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_jp_help_content, container, false);
        // Binding must come before the setText calls, because the view fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText(title);
        tvContent.setText(content);
        // The image is skipped when the name is null or blank, and the image view keeps its layout
        // state.
        if (NullSafe.isNotBlank(imageObject))
            ViewUtils.loadImage(getContext(), imgHTP, imageObject, "htp", link);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if no view was ever created, so the check avoids a crash when unbind
        // is skipped.
        if (unbinder != null) unbinder.unbind();
    }

}
