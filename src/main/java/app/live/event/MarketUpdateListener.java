package app.live.event;

import com.evtario.sportpesa.data.models.live.LiveMarket;

import app.registration.util.NullSafe;

import io.socket.emitter.Emitter;

import java.util.List;

/**
 * Merges the market updates posted by the server into {@link LiveEventPresenter#allMarkets},
 * keeping the previous state in {@link LiveEventPresenter#displayedMarkets}. Markets of the
 * special types are matched by id, the others by name (stacked markets). A new market that sorts
 * after the last one of a full page is not added.
 */
public final class MarketUpdateListener implements Emitter.Listener {

    public final LiveEventPresenter presenter;

    public MarketUpdateListener(LiveEventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object... args) {
        if (args != null && args.length > 0) {
            String dataFromServer = args[0].toString();
            // The first argument is the market as JSON. An update for another event is parsed and
            // then ignored.
            LiveMarket liveMarket1 = presenter.gson.fromJson(dataFromServer, LiveMarket.class);
            /* only accept updates for the current event; merged on the main thread */
            if (liveMarket1.getEventId() == presenter.event.getId()) presenter.mainHandler.post(() -> {
                /* keep a copy of the markets as they were before this update */
                presenter.displayedMarkets.clear();
                presenter.displayedMarkets.addAll(presenter.allMarkets);
                /* position of the matching market, -1 when none is found */
                int searchIndex = -1;
                // This is the same list as allMarkets, not a copy, so removals below change it
                // too.
                List<LiveMarket> extractedActualMarkets = presenter.allMarkets;
                /* special market types are matched by id, the others by name */
                for (int x = 0; x < extractedActualMarkets.size(); x++) {
                    if ((LiveEventPresenter.specialMarketTypes.contains((int) liveMarket1.getType()) && liveMarket1.getId() == extractedActualMarkets.get(x).getId()) ||
                            (!LiveEventPresenter.specialMarketTypes.contains((int) liveMarket1.getType()) && liveMarket1.getName().equals(extractedActualMarkets.get(x).getName()))) {
                        searchIndex = x;
                        break;
                    }
                }
                // An empty list takes the update as it is, even a closed market, without the page
                // check below.
                if (searchIndex == -1 && presenter.allMarkets.isEmpty()) {
                    presenter.allMarkets.add(liveMarket1);
                } else {
                    if (searchIndex != -1) {
                        if (!LiveEventPresenter.specialMarketTypes.contains((int) liveMarket1.getType())) {
                            // Non-special markets can span several consecutive entries with the
                            // same name, one per split row. Every such entry from the match on is
                            // removed before the single update is appended.
                            int nextIndex = searchIndex;
                            while (nextIndex < presenter.allMarkets.size()) {
                                if (presenter.allMarkets.get(nextIndex).getName().equals(liveMarket1.getName())) {
                                    presenter.allMarkets.remove(nextIndex);
                                } else {
                                    break;
                                }
                            }
                            // A closed update only removes the market. carryOverPrevOdds reads
                            // displayedMarkets, which still holds the removed rows.
                            if (!liveMarket1.getStatus().equalsIgnoreCase("closed")) {
                                presenter.carryOverPrevOdds(searchIndex, liveMarket1);
                                // Appended at the end; splitMarketsByTemplate below sorts it back
                                // into place.
                                presenter.allMarkets.add(liveMarket1);
                            }
                        } else {
                            presenter.carryOverPrevOdds(searchIndex, liveMarket1);
                            // Special types are replaced in place at the matched id, all of its rows.
                            while (searchIndex < presenter.allMarkets.size() &&
                                    presenter.allMarkets.get(searchIndex).getId() == liveMarket1.getId()) {
                                presenter.allMarkets.remove(searchIndex);
                            }
                            presenter.allMarkets.add(searchIndex, liveMarket1);
                        }
                    } else {
                        boolean shouldAdd = false;
                        // With 20 or more markets (one page), a new market that sorts at or after
                        // the last one belongs to a later page and is skipped. A closed new market
                        // is never added.
                        if (presenter.allMarkets.get(presenter.allMarkets.size() - 1).compareTo(liveMarket1) <= 0 &&
                                presenter.allMarkets.size() >= 20) {
                            shouldAdd = false;
                        } else if (liveMarket1.getStatus().equalsIgnoreCase("closed")) {
                            shouldAdd = false;
                        } else {
                            shouldAdd = true;
                        }
                        if (shouldAdd) {
                            presenter.allMarkets.add(liveMarket1);
                        }
                    }
                }
                // After every update the whole list is sorted and split again, and allMarkets is
                // replaced by the returned list.
                if (NullSafe.isNotEmpty(presenter.allMarkets)) {
                    presenter.allMarkets = presenter.splitMarketsByTemplate(presenter.allMarkets);
                    presenter.view.showMoreItems(presenter.allMarkets);
                } else {
                    // When no market is left, the view is given the empty list and the empty
                    // view is shown.
                    presenter.view.showMoreItems(presenter.allMarkets);
                    presenter.view.setProgressVisible(true);
                }
            });
        }
    }

}
