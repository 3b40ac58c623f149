package app.jalvedor.odds;

import java.util.concurrent.Callable;

public final class SelectedOddsCallable implements Callable {
    public final int type;
    public final JalveDorPresenter presenter;

    public SelectedOddsCallable(JalveDorPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * Maps type 1 to 6 onto getSelOddsPrem, Mega, Jackpot, Live, Jb and Jp2020. Any other type
     * returns null, and SelectedOddsSubscriber passes that null on to the view.
     */
    @Override
    public final Object call() {
        JalveDorPresenter presenter = this.presenter;
        int i = this.type;
        Object obj = null;
        switch (i) {
            case 1:
                obj = presenter.jalveDorManager.getSelOddsPrem();
                break;
            case 2:
                obj = presenter.jalveDorManager.getSelOddsMega();
                break;
            case 3:
                obj = presenter.jalveDorManager.getSelOddsJackpot();
                break;
            case 4:
                obj = presenter.jalveDorManager.getSelOddsLive();
                break;
            case 5:
                obj = presenter.jalveDorManager.getSelOddsJb();
                break;
            case 6:
                obj = presenter.jalveDorManager.getSelOddsJp2020();
                break;
        }
        return obj;
    }
}
