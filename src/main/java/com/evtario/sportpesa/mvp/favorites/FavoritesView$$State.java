package com.evtario.sportpesa.mvp.favorites;


import java.util.Iterator;
import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Every FavoritesView call here follows the same three steps. It is wrapped in a command, handed
 * to mViewCommands, then forwarded to each attached view.
 */
public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {
  @Override
  public void setFavoritesCount(int size) {
    // The command reaches mViewCommands.a before the view check, so this happens even when mViews
    // is null or empty.
    SetFavoritesCountCommand setFavoritesCountCommand = new SetFavoritesCountCommand(size);
    this.mViewCommands.beforeApply(setFavoritesCountCommand);
    // Returning early skips mViewCommands.b. With no view attached, only mViewCommands.a has seen
    // this command.
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    // Views are called in mViews iteration order. An exception thrown by one view stops the
    // remaining views and skips mViewCommands.b.
    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.setFavoritesCount(size);
    }

    // This is reached only after every attached view received the call without throwing.
    this.mViewCommands.afterApply(setFavoritesCountCommand);
  }

  @Override
  public void showRefreshingIndicator(boolean show) {
    ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
    this.mViewCommands.beforeApply(command);
    if(mViews == null || mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.showRefreshingIndicator(show);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
    this.mViewCommands.beforeApply(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.showLoadingItemIndicator(show);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void setObject(List<?> list) {
    // The command keeps the list reference itself, not a copy. Changes made to that list later are
    // what apply passes on.
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    this.mViewCommands.beforeApply(setObjectCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.setObject(list);
    }

    this.mViewCommands.afterApply(setObjectCommand);
  }

  @Override
  public void addObject(List<?> list) {
    // Same reference rule as setObject: the list is stored as given.
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    this.mViewCommands.beforeApply(addObjectCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.addObject(list);
    }

    this.mViewCommands.afterApply(addObjectCommand);
  }

  @Override
  public void clearAllData() {
    // Takes no arguments, yet each call still builds a fresh command object.
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    this.mViewCommands.beforeApply(clearAllDataCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.clearAllData();
    }

    this.mViewCommands.afterApply(clearAllDataCommand);
  }

    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            FavoritesView view = (FavoritesView)iterator.next();
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // The int overload needs its own command class, so each overload's argument is kept in its
        // own field.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            FavoritesView view = (FavoritesView)iterator.next();
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(command);
    }

  @Override
  public void showRequestError(int messageIndex) {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
    this.mViewCommands.beforeApply(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showRequestError(messageIndex);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
    this.mViewCommands.beforeApply(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showRequestResponseMessage(errorRes);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showLoadingIndicator(show);
    }

    this.mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    this.mViewCommands.beforeApply(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showNotFoundView(show);
    }

    this.mViewCommands.afterApply(command);
  }

  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    // Both arguments are captured together, so apply repeats the exact pair. errMsg is passed
    // through unchecked, null included.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    this.mViewCommands.beforeApply(onTokenExpiredCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    this.mViewCommands.afterApply(onTokenExpiredCommand);
  }

  /**
   * Each command keeps its arguments in final fields. Its apply repeats the original call with
   * them on the given view.
   */
  public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      // The first argument is the method name. The class argument is the same for every command in
      // this file.
      super("showRefreshingIndicator", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView view) {
      view.showRefreshingIndicator(this.show);
    }
  }

  public class SetFavoritesCountCommand extends ViewCommand<FavoritesView> {
    public final int size;

    SetFavoritesCountCommand(int size) {
      super("setFavoritesCount", AddToEndStrategy.class);
      this.size = size;
    }

    @Override
    public void apply(FavoritesView view) {
      view.setFavoritesCount(this.size);
    }
  }

  public class ShowRequestResponseMessageCommand extends ViewCommand<FavoritesView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", AddToEndStrategy.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(FavoritesView view) {
      view.showRequestResponseMessage(this.errorRes);
    }
  }

  public class ShowRequestErrorCommand extends ViewCommand<FavoritesView> {

      public final int messageIndex;

      ShowRequestErrorCommand(int messageIndex) {
          super("showRequestError", AddToEndStrategy.class);
          this.messageIndex = messageIndex;
      }

      @Override
      public void apply(FavoritesView view) {
          view.showRequestError(this.messageIndex);
      }
  }

  public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesView> {

        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRequestUnknownError(this.error);
        }
    }

   /**
    * Uses the same name, showRequestUnknownError, as the String overload's command. Only the class
    * and field type tell the two apart.
    */
   public class ShowRequestUnknownError1Command extends ViewCommand<FavoritesView> {

        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

  public class ShowNotFoundViewCommand extends ViewCommand<FavoritesView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", AddToEndStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView view) {
      view.showNotFoundView(this.show);
    }
  }

  /**
   * Holds no state, so every instance applies identically.
   */
  public class ClearAllDataCommand extends ViewCommand<FavoritesView> {
    ClearAllDataCommand() {
      super("clearAllData", AddToEndStrategy.class);
    }

    @Override
    public void apply(FavoritesView view) {
      view.clearAllData();
    }
  }

  public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesView> {
      public final boolean show;

      ShowLoadingItemIndicatorCommand(boolean show) {
          super("showLoadingItemIndicator", AddToEndStrategy.class);
          this.show = show;
      }

      @Override
      public void apply(FavoritesView view) {
          view.showLoadingItemIndicator(this.show);
      }
    }

  public class ShowLoadingIndicatorCommand extends ViewCommand<FavoritesView> {
      public final boolean show;

      ShowLoadingIndicatorCommand(boolean show) {
          super("showLoadingIndicator", AddToEndStrategy.class);
          this.show = show;
      }

      @Override
      public void apply(FavoritesView view) {
          view.showLoadingIndicator(this.show);
      }
  }

  public class AddObjectCommand extends ViewCommand<FavoritesView> {
      public final List<?> list;

      AddObjectCommand(List<?> list) {
          super("addObject", AddToEndStrategy.class);
          this.list = list;
      }

      @Override
      public void apply(FavoritesView view) {
          view.addObject(this.list);
      }
  }

  public class OnTokenExpiredCommand extends ViewCommand<FavoritesView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(FavoritesView view) {
            view.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

  public class SetObjectCommand extends ViewCommand<FavoritesView> {
      public final List<?> list;

      SetObjectCommand(List<?> list) {
          super("setObject", AddToEndStrategy.class);
          this.list = list;
      }

      @Override
      public void apply(FavoritesView view) {
          view.setObject(this.list);
      }
  }
}
