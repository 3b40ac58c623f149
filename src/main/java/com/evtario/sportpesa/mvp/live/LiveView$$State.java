package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * View state for LiveView. Each call wraps its arguments in a command object, passes it to
 * mViewCommands, and then forwards the call to every attached view.
 */
public class LiveView$$State extends MvpViewState<LiveView> implements LiveView {

  @Override
  public void loadSportsList() {
    LoadSportsListCommand loadSportsListCommand = new LoadSportsListCommand();
    mViewCommands.beforeApply(loadSportsListCommand);

    // With no view attached, the command is only passed to mViewCommands once. The forward and the
    // second mViewCommands call are skipped.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.loadSportsList();
    }

    mViewCommands.afterApply(loadSportsListCommand);
  }

  @Override
  public void showRefreshingIndicator(boolean show) {
    // Every method follows the same three steps as loadSportsList: record, forward, then the
    // second mViewCommands call.
    ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
    mViewCommands.beforeApply(showRefreshingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRefreshingIndicator(show);
    }

    mViewCommands.afterApply(showRefreshingIndicatorCommand);
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
    mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showLoadingItemIndicator(show);
    }

    mViewCommands.afterApply(showLoadingItemIndicatorCommand);
  }

  @Override
  public void setObject(List<?> list) {
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    mViewCommands.beforeApply(setObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.setObject(list);
    }

    mViewCommands.afterApply(setObjectCommand);
  }

  @Override
  public void addObject(List<?> list) {
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    mViewCommands.beforeApply(addObjectCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.addObject(list);
    }

    mViewCommands.afterApply(addObjectCommand);
  }

  @Override
  public void clearAllData() {
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    mViewCommands.beforeApply(clearAllDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.clearAllData();
    }

    mViewCommands.afterApply(clearAllDataCommand);
  }

  @Override
  public void showRequestUnknownError(String error) {
    ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
    mViewCommands.beforeApply(showRequestUnknownErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestUnknownError(error);
    }

    mViewCommands.afterApply(showRequestUnknownErrorCommand);
  }

  @Override
  public void showRequestUnknownError(int errorRes) {
    ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
    mViewCommands.beforeApply(showRequestUnknownError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestUnknownError(errorRes);
    }

    mViewCommands.afterApply(showRequestUnknownError1Command);
  }

  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
    mViewCommands.beforeApply(showRequestErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestError(messageIndex);
    }

    mViewCommands.afterApply(showRequestErrorCommand);
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
    mViewCommands.beforeApply(showRequestResponseMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showRequestResponseMessage(errorRes);
    }

    mViewCommands.afterApply(showRequestResponseMessageCommand);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showLoadingIndicator(show);
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
    mViewCommands.beforeApply(showNotFoundViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.showNotFoundView(show);
    }

    mViewCommands.afterApply(showNotFoundViewCommand);
  }

  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    mViewCommands.beforeApply(onTokenExpiredCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (LiveView view : mViews) {
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    mViewCommands.afterApply(onTokenExpiredCommand);
  }

  public class ShowRefreshingIndicatorCommand extends ViewCommand<LiveView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      // Each command is tagged with its view method name. All commands here share one strategy
      // class.
      super("showRefreshingIndicator", AddToEndStrategy.class);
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
      super("showLoadingItemIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showLoadingItemIndicator(show);
    }
  }

  /**
   * Keeps the list reference it is given, with no copy. The presenter passes its live events list,
   * so apply() shows that list's content at the time apply() runs.
   */
  public class SetObjectCommand extends ViewCommand<LiveView> {
    public final List<?> list;

    SetObjectCommand(List<?> list) {
      super("setObject", AddToEndStrategy.class);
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
      super("addObject", AddToEndStrategy.class);
      this.list = list;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.addObject(list);
    }
  }

  public class ClearAllDataCommand extends ViewCommand<LiveView> {
    ClearAllDataCommand() {
      super("clearAllData", AddToEndStrategy.class);
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.clearAllData();
    }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<LiveView> {
    public final String error;

    ShowRequestUnknownErrorCommand(String error) {
      super("showRequestUnknownError", AddToEndStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showRequestUnknownError(error);
    }
  }

  /**
   * The int overload of showRequestUnknownError. It uses the same tag as the String variant.
   */
  public class ShowRequestUnknownError1Command extends ViewCommand<LiveView> {
    public final int errorRes;

    ShowRequestUnknownError1Command(int errorRes) {
      super("showRequestUnknownError", AddToEndStrategy.class);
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
      super("showRequestError", AddToEndStrategy.class);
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
      super("showRequestResponseMessage", AddToEndStrategy.class);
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
      super("showLoadingIndicator", AddToEndStrategy.class);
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
      super("showNotFoundView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.showNotFoundView(show);
    }
  }

  /**
   * Carries both values so apply() can repeat the call exactly.
   */
  public class OnTokenExpiredCommand extends ViewCommand<LiveView> {
    public final boolean isAccountBlocked;

    public final String errMsg;

    OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
      super("onTokenExpired", AddToEndStrategy.class);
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
      super("loadSportsList", AddToEndStrategy.class);
    }

    @Override
    public void apply(LiveView mvpView) {
      mvpView.loadSportsList();
    }
  }
}
