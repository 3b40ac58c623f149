/*
 * Stands between LivePresenter and its attached views. Every LiveView call is wrapped in a command
 * object that holds the call's arguments, handed to mViewCommands, and then forwarded to each view
 * in mViews. Each public method follows the same order: build the command, call mViewCommands.a
 * with it, return early when no view is attached, call the same method on every view, then call
 * mViewCommands.b. The nested command classes pass a name string and a strategy class to
 * ViewCommand, and their apply method repeats the original call on one given view.
 */
package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class LiveView$$State extends MvpViewState<LiveView> implements LiveView {

  @Override
  public void loadSportsList() {
    // LivePresenter's getLiveEvents issues this when the sport id is -1.
    LoadSportsListCommand loadSportsListCommand = new LoadSportsListCommand();
    // The command goes to mViewCommands.a before any view check, so it is handed over even when
    // mViews is null or empty.
    mViewCommands.a(loadSportsListCommand);

    // With no view attached, the method stops here, and mViewCommands.b is never called for this
    // command.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Views are called in mViews iteration order, each with the same arguments.
    for (LiveView view : mViews) {
      view.loadSportsList();
    }

    // Reached only after the loop has called every attached view.
    mViewCommands.b(loadSportsListCommand);
  }

  @Override
  public void showRefreshingIndicator(boolean show) {
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
    mViewCommands.a(showRefreshingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRefreshingIndicator(show);
    }

    mViewCommands.b(showRefreshingIndicatorCommand);
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
    mViewCommands.a(showLoadingItemIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showLoadingItemIndicator(show);
    }

    mViewCommands.b(showLoadingItemIndicatorCommand);
  }

  @Override
  public void setObject(List<?> list) {
    // The command keeps the caller's list reference. LivePresenter passes its live events list, so
    // a later apply shows whatever the list holds at that time.
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    mViewCommands.a(setObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.setObject(list);
    }

    mViewCommands.b(setObjectCommand);
  }

  @Override
  public void addObject(List<?> list) {
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    mViewCommands.a(addObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.addObject(list);
    }

    mViewCommands.b(addObjectCommand);
  }

  @Override
  public void clearAllData() {
    // LivePresenter's resetEvents calls this after emptying its own list.
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    mViewCommands.a(clearAllDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.clearAllData();
    }

    mViewCommands.b(clearAllDataCommand);
  }

  /**
   * The String and int overloads each have their own command class, and both pass the same name
   * string to ViewCommand.
   */
  @Override
  public void showRequestUnknownError(String error) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
    mViewCommands.a(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestUnknownError(error);
    }

    mViewCommands.b(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestUnknownError(int errorRes) {
    // The int overload uses ShowRequestUnknownError1Command, whose apply calls the int version.
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.a(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    mViewCommands.b(showRequestUnknownError1Command);
  }

  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
    mViewCommands.a(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestError(messageIndex);
    }

    mViewCommands.b(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.a(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    mViewCommands.b(showRequestResponseMessageCommand);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.a(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.b(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    // LivePresenter passes true when a load or update leaves nothing to show, and false when
    // events are listed.
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.a(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.b(showNotFoundViewCommand);
  }

  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    // Both arguments are stored, so the command can repeat the call with the same values.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.a(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.b(onTokenExpiredCommand);
  }

  /**
   * An inner (non-static) class, so each command holds a reference to this state object; show is
   * final and fixed when the command is made.
   */
  public class ShowRefreshingIndicatorCommand extends ViewCommand<LiveView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      // The first argument is the view method's name; the second is the strategy class, the same
      // for every command here.
      super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showRefreshingIndicator(show);
    }
  }

  public class ShowLoadingItemIndicatorCommand extends ViewCommand<LiveView> {
    public final boolean show;

    ShowLoadingItemIndicatorCommand(boolean show) {
      super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  /**
   * Holds the list by reference, not as a copy.
   */
  public class SetObjectCommand extends ViewCommand<LiveView> {
    public final List<?> list;

    SetObjectCommand(List<?> list) {
      super("setObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.setObject(list);
    }
  }

  public class AddObjectCommand extends ViewCommand<LiveView> {
    public final List<?> list;

    AddObjectCommand(List<?> list) {
      super("addObject", com.arellomobile.mvp.b.a.b_2.class);
      this.list = list;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.addObject(list);
    }
  }

  /**
   * Takes no arguments, so apply always makes the same call.
   */
  public class ClearAllDataCommand extends ViewCommand<LiveView> {
    ClearAllDataCommand() {
      super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.clearAllData();
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<LiveView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.error = error;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }

  public class ShowRequestUnknownError1Command extends ViewCommand<LiveView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      // Passes the same name string as ShowRequestUnknownErrorCommand, even though it carries an
      // int.
      super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showRequestUnknownError(errorRes);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<LiveView> {
    public final int messageIndex;

    ShowRequestErrorCommand(int messageIndex) {
      super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
      this.messageIndex = messageIndex;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showRequestError(messageIndex);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<LiveView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showRequestResponseMessage(errorRes);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<LiveView> {
    public final boolean show;

    ShowLoadingIndicatorCommand(boolean show) {
      super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showLoadingIndicator(show);
    }
  }

  public class ShowNotFoundViewCommand extends ViewCommand<LiveView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Carries two values, which apply passes to onTokenExpired in the same order.
   */
  public class OnTokenExpiredCommand extends ViewCommand<LiveView> {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
      this.isAccountBlocked = isAccountBlocked;
      this.errMsg = errMsg;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.onTokenExpired(isAccountBlocked, errMsg);
    }
  }

  public class LoadSportsListCommand extends ViewCommand<LiveView> {
    LoadSportsListCommand() {
      // Takes no arguments; apply simply repeats loadSportsList on the given view.
      super("loadSportsList", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.loadSportsList();
    }
  }
}
