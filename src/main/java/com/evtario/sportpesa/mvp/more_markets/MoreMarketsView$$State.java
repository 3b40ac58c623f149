/*
 * Records each MoreMarketsView call as a ViewCommand and forwards it to every attached view, so
 * the presenter talks to one object however many views are attached. Each override builds the
 * matching inner command holding its arguments and passes it to mViewCommands.a. It returns early
 * when mViews is null or empty; otherwise it calls the same method on each view and then passes
 * the command to mViewCommands.b. Each inner command keeps its arguments in final fields and
 * replays them through apply on whatever view it is given.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.b.a.c_2;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * Implements MoreMarketsView itself, so the presenter can hold this object in place of a real
 * view. Every override, including the inherited BaseMvpView calls for errors, loading, not-found
 * and token expiry, follows the same steps in the same order.
 */
public class MoreMarketsView$$State extends MvpViewState<MoreMarketsView> implements MoreMarketsView {
  @Override // com.evtario.sportpesa.mvp.more_markets.MoreMarketsView
  public void setSectionTitles(List<String> sections) {
    SetSectionTitlesCommand command = new SetSectionTitlesCommand(sections);
    // The command reaches mViewCommands.a before the view check, so it is handed over even when no
    // view is attached.
    this.mViewCommands.a(command);
    // With no attached view the method returns here, and mViewCommands.b is never reached for this
    // command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    // Views are called in mViews iteration order; if one view throws, the loop stops and the
    // mViewCommands.b call below is skipped.
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.setSectionTitles(sections);
    }

    // Reached only after every attached view was called, so this second call happens only when at
    // least one view received the call.
    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.more_markets.MoreMarketsView
  public void setFavorites(List<Favorite> favoriteList) {
    SetFavoritesCommand command = new SetFavoritesCommand(favoriteList);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.setFavorites(favoriteList);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.more_markets.MoreMarketsView
  public void setUserAuthenticated(boolean isAuthenticated) {
    SetUserAuthenticatedCommand command = new SetUserAuthenticatedCommand(isAuthenticated);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.setUserAuthenticated(isAuthenticated);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.more_markets.MoreMarketsView
  public void showMaxFavoritesMsg() {
    // Carries no arguments, so the command records only which call to repeat.
    ShowMaxFavoritesMsgCommand command = new ShowMaxFavoritesMsgCommand();
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showMaxFavoritesMsg();
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.more_markets.MoreMarketsView
  public void setMatchEvent(Match match) {
    SetMatchEventCommand command = new SetMatchEventCommand(match);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.setMatchEvent(match);
    }

    this.mViewCommands.b(command);
  }

  /**
   * The overrides from here on come from BaseMvpView and use the same record-then-forward steps.
   */
  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void showRequestUnknownError(String error) {
    ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showRequestUnknownError(error);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void showRequestUnknownError(int errorRes) {
    // The int overload gets its own command class, ShowRequestUnknownError1Command, separate from
    // the String one, so each keeps its own argument type for replay.
    ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showRequestError(messageIndex);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showLoadingIndicator(show);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.showNotFoundView(show);
    }

    this.mViewCommands.b(command);
  }

  @Override // com.evtario.sportpesa.mvp.base.BaseMvpView
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    // Both arguments go into one command, so a replay passes them together in the same order.
    OnTokenExpiredCommand command = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    this.mViewCommands.a(command);
    if (mViews == null || mViews.isEmpty()) {
      return;
    }
    for (com.evtario.sportpesa.mvp.more_markets.MoreMarketsView view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    this.mViewCommands.b(command);
  }

  /**
   * Each command stores its arguments in public final fields set once in the constructor, and
   * apply calls the matching view method with exactly those values.
   */
  public class SetSectionTitlesCommand extends ViewCommand<MoreMarketsView> {
    public final List<String> sections;

    SetSectionTitlesCommand(List<String> sections) {
      // The super call passes a string equal to the view method name and a class; every command
      // here passes a_2 except ShowMaxFavoritesMsgCommand.
      super("setSectionTitles", com.arellomobile.mvp.b.a.a_2.class);
      this.sections = sections;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.setSectionTitles(sections);
    }
  }

  public class SetFavoritesCommand extends ViewCommand<MoreMarketsView> {
    public final List<Favorite> favoriteList;

    SetFavoritesCommand(List<Favorite> favoriteList) {
      super("setFavorites", com.arellomobile.mvp.b.a.a_2.class);
      this.favoriteList = favoriteList;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.setFavorites(favoriteList);
    }
  }

  public class SetUserAuthenticatedCommand extends ViewCommand<MoreMarketsView> {
    public final boolean isAuthenticated;

    SetUserAuthenticatedCommand(boolean isAuthenticated) {
      super("setUserAuthenticated", com.arellomobile.mvp.b.a.a_2.class);
      this.isAuthenticated = isAuthenticated;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.setUserAuthenticated(isAuthenticated);
    }
  }

  public class ShowMaxFavoritesMsgCommand extends ViewCommand<MoreMarketsView> {
    ShowMaxFavoritesMsgCommand() {
      // Passes c_2 where all the other commands pass a_2; this is the only difference in how this
      // command is built.
      super("showMaxFavoritesMsg", c_2.class);
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showMaxFavoritesMsg();
    }
  }

  public class SetMatchEventCommand extends ViewCommand<MoreMarketsView> {
    public final Match m;

    SetMatchEventCommand(Match m) {
      super("setMatchEvent", com.arellomobile.mvp.b.a.a_2.class);
      this.m = m;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.setMatchEvent(m);
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<MoreMarketsView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      // Passes the same name string as ShowRequestUnknownError1Command; only the stored argument
      // type, String here and int there, tells the two apart.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
      this.error = error;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showRequestUnknownError(error);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<MoreMarketsView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.a_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showRequestUnknownError(errorRes);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<MoreMarketsView> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.a_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showRequestError(messageIndex);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<MoreMarketsView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.a_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showRequestResponseMessage(errorRes);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<MoreMarketsView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.a_2.class);
      this.show = show;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<MoreMarketsView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.a_2.class);
      this.show = show;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.showNotFoundView(show);
    }
  }

  public class OnTokenExpiredCommand extends ViewCommand<MoreMarketsView> {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      // isAccountBlocked and errMsg are replayed to onTokenExpired in the order they were
      // received.
      super("onTokenExpired", com.arellomobile.mvp.b.a.a_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(MoreMarketsView view) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }
  }
}
