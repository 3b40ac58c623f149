/*
 * Reads the stored odds selection for one type and is run by JalveDorPresenter.loadOdds on the io
 * scheduler. Types 1 to 6 map to the prem, mega, jackpot, live, jb and jp2020 stores, the same
 * ones applyOdds writes.
 */
package app.jalvedor.odds;

import java.util.concurrent.Callable;

public final class SelectedOddsCallable implements Callable {
    public final int type;
    public final JalveDorPresenter presenter;

    public SelectedOddsCallable(JalveDorPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final Object call() {
        JalveDorPresenter presenter = this.presenter;
        Object selectedOdds = null;
        // There is no default branch, so any other type returns null, which SelectedOddsSubscriber
        // passes on to the view.
        switch (this.type) {
            case 1:
                selectedOdds = presenter.jalveDorManager.getSelOddsPrem();
                break;
            case 2:
                selectedOdds = presenter.jalveDorManager.getSelOddsMega();
                break;
            case 3:
                selectedOdds = presenter.jalveDorManager.getSelOddsJackpot();
                break;
            case 4:
                selectedOdds = presenter.jalveDorManager.getSelOddsLive();
                break;
            case 5:
                selectedOdds = presenter.jalveDorManager.getSelOddsJb();
                break;
            case 6:
                // Unlike selectOdds, type 6 always reads the jp2020 store here, whatever
                // marketGroup holds.
                selectedOdds = presenter.jalveDorManager.getSelOddsJp2020();
                break;
        }
        return selectedOdds;
    }
}
