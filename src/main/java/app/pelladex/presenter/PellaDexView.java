package app.pelladex.presenter;

import java.util.Map;

import app.ui.mvp.AppView;

public interface PellaDexView extends AppView {
    /**
     * PellaDexSubscriber passes the event id as matchId, not a market id.
     */
    void showSelectedOdds(Map<Long, Object> odds, boolean fromMyBets, long matchId);
    void configureView(String pellaDexUrl, String customerName);
}
