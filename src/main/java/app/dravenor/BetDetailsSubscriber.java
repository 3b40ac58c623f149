/*
 * Handles bet-detail responses from an rx stream for one bet. onNext writes the winner-game count
 * onto the given DraveNor, shows that bet through showMoreItems, and, when the response has games,
 * stores them in presenter.draveNorGames, shows them, sets the title to their count and decides
 * whether share and rebet are offered. The decision reads presenter.appConfig, the bet's result,
 * status and type, and each game's result. Errors go to presenter.handleError, and completion does
 * nothing.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one BetDetailsResponse into the header, game list, title and share/rebet buttons on
 * presenter.view.
 */
public class BetDetailsSubscriber extends rx.Subscriber {
    public final DraveNorDetailsPresenter presenter;
    public final DraveNor draveNor;

    public BetDetailsSubscriber(DraveNorDetailsPresenter presenter,
            DraveNor draveNor) {
        this.presenter = presenter;
        this.draveNor = draveNor;
    }

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        BetDetailsResponse response = (BetDetailsResponse) o;
        List<DraveNor> draveNorList = new ArrayList<>();

        // Writes onto the DraveNor passed in, so the caller's object changes too.
        draveNor.setNumWinnerGames(response.getWinnerGames());

        draveNorList.add(draveNor);
        // The bet goes out as a one-element list before the games are checked, so the header is
        // shown even when the response has no games.
        presenter.view.showMoreItems(draveNorList);

        if (response.getGames() != null && !response.getGames().isEmpty()) {
            // A new list replaces presenter.draveNorGames on each non-empty response instead of
            // being added to the old one.
            presenter.draveNorGames = new ArrayList<>();
            presenter.draveNorGames.addAll(response.getGames());
            presenter.view.setProgressVisible(false);
            presenter.view.showItems(response.getGames());
            presenter.view.setTitle(response.getGames().size());

            // Example: a result of "win" gives isWin true, while "half win" also contains "win"
            // but is excluded, so isWin is false. Both flags are false for any result without a
            // full win or loss.
            boolean isWin = draveNor.getResult().contains("win") && !draveNor.getResult().contains("half win");
            boolean isLose = draveNor.getResult().contains("lose") && !draveNor.getResult().contains("half lose");

            boolean shareVisible = false;
            // Sharing needs the config flag, a status containing "active" or a full win or loss,
            // and one of the six bet types in the switch. Any other type, such as "LJP", leaves
            // shareVisible false.
            if (presenter.appConfig.isSharableEnabled()
                    && (draveNor.getBetStatus().contains("active") || isWin || isLose)) {
                boolean sharableType;
                switch (draveNor.getTypeBet()) {
                    case "JP":
                    case "MB":
                    case "SB":
                    case "LMB":
                    case "LSB":
                    case "MJP":
                        sharableType = true;
                        break;
                    default:
                        sharableType = false;
                        break;
                }
                if (sharableType) {
                    shareVisible = true;
                    // This reads presenter.draveNor, not the draveNor this subscriber was
                    // built with, and the two may differ.
                    DraveNor presenterBet = presenter.draveNor;
                    // an active jackpot can be shared only while none of its games has a result
                    if (presenterBet.getBetStatus().contains("active")
                            && (presenterBet.getTypeBet().equals("MJP") || presenterBet.getTypeBet().equals("JP"))) {
                        for (DraveNorGame game : response.getGames()) {
                            if (!game.getResult().equals("") && !game.getResult().equals("None")) {
                                shareVisible = false;
                                break;
                            }
                        }
                    }
                }
            }

            boolean rebetEnabled = false;
            // && binds tighter than ||, so the bracket reads as (not MJP and not JP) or not
            // voided. A voided JP fails the test while a voided SB passes it. E-sport types are
            // excluded by substring match.
            if (presenter.appConfig.isRebetEnabled()
                    && (!draveNor.getTypeBet().equals("MJP") && !draveNor.getTypeBet().equals("JP")
                    || !draveNor.getBetStatus().contains("voided"))
                    && !draveNor.getTypeBet().contains("E-sport-SB")
                    && !draveNor.getTypeBet().contains("E-sport-MB")) {
                boolean isJackpot = draveNor.getTypeBet().equals("MJP") || draveNor.getTypeBet().equals("JP");
                // a jackpot can be rebet while none of its games has a result,
                // other bets while at least one game has none
                rebetEnabled = isJackpot;
                for (DraveNorGame game : response.getGames()) {
                    // For LSB and LMB, the first game's isSelectionStat alone decides the result
                    // and the loop stops at once.
                    if (draveNor.getTypeBet().equalsIgnoreCase("LSB")
                            || draveNor.getTypeBet().equalsIgnoreCase("LMB")) {
                        rebetEnabled = game.isSelectionStat();
                        break;
                    }
                    // Example: a JP with results "", "None" and "1" starts true and turns false at
                    // "1". An SB with results "1" and "X" stays false, while a single "" among
                    // them makes it true.
                    boolean hasResult = !game.getResult().equals("") && !game.getResult().equals("None");
                    if (isJackpot) {
                        if (hasResult) {
                            rebetEnabled = false;
                            break;
                        }
                    } else if (!hasResult) {
                        rebetEnabled = true;
                        break;
                    }
                }
            }

            presenter.view.showShareOrRebetButtons(
                    shareVisible,
                    rebetEnabled,
                    draveNor.getBetStatus());

        } else {
            // A null or empty game list leaves presenter.draveNorGames and the title as they were
            // and shows progress instead.
            presenter.view.setProgressVisible(true);
        }
    }
}
