/*
 * Loads a bet code's shareable data into the slip. onNext parses the JSON string once just to read
 * its type. It then re-parses the whole string with a Gson set up for that type: live, prematch or
 * jackpot. Each contained event gets its chosen selections, market and the bet code, and is
 * collected into a map keyed by event id. That map goes to presenter.onBetAdded. On an HTTP error
 * whose body parses to an APIError, the status or closed view is shown; other errors make the slip
 * visible again.
 */
package app.jalvedor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.TypeShareable;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableJackpot;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import f.j.a.k.d.sharebet.CompetitionFieldRule;
import f.j.a.k.d.sharebet.MatchStateFieldRule;
import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import java.util.HashMap;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Subscriber;

public class ShareBetCodeSubscriber extends Subscriber<RenroLioResponse> {

    public final JalveDorPresenter presenter;
    /**
     * Picks the status view over the closed view on an HTTP error with a description, and is
     * passed on to onBetAdded.
     */
    public final boolean retryable;
    /**
     * Text shown by the status view on a retryable HTTP error.
     */
    public final String message;
    /**
     * Set as loadedBetCode on the events put into the map.
     */
    public final String betCode;
    /**
     * Market title for non-multi jackpot events, which take no market name from the parsed data.
     */
    public final String marketTitle;

    public ShareBetCodeSubscriber(JalveDorPresenter presenter, boolean retryable, String message, String betCode, String marketTitle) {
        this.presenter = presenter;
        this.retryable = retryable;
        this.message = message;
        this.betCode = betCode;
        this.marketTitle = marketTitle;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A missing error body, an APIError that parses to null, or a throwable that is not an
            // HttpException all fall through to showing the slip.
            if (e instanceof HttpException) {
                Response<?> response = ((HttpException) e).response();
                if (response != null && response.errorBody() != null) {
                    // Reading the body with string() can throw IOException, and bad JSON can throw
                    // during parsing; the catch below then also shows the slip.
                    APIError error = presenter.jsonSerializer.fromJson(response.errorBody().string(), APIError.class);
                    if (error != null) {
                        // The status view needs both a non-blank description and retryable; if
                        // either is missing, the closed view is shown.
                        if (NullSafe.isNotBlank(error.getDescription()) && retryable) {
                            presenter.view.showJalveDorStatus(true, false, message);
                        } else {
                            presenter.view.showJalveDorClosed();
                        }
                        // Returning here keeps the fallback setJalveDorVisible call below from
                        // replacing the status or closed view.
                        return;
                    }
                }
            }
            presenter.view.setJalveDorVisible(true, false);
        } catch (Exception e2) {
            presenter.view.setJalveDorVisible(true, false);
        }
    }

    @Override
    public void onNext(RenroLioResponse response) {
        // A null response leaves the view unchanged.
        if (response != null) {
            if (NullSafe.isNotBlank(response.getShareableData())) {

                try {
                    /*
                    Step 1.
                    Check shareable type: prematch, live or jackpot.
                     */
                    TypeShareable type = presenter.jsonSerializer.fromJson(response.getShareableData(), TypeShareable.class);
                    if (type != null) {
                        /*
                            Step 2.
                            Deserialize.
                         */
                        switch (type.getType()) {
                            case "live": {
                                HashMap<Long, Object> eventsMap = new HashMap<>();

                                // Dates in the data must match yyyy-MM-dd HH:mm:ss, or parsing
                                // throws and the closed view is shown.
                                Gson responseDeserializer = new GsonBuilder()
                                        .disableHtmlEscaping()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .create();

                                ShareableLive sbDto = responseDeserializer.fromJson(response.getShareableData(), ShareableLive.class);
                                if (NullSafe.isNotEmpty(sbDto.bets)) {

                                    // Bets are walked from last to first. When two bets share an
                                    // event id, the earlier one in the list is put last and kept:
                                    // bets [A, B] both with id 7 leave A in the map.
                                    for (int i = sbDto.bets.size() - 1; i > -1; i--) {

                                        ShareableBetLive bets = sbDto.bets.get(i);
                                        if (bets != null) {

                                            LiveEvent event = bets.event;
                                            if (event != null) {
                                                // The selection takes the market's sequence before
                                                // it is stored on the event.
                                                bets.selection.setSequence(bets.market.getSequence());
                                                event.setChosenOddsSelections(bets.selection, true);
                                                event.setChosenMarketTitle(bets.market.getName());
                                                event.setLiveMarketWithAllSelections(bets.market);
                                                event.loadedBetCode = betCode;
                                                eventsMap.put(event.getId(), event);
                                            }
                                        }
                                    }

                                    // Reached only with a non-empty bet list; an empty list skips
                                    // onBetAdded and shows nothing. Live loads pass an empty
                                    // jackpot type.
                                    presenter.onBetAdded(type.getType(), eventsMap, "", retryable);
                                }
                                break;
                            }
                            case "prematch": {

                                // Unlike the live parser, this one applies the MatchStateFieldRule
                                // exclusion strategy, and the title below comes from
                                // getNameWithSpecVal rather than getName.
                                Gson responseDeserializer = new GsonBuilder()
                                        .setExclusionStrategies(new MatchStateFieldRule())
                                        .disableHtmlEscaping()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .create();

                                HashMap<Long, Object> eventsMap = new HashMap<>();

                                ShareablePreMatch sbDto = responseDeserializer.fromJson(response.getShareableData(), ShareablePreMatch.class);
                                if (NullSafe.isNotEmpty(sbDto.bets)) {

                                    for (int i = sbDto.bets.size() - 1; i > -1; i--) {
                                        ShareableBetPreMatch bets = sbDto.bets.get(i);
                                        if (bets != null) {
                                            Match event = bets.event;
                                            if (event != null) {
                                                event.setChosenOddsSelections(bets.selection, true);
                                                event.setChosenMarketTitle(bets.market.getNameWithSpecVal());
                                                event.setMarketWithAllSelections(bets.market);
                                                event.loadedBetCode = betCode;
                                                eventsMap.put(event.getId(), event);
                                            }
                                        }
                                    }

                                    presenter.onBetAdded(type.getType(), eventsMap, "", retryable);

                                }
                                break;
                            }
                            case "jackpot": {
                                HashMap<Long, Object> eventsMap = new HashMap<>();

                                String jpType = "";
                                // The jackpot parser applies CompetitionFieldRule and builds each
                                // ShareableBetJp through a ShareableBetJpDeserializer given this
                                // subscriber.
                                Gson responseDeserializer = new GsonBuilder()
                                        .setExclusionStrategies(new CompetitionFieldRule())
                                        .registerTypeAdapter(ShareableBetJp.class, new ShareableBetJpDeserializer(this))
                                        .disableHtmlEscaping()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .create();

                                ShareableJackpot sbDto = responseDeserializer.fromJson(response.getShareableData(), ShareableJackpot.class);
                                if (NullSafe.isNotEmpty(sbDto.bets)) {

                                    for (int i = sbDto.bets.size() - 1; i > -1; i--) {
                                        ShareableBetJp bets = sbDto.bets.get(i);
                                        if (bets != null) {
                                            // jpType ends as the type of the last bet handled,
                                            // which under the reverse walk is the first non-null
                                            // bet in the list. That value goes to onBetAdded; e.g.
                                            // bets ["multi", other] end with "multi".
                                            jpType = bets.getJackpotType();

                                            if (jpType.equals("multi")) {

                                                // A multi bet is rebuilt as a new Match copying
                                                // sport, id, competitors, start date and position
                                                // from the Jp2020Match; the map receives that Match,
                                                // not the Jp2020Match.
                                                Jp2020Match event = bets.eventJp2020;
                                                if (event != null) {
                                                    // Position is copied from the parsed pos before the
                                                    // new Match reads it.
                                                    event.setPosition(event.getPos());
                                                    Match match = new Match();
                                                    for (Selection selection : bets.selections) {
                                                        event.setChosenOddsSelections(selection, false);
                                                        // loadedBetCode is set inside the loop, so a multi
                                                        // bet with no selections leaves it unset on the new
                                                        // Match.
                                                        match.loadedBetCode = betCode;
                                                        match.setChosenOddsSelections(selection, false);
                                                    }
                                                    match.setSport(event.getSport());
                                                    match.setId(event.getIdLong());
                                                    match.setCompetitors(event.getCompetitors());
                                                    match.setStartDateField(event.getStartDateField());
                                                    match.setPosition(event.getPosition());
                                                    eventsMap.put(match.getId(), match);
                                                }
                                            } else {
                                                Match event = bets.eventJp;
                                                if (event != null) {
                                                    // Position is filled from the parsed pos, as in the
                                                    // multi branch, before the event is stored.
                                                    event.setPosition(event.getPos());
                                                    for (Selection selection : bets.selections) {
                                                        event.setChosenOddsSelections(selection, false);
                                                    }
                                                    // The title comes from the constructor's marketTitle
                                                    // rather than from bets.market.
                                                    event.setChosenMarketTitle(marketTitle);
                                                    event.loadedBetCode = betCode;
                                                    event.setMarketWithAllSelections(bets.market);
                                                    eventsMap.put(event.getId(), event);
                                                }
                                            }
                                        }
                                    }

                                    presenter.onBetAdded(type.getType(), eventsMap, jpType, retryable);

                                }
                                break;
                            }
                        }
                    } else {
                        // A type that parses to null shows the slip again.
                        presenter.view.setJalveDorVisible(true, false);
                    }
                } catch (Exception e1) {
                    // Any failure while parsing or building events shows the closed view and logs
                    // the exception under the loadBetCode prefix.
                    presenter.view.showJalveDorClosed();
                    AppUtils.logExceptionMessage(e1, new StringBuilder().append("loadBetCode e="));
                }
            } else {
                // Blank shareable data shows the slip again without parsing.
                presenter.view.setJalveDorVisible(true, false);
            }
        }
    }
}
