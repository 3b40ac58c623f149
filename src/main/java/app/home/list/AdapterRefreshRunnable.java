/*
 * Redraws every row of a SportsMatchesAdapter when run; checkStartedMatch posts it to a Handler
 * instead of refreshing in place.
 */
package app.home.list;

public final class AdapterRefreshRunnable implements Runnable {
    public final SportsMatchesAdapter adapter;

    public AdapterRefreshRunnable(SportsMatchesAdapter sportsMatchesAdapter) {
        this.adapter = sportsMatchesAdapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
    }
}
