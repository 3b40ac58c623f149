/*
 * Extends the base fragment binding with this screen's header, toolbar, save icon and warning
 * strings. The save icon's debounced click builds the new favorite id list from the fragment's
 * favorites and removedTeamIds, then posts it with the repository's username and token. Around the
 * request it shows and hides the presenter's refreshing state, and it registers the subscription
 * with the presenter. unbind clears this class's fields and listener before calling the base
 * unbind.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.view.ViewUtils;
import app.push.request.RequestBuilder;
import app.favorites.view.RemoveFavoritesSubscriber;
import app.favorites.view.FavoritesPresenter;
import app.favorites.view.ShowRefreshingAction;
import app.favorites.view.HideRefreshingAction;
import app.config.AppConfig;
import rx.Subscription;

import java.util.List;

public class FavoritesSettingsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FavoritesSettingsFragment target;

  public View view;

  public FavoritesSettingsFragment_ViewBinding(final FavoritesSettingsFragment target, View source) {
    // The base binding runs first, so the shared fragment views are bound before this screen's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_settings, "field 'imgSettings' and method 'confirmDeleteFavorite'");
    target.imgSettings = Utils.castView(view, R.id.img_settings, "field 'imgSettings'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        FavoritesPresenter presenter = target.presenter;
        List<Long> removedTeamIds = target.removedTeamIds;
        // favorites and removedTeamIds are read at click time, so every deletion made so far is
        // included. The API path version is chosen per request: "v4" when AppConfig.useV4Api() is
        // true, otherwise "v2".
        List<Long> newFavs = RequestBuilder.mergeFavoriteTeamIds(target.favorites, removedTeamIds, true);
        // send the updated favorites list
        Subscription subscription = presenter.favoritesApi.updateFavorites(AppConfig.useV4Api() ? "v4" : "v2",
            new UpdateFavoritesParams(presenter.favoritesRepository.getUsername(), presenter.favoritesRepository.getToken(), newFavs))
            .doOnSubscribe(new ShowRefreshingAction(presenter, false, false))
            .doOnTerminate(new HideRefreshingAction(presenter, false, false))
            // The success message and back navigation wait for the saved answer; a failed save
            // leaves the screen open with its error.
            .doOnCompleted(() -> {
              ViewUtils.showToast(target.getActivity(), target.getString(R.string.favorites_updated));
              target.getActivity().onBackPressed();
            })
            .subscribe(new RemoveFavoritesSubscriber(presenter, false, false, removedTeamIds));
        // RemoveFavoritesSubscriber receives the same removedTeamIds instance the request was
        // built from, and the subscription is stored with the presenter's other subscriptions.
        presenter.subscriptions.add(subscription);
      }
    });
    target.headerTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'headerTitle'"), R.id.tv_header_title, "field 'headerTitle'", TextView.class);
    target.tbFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'"), R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    // The strings are read once from the source view's resources when the binding is created.
    Resources res = source.getContext().getResources();
    target.strWithoutSaving = res.getString(R.string.warn_close_without_saving);
    target.strLoseChanges = res.getString(R.string.warn_lose_changes);
    target.strYes = res.getString(R.string.label_yes);
    target.strNo = res.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    FavoritesSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSettings = null;
    target.headerTitle = null;
    target.tbFavorites = null;

    // Only the save icon has a listener in this class; super.unbind(), which runs last, releases
    // what the base binding set up.
    view.setOnClickListener(null);
    view = null;

    super.unbind();
  }
}
