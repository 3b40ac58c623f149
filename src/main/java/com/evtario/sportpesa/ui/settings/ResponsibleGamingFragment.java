/*
 * Shows a web page inside a WebView under a toolbar, with the toolbar's navigation button popping
 * the fragment. The presenter supplies the page address by calling setWebURL. A WebViewClient
 * shows the loading indicator while each page loads and hides it when the page finishes. It also
 * keeps http and https links inside the same WebView.
 */
package com.evtario.sportpesa.ui.settings;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.ResponsibleGamingPresenter;
import com.evtario.sportpesa.mvp.settings.ResponsibleGamingView;
import com.evtario.sportpesa.ui.base.BaseFragment;

public class ResponsibleGamingFragment extends BaseFragment implements ResponsibleGamingView{
  ResponsibleGamingPresenter presenter;
  @BindView(R.id.tb_responsible_gaming) Toolbar toolbar;
  @BindView(R.id.wv_responsible_gaming) WebView wvResponsibleGaming;

  public ResponsibleGamingFragment() {
  }

  public static ResponsibleGamingFragment newInstance() {
    ResponsibleGamingFragment fragment = new ResponsibleGamingFragment();
    return fragment;
  }

  @Override
  public boolean[] viewsVisibilities() {
    return new boolean[] {false, false, false, false, false};
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base call must come first, because toolbar and wvResponsibleGaming are used right after
    // it and have to be bound by then.
    View v = super.onCreateView(inflater, container, savedInstanceState);

    toolbar.setNavigationOnClickListener(view -> this.fragmentPushListener.popFragment());
    WebSettings webSettings = wvResponsibleGaming.getSettings();
    webSettings.setJavaScriptEnabled(true);

    // Every page load, including the ones started by followed links, turns the indicator on when
    // it starts and off when it finishes.
    wvResponsibleGaming.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showLoadingIndicator(true);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        showLoadingIndicator(false);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Web links are loaded here and reported as handled. Anything else, such as a mailto: link
        // or a null URL, returns false and is left to the WebView's default handling.
        if(url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
          view.loadUrl(url);
          return true;
        }
        return false;
      }
    });

        return v;
    }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_responsible_gaming;
  }

  @Override
  public void setWebURL(String baseURl, String language){
    // For base B and language en, the URL becomes B/responsible_gaming?view=app&_locale=en. A
    // trailing slash on the base would give a double slash in the result.
    String url = baseURl + "/responsible_gaming?view=app&_locale=" + language;
    wvResponsibleGaming.loadUrl(url);
  }
}
