/*
 * Shows a single bet-history entry, passed in the arguments as a Parceler-wrapped object, and lets
 * the user share it or place it again. onViewCreated unwraps the entry and sets three type flags
 * from substrings of its type. getAdapter and the presenter's load calls then pick one of four
 * adapters and loaders from those flags, and the presenter calls back into setTitle, setData and
 * showShareOrRebetButtons. The share button sends a request whose body depends on the bet's status
 * and type code, and shows a share dialog when the reply arrives. The rebet button clears the
 * session's selected odds, rebuilds them from the presenter's game list, stores them in the
 * session and opens the bet slip dialog.
 */
package com.evtario.sportpesa.ui.bet_history;
import android.content.Context;
import app.ui.navigation.HostActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.RenroLioDialog;

import app.config.AppConfig;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.dravenor.DraveNorDetailsPresenter;
import app.dravenor.ShareView;
import app.dravenor.RenroLioSubscriber;
import app.dravenor.HideLoadingAction;
import app.dravenor.HideLoadingAction2;
import app.dravenor.ShareDraveNorImgSubscriber;
import app.dravenor.ShowLoadingAction;
import app.dravenor.ShowLoadingRetryAction;
import app.sport.Sport2;
import app.ui.sheet.CommonRedirectFragment;
import app.dravenor.listeners.DetailsBackClickListener;
import app.dravenor.listeners.DetailsDialogDismissListener;
import app.dravenor.listeners.DetailsFullNavigator;
import app.dravenor.listeners.DetailsJackpotNavigator;
import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;
import org.parceler.Parcels;

/**
 * Shows the details of a [DraveNor] and lets the user share or re-place it.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsFragment
		extends CommonRedirectFragment
		implements
        ShareView {

	/**
	 * The toolbar gets its back listener in onViewCreated and its title from setTitle or
	 * setJp2020Title.
	 */
	@BindView(R.id.toolbar) public Toolbar toolbar;
	/**
	 * Container for both action buttons; showShareOrRebetButtons hides it entirely when neither
	 * button applies.
	 */
	@BindView(R.id.ll_share_or_rebet) public RelativeLayout llShareOrRebet;
	@BindView(R.id.ll_share_btn) public LinearLayout llShareBtn;
	@BindView(R.id.ll_rebet_btn) public LinearLayout llRebetBtn;

	/**
	 * Default toolbar title, kept by setTitle for "SB" and for any type code it does not list.
	 */
	@BindString(R.string.label_single) public String singleBetText;
	@BindString(R.string.label_live_single) public String liveSingleBetText;
	@BindString(R.string.label_esports) public String eSportsText;

	/**
	 * Every load, share and rebet request goes through this presenter, and its userSession,
	 * draveNor and draveNorGames are read directly. It must be set before onViewCreated reaches
	 * the load calls.
	 */
	public DraveNorDetailsPresenter presenter;

	//different adapters used per type
	public DraveNorDetailsAdapter adapter;
	/**
	 * Only one of these four adapters is built for a given entry: the one chosen by the flags
	 * below. The others stay null.
	 */
	public DraveNorDetailsJP2020Adapter jp2020Adapter;
	public DraveNorDetailsLNAdapter lnAdapter;
	public DraveNorDetailsBGAdapter bgAdapter;

	/**
	 * The entry being shown, unwrapped from the "object" argument. It stays null when the argument
	 * is missing or unwraps to null.
	 */
	public DraveNor draveNor;
	/**
	 * Set by substring tests on the type, so a type such as "Jackpot2020_Bet" sets isJackpot,
	 * while short codes like "JP" or "MJP" contain none of the three words and leave every flag
	 * false.
	 */
	public boolean isJackpot;
	public boolean isLuckyNumbers;
	public boolean isVelriMex;
	/**
	 * Bet slip type passed to openJalvedorDialog when the rebet switch matches no type code. The
	 * other values used are 1 for prematch, 4 for live and 5 for "CUSTOM".
	 */
	public static final int DEFAULT_TYPE = 0;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Bundle args = getArguments();
		// Leaving before super.onViewCreated means a missing entry skips the base setup, toolbar
		// listener and loading.
		if (args != null) draveNor = Parcels.unwrap(args.getParcelable("object"));
		if (draveNor == null) return;

		// The checks below run in the same order: jackpot, then Lucky Numbers, then VelriMex. If a
		// type string matches more than one word, the first match decides the adapter and loader.
		isJackpot = draveNor.getTypeBet().contains("Jackpot");
		isLuckyNumbers = draveNor.getTypeBet().contains("Lucky Numbers");
		isVelriMex = draveNor.getTypeBet().contains("VelriMex");

		// The flags are set before this call because setUpAdapter picks its adapter from them.
		// Setting them later could build the default adapter for a jackpot, Lucky Numbers or
		// VelriMex history.
		super.onViewCreated(view, savedInstanceState);
		//init and setUp the toolbar
		toolbar.setNavigationOnClickListener(new DetailsBackClickListener(this));

		//per type let presenter load the details
		if (isJackpot) presenter.loadBetJp2020Details(false, false, draveNor);
		else if (isLuckyNumbers) presenter.loadBetLnDetails(false, false, draveNor);
		else if (isVelriMex) presenter.loadBetBgDetails(false, false, draveNor);
		else presenter.loadBetDetails(false, false, draveNor);
	}

	/**
	 * Builds the adapter for the current type on first call and returns the same instance
	 * afterwards, so setData and showShareOrRebetButtons can reach it through the fields. Only the
	 * jackpot and default adapters get a navigation listener; the Lucky Numbers and VelriMex rows
	 * have none.
	 */
	@Override public BaseRViewAdapter getAdapter() {
		if (isJackpot) {
			if (jp2020Adapter == null) {
				jp2020Adapter = new DraveNorDetailsJP2020Adapter();
				jp2020Adapter.setContext(getContext());
				jp2020Adapter.listener = new DetailsJackpotNavigator(this);
			}
			return jp2020Adapter;
		}
		if (isLuckyNumbers) {
			if (lnAdapter == null) {
				lnAdapter = new DraveNorDetailsLNAdapter();
				lnAdapter.setContext(getContext());
			}
			return lnAdapter;
		}
		if (isVelriMex) {
			if (bgAdapter == null) {
				bgAdapter = new DraveNorDetailsBGAdapter();
				bgAdapter.setContext(getContext());
			}
			return bgAdapter;
		}
		if (adapter == null) {
			adapter = new DraveNorDetailsAdapter();
			adapter.setContext(getContext());
			adapter.listener = new DetailsFullNavigator(this);
		}
		return adapter;
	}

	/**
	 * Retry does nothing here, while onRefresh repeats the type's load with the second argument
	 * set to true instead of the false used in onViewCreated.
	 */
	@Override public void onRetry() {}
	@Override public void onRefresh() {

		//per type let presenter reload the details
		if (isJackpot) presenter.loadBetJp2020Details(false, true, draveNor);
		else if (isLuckyNumbers) presenter.loadBetLnDetails(false, true, draveNor);
		else if (isVelriMex) presenter.loadBetBgDetails(false, true, draveNor);
		else presenter.loadBetDetails(false, true, draveNor);
	}

	/**
	 * @implNote opens the [JalveDorDialog] in order to re-place a [DraveNor]
	 * @param amount the amount that is used to show the amount on the [JalveDorDialog]
	 * @param type the type of bet
	 */
	@Override public void openJalvedorDialog(String amount, int type) {
		// A new dialog is created on each call. The bet slip reads the amount as a string and the
		// type as the pType chosen in onViewsClick.
		JalveDorDialog dialog = new JalveDorDialog();
		//pass the arguments
		Bundle args = new Bundle();
		args.putString("amount", amount);
		args.putInt("type", type);
		dialog.setArguments(args);
		//show dialog
		if (dialog.isAdded()) return;
		dialog.show(getChildFragmentManager(), "");
	}

	/**
	 * Five entries, all false.
	 */
	@Override public boolean[] selectedStates() {
		return new boolean[]{false, false, false, false, false};
	}

	@Override public int layoutResId() {
		return R.layout.fragment_bethistorydetail;
	}

	//handle clicks on share or rebet
	@OnClick public void onViewsClick(View view) {
		// The share path splits on the bet status. An entry whose status contains "active" is
		// shared through the bet API with session data. Any other entry is shared through the
		// games API with its result and picks.
		if (view.getId() == R.id.ll_share_btn) {
			//check if it is an Active Bet History
			boolean isActive = draveNor.getBetStatus().contains("active");

			DraveNorDetailsPresenter p = presenter;
			DraveNor h = draveNor;

			if (isActive) {
				DraveNorActiveShareData data;

				// The session language is used unless it is blank, in which case "en" is used.
				String language = NullSafe.isNotBlank(p.userSession.getLang())
						? p.userSession.getLang()
						: "en";

				// Timestamp of the share request, taken at click time.
				String utcNow = DateUtils2.formatWith(new org.joda.time.DateTime(), DateUtils2.jodaZoneFormat);

				//select data to be filled per type
				switch (h.getTypeBet()) {
					case "MB": // Pre Match Multi Bet
					case "SB": // Pre Match Single Bet
						data = new DraveNorActiveShareData(
								p.userSession.getUserId(),
								p.userSession.getToken(),
								AppConfig.getCountryCode(),
								language,
								p.userSession.getCurrency2(),
								"prematch",
								"",
								"",
								utcNow
						);
						break;

					case "LMB": // Live Multibet
					case "LSB": // Live single bet
						data = new DraveNorActiveShareData(
								p.userSession.getUserId(),
								p.userSession.getToken(),
								AppConfig.getCountryCode(),
								language,
								p.userSession.getCurrency2(),
								"live",
								"",
								"",
								utcNow
						);
						break;
					case "MJP": //Mega Jackpot
					case "JP": { //Jackpot
						// UK format uses a comma for grouping and a dot for decimals. For example,
						// "1,000,000.50" parses to 1000000.5 before formatMoney. Parsing stops at
						// the first character that cannot be part of the number, and a prize with
						// no leading number throws, leaving formattedJpValue null.
						NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
						String formattedJpValue = null;
						try {
							Number jpValue = numberFormat.parse(h.getJackpotPrize());
							formattedJpValue = ViewUtils.formatMoney(jpValue.doubleValue());
						} catch (ParseException e) {
							TLog.e("JackpotPrize parse exception=" + e.getMessage());
						}

						String formattedBetType = p.getKindLabel(h.getTypeBet());
						data = new DraveNorActiveShareData(
								p.userSession.getUserId(),
								p.userSession.getToken(),
								AppConfig.getCountryCode(),
								language,
								p.userSession.getCurrency2(),
								"jackpot",
								formattedJpValue,
								formattedBetType,
								utcNow
						);
						break;
					}
					// Only the prematch, live and jackpot codes above build a body; every other
					// type leaves data null.
					default:
						data = null;
				}

				//api call to show share dialog
				p.subscriptions.add(p.betRepository.api
						.shareActiveHistoryBets(
								ApiVersionDetector.getApiVersion(),
								p.draveNor.getID(),
								p.draveNor.getJpId(),
								data
						)
						.subscribeOn(rx.schedulers.Schedulers.io())
						.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
						.doOnSubscribe(new ShowLoadingAction(p))
						.doOnTerminate(new HideLoadingAction2(p))
						.subscribe(new RenroLioSubscriber(p))
				);

			} else {
				// Only the language falls back to "en"; the won and lost texts are picked per
				// country, with a generic pair for countries other than South Africa and Kenya.
				String languageCode = "en", textWon, textLost;

				if (AppConfig.isSouthAfrica()) {
					textWon = getString(R.string.share_bet_history_won_za);
					textLost = getString(R.string.share_bet_history_lost_za);
				} else if (AppConfig.isKenya()) {
					textWon = getString(R.string.share_bet_history_won_ke);
					textLost = getString(R.string.share_bet_history_lost_ke);
				} else {
					textWon = getString(R.string.share_bet_history_won);
					textLost = getString(R.string.share_bet_history_lost);
				}

				String result;
				String title;
				String messageTitle = getString(R.string.display_txt_share_bet_history_won_or_not_won);

				DraveNorShareData data;
				DraveNorShareParams shareParams;
				ArrayList<DraveNorShareBet> choosenBets = new ArrayList<>();

				String lang = NullSafe.isNotBlank(p.userSession.getLang())
						? p.userSession.getLang()
						: languageCode;
				NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
				// "lose" maps to "NOT WON" and "win" to "WON". Any other result leaves both the
				// result and the dialog title null.
				if (h.getResult().equals("lose")) {
					result = "NOT WON";
					title = textLost;
				} else if (h.getResult().equals("win")) {
					result = "WON";
					title = textWon;
				} else {
					result = null;
					title = null;
				}
				String possibleWin;
				try {
					// Parsed with the UK format and reformatted; a value that cannot be parsed is
					// shared as an empty string rather than aborting the share.
					Number number = numberFormat.parse(h.getPossibleWinShareable());
					possibleWin = ViewUtils.formatMoney(number.doubleValue());
				} catch (ParseException e) {
					TLog.e("PossibleWin parse exception=" + e.getMessage());
					possibleWin = "";
				}

				switch (h.getTypeBet()) {
					case "MJP": //Mega Jackpot
					case "JP": { //Jackpot
						// For these codes the presenter fills the share bets. The jackpot body
						// also repeats possibleWin as a second amount and adds the kind label.
						p.fillShareBets(choosenBets);
						String formattedBetType = p.getKindLabel(h.getTypeBet());
						data = new DraveNorShareData(
								lang,
								result,
								possibleWin,
								AppConfig.getCountryCode(),
								"jackpot",
								p.userSession.getCurrency2(),
								h.getID(),
								choosenBets,
								possibleWin,
								formattedBetType);
						shareParams = new DraveNorShareParams(data);
						break;
					}
					case "MB": // Pre Match Multi Bet
					case "SB": // Pre Match Single Bet
						p.fillShareBets(choosenBets);
						data = new DraveNorShareData(
								lang,
								result,
								possibleWin,
								AppConfig.getCountryCode(),
								"prematch",
								p.userSession.getCurrency2(),
								h.getID(),
								choosenBets);
						shareParams = new DraveNorShareParams(data);
						break;
					case "LMB": // Live Multibet
					case "LSB": // Live single bet
						p.fillShareBets(choosenBets);
						data = new DraveNorShareData(
								lang,
								result,
								possibleWin,
								AppConfig.getCountryCode(),
								"live",
								p.userSession.getCurrency2(),
								h.getID(),
								choosenBets);
						shareParams = new DraveNorShareParams(data);
						break;
					// "CUSTOM" bets are shared under the kind "Fentalor".
					case "CUSTOM": // PellaDex type
						p.fillShareBets(choosenBets);
						data = new DraveNorShareData(
								lang,
								result,
								possibleWin,
								AppConfig.getCountryCode(),
								"Fentalor",
								p.userSession.getCurrency2(),
								h.getID(),
								choosenBets);
						shareParams = new DraveNorShareParams(data);
						break;
					// Built here from the presenter's jackpot events rather than fillShareBets.
					// Each event becomes one share bet carrying the bet's overall result, its
					// pick, score and competitors, and its kickoff in ISO UTC, or "" when the
					// kickoff is null. No events means an empty list.
					case "Mega Jackpot 20": { //MJ20
						if (NullSafe.isNotEmpty(p.jackpotEvents))
							for (int i = 0; i < p.jackpotEvents.size(); i++) {
								JackpotEvent event = p.jackpotEvents.get(i);
								DraveNorShareBet shareBet = new DraveNorShareBet(
										null,
										result,
										event.getResultPick(),
										event.getKickoffTime() != null
												? DateUtils2.isoUtcFormat.format(event.getKickoffTime())
												: "",
										event.getScore(),
										null,
										event.getCompetitorHome(),
										event.getCompetitorAway());
								choosenBets.add(shareBet);
							}

						data = new DraveNorShareData(
								lang,
								result,
								possibleWin,
								AppConfig.getCountryCode(),
								"jackpot",
								p.userSession.getCurrency2(),
								h.getID(),
								choosenBets);
						shareParams = new DraveNorShareParams(data);
						break;
					}
					case "E-sport-SB": // eSports Single Bet
					case "E-sport-MB": // eSports Multi Bet
					// The eSports codes and any unlisted type send null share parameters.
					default:
						shareParams = null;
				}

				//api request to show share dialog
				p.gamesCache.alviZaApi.shareFromDraveNor(shareParams)
						.subscribeOn(rx.schedulers.Schedulers.io())
						.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
						.doOnSubscribe(new ShowLoadingRetryAction(p))
						.doOnTerminate(new HideLoadingAction(p))
						.subscribe(new ShareDraveNorImgSubscriber(p, title, messageTitle));
			}

		} else if (view.getId() == R.id.ll_rebet_btn) {
			DraveNorDetailsPresenter p = presenter;
			Bundle bundle = new Bundle();
			// Cleared first so the bet slip holds only the selections rebuilt below and none left
			// from an earlier slip.
			p.userSession.clearSelectedOdds();

			//determine the type of bet to place a bet on
			int pType = DEFAULT_TYPE;

			//save the selections of the bet in the cache
			switch (p.draveNor.getTypeBet()) {
				// The stake is parsed with BigDecimal, so the bet amount must be a plain decimal
				// string such as "100.00"; grouping commas would throw NumberFormatException.
				case "CUSTOM": {
					//save amount in cache
					p.userSession.setFentalorAmount(new BigDecimal(p.draveNor.getBetAmount()));
					//save bet type
					bundle.putString("bet_type", "Fentalor");

					// Keyed by fixture, so two games on the same fixture keep only the last one's
					// market.
					HashMap<Long, Object> fentaLorSelectionMap = new HashMap<>();
					for (DraveNorGame game : p.draveNorGames) {
						Long selectionId = Long.valueOf(game.getSelectionId());
						String name = game.getGameName();
						String pick = game.getPick();
						String odd = game.getOdd();
						PellaDexSelection selection = new PellaDexSelection(
								selectionId,
								name,
								pick,
								odd);

						//get all labels
						List<BetLabels> betLabels = new ArrayList<>();
						// A combined market name is split into labels. For example, "Total Goals -
						// Over 2.5 And Both Teams To Score - Yes" yields {Total Goals, Over 2.5}
						// and {Both Teams To Score, Yes}. A part without " - " gives a label with
						// only a title.
						String[] markets = game.getMarketType().split(" And ");
						for (String market : markets) {
							String[] splits = market.split(" - ");
							BetLabels betLabels_ = new BetLabels();
							if (splits.length > 0) betLabels_.setTitle(splits[0]);
							if (splits.length > 1) betLabels_.setResult(splits[1]);
							betLabels.add(betLabels_);
						}

						//wrap the single selection in a list
						Set<PellaDexSelection> selectionSet = Collections.singleton(selection);
						List<PellaDexSelection> selectionArrayList = new ArrayList(selectionSet);

						// The competitors come from the whole bet's description, so every market
						// in the map shares them, and the fourth argument is always 0.
						PellaDexMarket pellaDexMarket = new PellaDexMarket(game.getFixture(),
								game.getSportId(), game.getMarketId(),
								0, game.getMarketType(),
								p.parseCompetitors(p.draveNor.getDescription()),
								selectionArrayList,
								betLabels);

						fentaLorSelectionMap.put(game.getFixture(), pellaDexMarket);
					}

					pType = 5;
					p.userSession.setSelOddsJb(fentaLorSelectionMap);
					break;
				}
				case "LMB": // Live Multibet
					p.userSession.setLiveAmount(new BigDecimal(p.draveNor.getBetAmount()));
					bundle.putString("bet_type", "Live");

					// Only games whose selection status is true are carried over, keyed by
					// fixture. The multibet and single cases are identical apart from the map's
					// name and both store it as the live selection.
					HashMap<Long, Object> liveMultiBetSelectionMap = new HashMap<>();
					for (DraveNorGame game : p.draveNorGames) {
						if (game.isSelectionStat()) {
							// The sport is built from its alternate id. The game's timestamp goes
							// through toDateTime and is formatted as ISO UTC for the event start.
							LiveEvent liveEvent = new LiveEvent(
									game.getFixture(),
									new Sport(Sport2.altIdForId(game.getSportId()), Sport2.nameForId(game.getSportId())),
									p.parseCompetitors(game.getGameName()),
									game.getMarketType(),
									DateUtils2.formatWith(DateUtils2.toDateTime(game.getTimestamp()), DateUtils2.jodaIsoUtcFormat));

							liveEvent.setLiveMarketWithAllSelections(new LiveMarket(
									game.getFixture(),
									game.getMarketId(),
									game.getSequence(),
									game.getMarketType()));

							liveEvent.setChosenOddsSelections(new LiveSelection(
									Long.valueOf(game.getSelectionId()),
									game.getGameName(),
									game.getPick(),
									game.getOdd()), false);

							liveMultiBetSelectionMap.put(game.getFixture(), liveEvent);
						}
					}

					pType = 4;
					p.userSession.setSelOddsLive(liveMultiBetSelectionMap);
					break;

				case "LSB": // Live Single Bet
					p.userSession.setLiveAmount(new BigDecimal(p.draveNor.getBetAmount()));
					bundle.putString("bet_type", "Live");

					HashMap<Long, Object> liveSingleBetSelectionMap = new HashMap<>();
					for (DraveNorGame game : p.draveNorGames) {
						if (game.isSelectionStat()) {
							LiveEvent liveEvent = new LiveEvent(
									game.getFixture(),
									new Sport(Sport2.altIdForId(game.getSportId()), Sport2.nameForId(game.getSportId())),
									p.parseCompetitors(game.getGameName()),
									game.getMarketType(),
									DateUtils2.formatWith(DateUtils2.toDateTime(game.getTimestamp()), DateUtils2.jodaIsoUtcFormat));

							liveEvent.setLiveMarketWithAllSelections(new LiveMarket(
									game.getFixture(),
									game.getMarketId(),
									game.getSequence(),
									game.getMarketType()));

							liveEvent.setChosenOddsSelections(new LiveSelection(
									Long.valueOf(game.getSelectionId()),
									game.getGameName(),
									game.getPick(),
									game.getOdd()), false);

							liveSingleBetSelectionMap.put(game.getFixture(), liveEvent);
						}
					}

					pType = 4;
					p.userSession.setSelOddsLive(liveSingleBetSelectionMap);
					break;

				// No stake is stored for either jackpot case; only the selections are. The amount
				// still reaches the bet slip through openJalvedorDialog.
				case "MJP":
					bundle.putString("bet_type", "MegaJackpot");
					HashMap<Long, Object> mjSelectionsMap = new HashMap<>();
					// Positions are numbered from 1 and advance only for games whose result is
					// empty, so positions stay consecutive when settled games are skipped.
					int poS_ = 1;
					for (DraveNorGame game : p.draveNorGames) {
						if (game.getResult().equals("")) {
							Match match = new Match();
							match.setId(game.getEventId());
							match.setSport(new Sport(game.getSportId(), Sport2.nameForId(game.getSportId())));
							match.setCompetitors(p.parseCompetitors(game.getGameName()));
							match.setChosenMarketTitle(game.getMarketType());
							// The timestamp is treated as seconds and multiplied by 1000 for Date,
							// which expects milliseconds.
							match.setStartDateField(new Date(game.getTimestamp() * 1000L));
							match.setPosition(poS_++);

							// Odds and selection ids are parallel comma-separated lists, and the
							// pick holds one character per odd. For example, odds "1.5,3.2", ids
							// "11,12" and pick "1X" give selection 11 with pick "1" at 1.5 and
							// selection 12 with pick "X" at 3.2. The ids and the pick need at
							// least as many entries as the odds, or the indexing throws.
							String[] selections = game.getOdd().split(",");
							String[] ids = game.getSelectionId().split(",");

							Market mSelections = new Market();
							List<Selection> selectionList = new ArrayList<>();
							for (int i = 0; i < selections.length; ++i) {
								Selection selection = new Selection(
										Long.valueOf(ids[i]),
										p.getPickName(game.getGameName(), game.getPick().substring(i, i + 1)),
										String.valueOf(selections[i]));
								// Every selection gets the whole pick string as its short name and
								// is marked as chosen on the match.
								selection.setShortName(game.getPick());
								match.setChosenOddsSelections(selection, false);
								selectionList.add(selection);
							}
							mSelections.setSelections(selectionList);
							match.setMarketWithAllSelections(mSelections);

							mjSelectionsMap.put(game.getEventId(), match);
						}
					}

					pType = 0;
					p.userSession.setSelOddsMega(mjSelectionsMap);
					break;

				case "JP":
					bundle.putString("bet_type", "Jackpot");
					HashMap<Long, Object> jSelectionsMap = new HashMap<>();
					int poS = 1;
					for (DraveNorGame game : p.draveNorGames) {
						if (game.getResult().equals("")) {
							Match match = new Match();
							match.setId(game.getEventId());
							match.setSport(new Sport(game.getSportId(), Sport2.nameForId(game.getSportId())));
							match.setCompetitors(p.parseCompetitors(game.getGameName()));
							match.setChosenMarketTitle(game.getMarketType());
							match.setStartDateField(new Date(game.getTimestamp() * 1000L));
							match.setPosition(poS++);

							String[] selections = game.getOdd().split(",");
							String[] ids = game.getSelectionId().split(",");

							Market mSelections = new Market();
							List<Selection> selectionList = new ArrayList<>();
							for (int i = 0; i < selections.length; ++i) {
								Selection selection = new Selection(
										Long.valueOf(ids[i]),
										p.getPickName(game.getGameName(), game.getPick().substring(i, i + 1)),
										String.valueOf(selections[i]));
								selection.setShortName(game.getPick());
								match.setChosenOddsSelections(selection, false);
								selectionList.add(selection);
							}
							mSelections.setSelections(selectionList);
							match.setMarketWithAllSelections(mSelections);

							jSelectionsMap.put(game.getEventId(), match);
						}
					}

					pType = 0;
					p.userSession.setSelOddsJackpot(jSelectionsMap);
					break;

				// The map saved for this type is empty, so the bet slip receives no selections for
				// it, only the type and amount.
				case "Jackpot2020_Bet":
					bundle.putString("bet_type", "Jp2020");

					HashMap<Long, Object> selectionsMap = new HashMap<>();

					pType = 0;
					p.userSession.setSelOddsJp2020(selectionsMap);
					break;

				case "MB": // PreMatch MultiBet
					p.userSession.setPrematchAmount(new BigDecimal(p.draveNor.getBetAmount()));
					bundle.putString("bet_type", "Prematch");
					HashMap<Long, Object> mbSelectionsMap = new HashMap<>();
					for (DraveNorGame game : p.draveNorGames) {
						if (game.getResult().equals("")) {
							Match match = new Match();
							match.setId(game.getEventId());
							// The game id is narrowed to int with a plain cast, which keeps only
							// its low 32 bits.
							match.setSmsId((int) game.getGameId());
							match.setSport(new Sport(game.getSportId(), Sport2.nameForId(game.getSportId())));
							match.setCompetitors(p.parseCompetitors(game.getGameName()));
							match.setChosenMarketTitle(game.getMarketType());
							match.setStartDateField(new Date(game.getTimestamp() * 1000L));

							// Unlike the jackpot cases, a prematch game carries one selection: the
							// odd id and the whole pick. It is wrapped in a one-selection market
							// named after the market type.
							Selection selection = new Selection(
									game.getOddId(),
									game.getPick(),
									String.valueOf(game.getOdd()));
							selection.setShortName(game.getPick());
							match.setChosenOddsSelections(selection, false);

							Market marketWithAllSelections = new Market();
							marketWithAllSelections.setName(game.getMarketType());
							List<Selection> selections = new ArrayList<>();
							selections.add(selection);

							marketWithAllSelections.setSelections(selections);
							match.setMarketWithAllSelections(marketWithAllSelections);

							mbSelectionsMap.put(game.getEventId(), match);
						}
					}

					pType = 1;
					p.userSession.setSelOddsPrem(mbSelectionsMap);
					break;

				case "SB": //PreMatch Singles
					p.userSession.setPrematchAmount(new BigDecimal(p.draveNor.getBetAmount()));
					bundle.putString("bet_type", "Prematch");
					HashMap<Long, Object> sbSelectionsMap = new HashMap<>();
					for (DraveNorGame game : p.draveNorGames)
						if (game.getResult().equals("")) {
							Match match = new Match();
							match.setId(game.getEventId());
							match.setSmsId((int) game.getGameId());
							match.setSport(new Sport(game.getSportId(), Sport2.nameForId(game.getSportId())));
							match.setCompetitors(p.parseCompetitors(game.getGameName()));
							match.setChosenMarketTitle(game.getMarketType());
							match.setStartDateField(new Date(game.getTimestamp() * 1000L));

							Selection selection = new Selection(
									game.getOddId(),
									game.getPick(),
									String.valueOf(game.getOdd()));
							selection.setShortName(game.getPick());
							match.setChosenOddsSelections(selection, false);

							Market marketWithAllSelections = new Market();
							marketWithAllSelections.setName(game.getMarketType());
							List<Selection> selections = new ArrayList<>();
							selections.add(selection);

							marketWithAllSelections.setSelections(selections);
							match.setMarketWithAllSelections(marketWithAllSelections);

							sbSelectionsMap.put(game.getEventId(), match);
						}

					pType = 1;
					p.userSession.setSelOddsPrem(sbSelectionsMap);
					break;
			}

			// The logged bundle holds "bet_type" only for the types handled above; for any other
			// type it is logged empty.
			p.analytics.logEventWithParams("Rebet", bundle);

			//finally open the bet slip
			p.view.openJalvedorDialog(p.draveNor.getBetAmount(), pType);
		}
	}

	/**
	 * @implNote opens the [RenroLioDialog] with the given
	 * [RenroLioGenerateResponse] object
	 */
	@Override
	public void displayShareDialog(RenroLioGenerateResponse response) {
		// The response is passed wrapped with Parceler under the same "object" key this fragment
		// reads its own entry from.
		RenroLioDialog dialog = new RenroLioDialog();

		Bundle args = new Bundle();
		args.putParcelable("object", Parcels.wrap(response));
		dialog.setArguments(args);

		//show dialog
		if (dialog.isAdded()) return;
		// Only this variant sets the shared dismiss listener; displayShareDialogWindow shows its
		// dialog without one.
		dialog.dismissListener = DetailsDialogDismissListener.INSTANCE;
		dialog.show(getChildFragmentManager(), "");
	}

	/**
	 * @implNote opens the [RenroLioDialog] with the given link, title and content
	 */
	@Override
	public void displayShareDialogWindow(String link, String title, String content) {

		//add data to the dialog
		RenroLioDialog dialog = new RenroLioDialog();
		// Plain strings are passed instead of a parcelled response.
		Bundle args = new Bundle();
		args.putString("link", link);
		args.putString("title", title);
		args.putString("content", content);
		dialog.setArguments(args);

		//show dialog
		if (dialog.isAdded()) return;
		dialog.show(getChildFragmentManager(), "");
	}

	/**
	 * @implNote this helps to set the appropriate title on the screen and
	 * that title depends on the type of the {@link DraveNor}
	 */
	@Override
	public void setTitle(int count) {
		// Titles are matched on exact type codes, unlike the substring flags. For example, only
		// the exact "VelriMex bet" gets a VelriMex title, and it reads just "VelriMex" when the
		// count is 0 or 1. A count of 3 goes into the multibet string resource.
		String title = singleBetText;
		String type = draveNor.getTypeBet();

		//select the title according to the type
		switch (type) {
			case "JP":
				title = getString(R.string.tab_jackpot);
				break;

			case "MJP":
				title = getString(R.string.tab_megajackpot);
				break;

			case "LSB":
				title = liveSingleBetText;
				break;

			case "MB":
				title = getString(R.string.label_title_multibet, count);
				break;

			case "LMB":
				title = getString(R.string.label_title_live_multibet, count);
				break;

			case "Lucky Numbers":
				title = "Lucky Numbers";
				break;

			case "VelriMex bet":
				title = count <= 1
						? "VelriMex"
						: getString(R.string.label_title_velrimex_multibet, count);
				break;

			case "E-sport-SB":
			case "E-sport-MB":
				title = eSportsText;
				break;

			case "CUSTOM":
				title = getString(R.string.fentalorDetailTitle);
				break;

			case "SB":
			default:
				break;
		}

		//set it to toolbar
		toolbar.setTitle(title);
	}

	/**
	 * @implNote sets the given text as the toolbar title
	 */
	@Override public void setJp2020Title(String date) {
		toolbar.setTitle(date);
	}

	/**
	 * @implNote Depending on the type of bet this decides whether to show
	 * the view that holds the share and rebet button
	 * @param share whether to show the share button or not
	 * @param reBet whether to show the rebet button or not
	 */
	@Override public void showShareOrRebetButtons(boolean share,
			boolean reBet, String betStatus) {
		boolean show = false;

		// The container shows when sharing is allowed, or when rebetting is allowed on an entry
		// whose status contains "active". For example, share=false, reBet=true and status
		// "settled" hides everything. With share=true the rebet button is shown whenever reBet is
		// true, whatever the status.
		if (share || (reBet && betStatus.contains("active"))) {
			//set visible the view that holds the buttons
			llShareOrRebet.setVisibility(View.VISIBLE);

			//let the adapter show the bigger space
			show = share || reBet;
			// Only the default adapter gets the bigger space; it is not created for the other types.
			if (show && adapter != null) adapter.showBiggerSpace = true;

			//determine the visibility of either btn
			llShareBtn.setVisibility(share ? View.VISIBLE : View.GONE);
			llRebetBtn.setVisibility(reBet ? View.VISIBLE : View.GONE);

		} else llShareOrRebet.setVisibility(View.GONE);
	}

	/**
	 * @implNote passes the data for the [DraveNor] to the adapter of its type
	 * @param currency the currency prefix
	 * @param taxApplies whether tax applies per [DraveNor]
	 */
	@Override public void setData(String currency, boolean taxApplies) {
		//determine the type before setting data
		if (isJackpot) {
			// Each branch writes straight to the adapter field of its type, so getAdapter must
			// already have built that adapter. The jackpot adapter takes the bet status, Lucky
			// Numbers takes the tax flag, and the default adapter takes it as detailed.
			DraveNorDetailsJP2020Adapter jpAdapter = jp2020Adapter;
			String betStatus = draveNor.getBetStatus();
			jpAdapter.currency = currency;
			jpAdapter.betStatus = betStatus;
			// The jackpot, Lucky Numbers and VelriMex adapters format with the device locale. The
			// default adapter uses the UK locale below.
			jpAdapter.numberFormat = NumberFormat.getInstance();

		} else if (isLuckyNumbers) {
			lnAdapter.currency = currency;
			lnAdapter.taxEnabled = taxApplies;
			lnAdapter.numberFormat = NumberFormat.getInstance();

		} else if (isVelriMex) {
			draveNor.getBetStatus();
			bgAdapter.currency = currency;
			bgAdapter.numberFormat = NumberFormat.getInstance();

		} else {
			adapter.currency = currency;
			adapter.detailed = taxApplies;
			adapter.numberFormat = NumberFormat.getInstance(Locale.UK);
		}
	}

	/**
	 * Resource ids returned to the base class: a no-results title, a clock icon and a
	 * try-other-parameters description.
	 */
	@Override public int getTitleRes() {
		return R.string.at_no_results_bet_history;
	}

	@Override public int getIconRes() {
		return R.drawable.ic_clock;
	}

	@Override public int getDescRes() {
		return R.string.at_try_other_parameters;
	}

	/** Read by the details dialog's dismiss listener. */
	public static int state;
	/** The host the detail screens are pushed on; set when the fragment is attached. */
	public HostActivity fragmentNavigation;

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		// Copied after super.onAttach returns, so the value stored is whatever contentListener
		// holds once the base class has finished attaching.
		fragmentNavigation = contentListener;
	}

	/** The jackpot 2020 title (the bet's description up to its first bracket). */
	@Override public void setTitle2020(String title) {
		// Sets the toolbar title through the same method the presenter calls for the jackpot 2020
		// date.
		setJp2020Title(title);
	}
}
