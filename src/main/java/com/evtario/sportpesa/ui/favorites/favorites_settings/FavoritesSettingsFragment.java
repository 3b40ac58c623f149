/*
 * Runs the manage-favorites screen. onCreate starts the first favorites load, and setFavorites
 * keeps the list that the save click later combines with the removed ids. The adapter built in
 * getAdapter shows the rows with delete buttons. Each deletion reaches onItemSelected, which
 * records the team id and shows the tick icon. A click on that icon, wired in the view binding,
 * sends the updated favorites to the server, and the toolbar's back arrow is handled by
 * FavoritesSettingsClickListener with a DialogHelper.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.ke.R;

import app.favorites.settings.FavoritesSettingsClickListener;
import app.favorites.adapter.FavoritesNavigationCallbacks;
import app.favorites.view.FavoritesPresenter;
import app.favorites.view.FavoritesView;
import app.ui.sheet.CommonRedirectFragment;
import ui.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FavoritesSettingsFragment extends CommonRedirectFragment implements FavoritesView, FavoritesNavigationCallbacks {

    @BindView(R.id.img_settings)
    public ImageView imgSettings;
    @BindView(R.id.tv_header_title)
    public TextView headerTitle;
    @BindView(R.id.tb_favorites)
    public Toolbar tbFavorites;

    // strings
    @BindString(R.string.warn_close_without_saving)
    public String strWithoutSaving;
    @BindString(R.string.warn_lose_changes)
    public String strLoseChanges;
    @BindString(R.string.label_yes)
    public String strYes;
    @BindString(R.string.label_no)
    public String strNo;

    public FavoritesPresenter presenter;
    /**
     * Holds the team ids deleted on this screen, in deletion order. The field is final, so the
     * save click and RemoveFavoritesSubscriber get the same list instance.
     */
    public final List<Long> removedTeamIds = new ArrayList<>();
    public List<Favorite> favorites;
    public com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogHelper helper = new DialogHelper(getContext());

        // set up the header
        headerTitle.setText(R.string.manage_favorites);
        // The tick icon stays hidden until the first deletion.
        imgSettings.setVisibility(View.GONE);

        // back navigation
        tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
        tbFavorites.setNavigationOnClickListener(new FavoritesSettingsClickListener(this, helper));
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{
                false, true, false, false, true
        };
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is created once. onAttach runs before any bind so the row backgrounds are
        // resolved, and listener is set to this so deletions reach onItemSelected.
        if (adapter == null) {
            adapter = new com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsAdapter();
            adapter.onAttach(getContext());
            adapter.listener = this;
        }
        return adapter;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {
        presenter.loadFavorites(false, true);
    }

    @Override
    public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }

    @Override
    public void openFavoriteMatches(long teamId, int sportId, String teamName) {

    }

    @Override
    public void onItemSelected(long teamId) {
        removedTeamIds.add(teamId);
        // The header's settings icon becomes the save button, shown as a tick as soon as one team
        // is removed.
        imgSettings.setImageResource(R.drawable.ic_tick);
        imgSettings.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be assigned here, because the first load starts in onCreate,
        // before the view exists.
        presenter.loadFavorites(false, false);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public int getDescRes() {
        return R.string.favorites_no_favorites_second;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public int getTitleRes() {
        return R.string.favorites_no_favorites;
    }
}
