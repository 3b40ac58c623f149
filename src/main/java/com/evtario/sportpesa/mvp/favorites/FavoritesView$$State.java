/*
 * Records every FavoritesView call as a command object and also forwards the call to each attached
 * view. Each overridden method builds a command holding its arguments and passes it to
 * mViewCommands.a. It then calls the same method on every view in mViews, and only after that
 * passes the command to mViewCommands.b. When mViews is null or empty the method returns right
 * after the a step, so that command is never passed to b. Each nested command class stores the
 * arguments of one view method, and its apply calls that method with them on whatever view it is
 * given.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.Iterator;
import java.util.List;

public class FavoritesView$$State extends a_2<FavoritesView> implements FavoritesView {
  @Override
  public void setFavoritesCount(int size) {
    // The argument is captured in the command before any view is touched, so the recorded value is
    // the same one every attached view receives.
    SetFavoritesCountCommand setFavoritesCountCommand = new SetFavoritesCountCommand(size);
    this.mViewCommands.a(setFavoritesCountCommand);
    // With no attached views the method stops here, after the command has gone to a but before b.
    // Every method below has the same early return.
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    // The iterator is raw, so each element is cast back to FavoritesView inside the loop.
    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.setFavoritesCount(size);
    }

    // This line is reached only after every view has run the call; if any view throws, b is
    // skipped for this command.
    this.mViewCommands.b(setFavoritesCountCommand);
  }

  @Override
  public void showRefreshingIndicator(boolean show) {
    // The boolean is stored as given, so a true call and a later false call produce two separate
    // commands.
    ShowRefreshingIndicatorCommand command = new ShowRefreshingIndicatorCommand(show);
    this.mViewCommands.a(command);
    if(mViews == null || mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.showRefreshingIndicator(show);
    }

    this.mViewCommands.b(command);
  }

  @Override
  public void showLoadingItemIndicator(boolean show) {
    ShowLoadingItemIndicatorCommand command = new ShowLoadingItemIndicatorCommand(show);
    this.mViewCommands.a(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.showLoadingItemIndicator(show);
    }

    this.mViewCommands.b(command);
  }

  @Override
  public void setObject(List<?> list) {
    // The command keeps the same list reference that the views receive, so later changes to that
    // list are visible when apply runs.
    SetObjectCommand setObjectCommand = new SetObjectCommand(list);
    this.mViewCommands.a(setObjectCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.setObject(list);
    }

    this.mViewCommands.b(setObjectCommand);
  }

  @Override
  public void addObject(List<?> list) {
    // Applying this command calls addObject again, which adds the stored list to whatever the
    // target view already holds.
    AddObjectCommand addObjectCommand = new AddObjectCommand(list);
    this.mViewCommands.a(addObjectCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.addObject(list);
    }

    this.mViewCommands.b(addObjectCommand);
  }

  @Override
  public void clearAllData() {
    // The command has no arguments, so each clearAllData call creates an identical empty command.
    ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
    this.mViewCommands.a(clearAllDataCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView mViewCommand = (FavoritesView)iterator.next();
      mViewCommand.clearAllData();
    }

    this.mViewCommands.b(clearAllDataCommand);
  }

    @Override
    public void showRequestUnknownError(String error) {
        // This is the String overload; its command stores the message text itself.
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            FavoritesView view = (FavoritesView)iterator.next();
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(command);
    }

    @Override
    public void showRequestUnknownError(int errorRes) {
        // The int overload uses its own command class, but both overloads pass the same name
        // string, showRequestUnknownError, to their superclass.
        ShowRequestUnknownError1Command command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator iterator = mViews.iterator();

        while(iterator.hasNext()) {
            FavoritesView view = (FavoritesView)iterator.next();
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(command);
    }

  @Override
  public void showRequestError(int messageIndex) {
    // Only the index is stored; the view resolves what it refers to when the call is made or
    // applied.
    ShowRequestErrorCommand command = new ShowRequestErrorCommand(messageIndex);
    this.mViewCommands.a(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showRequestError(messageIndex);
    }

    this.mViewCommands.b(command);
  }

  @Override
  public void showRequestResponseMessage(int errorRes) {
    ShowRequestResponseMessageCommand command = new ShowRequestResponseMessageCommand(errorRes);
    this.mViewCommands.a(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showRequestResponseMessage(errorRes);
    }

    this.mViewCommands.b(command);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
    this.mViewCommands.a(showLoadingIndicatorCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showLoadingIndicator(show);
    }

    this.mViewCommands.b(showLoadingIndicatorCommand);
  }

  @Override
  public void showNotFoundView(boolean show) {
    ShowNotFoundViewCommand command = new ShowNotFoundViewCommand(show);
    this.mViewCommands.a(command);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.showNotFoundView(show);
    }

    this.mViewCommands.b(command);
  }

  @Override
  public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
    // Both arguments go into one command, so apply passes the blocked flag and message together,
    // in the original order.
    OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
    this.mViewCommands.a(onTokenExpiredCommand);
    if(this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    Iterator iterator = this.mViews.iterator();

    while(iterator.hasNext()) {
      FavoritesView view = (FavoritesView)iterator.next();
      view.onTokenExpired(isAccountBlocked, errMsg);
    }

    this.mViewCommands.b(onTokenExpiredCommand);
  }

  /**
   * Constructors are package-private, so only code in this package can create commands. Every
   * command in this file passes its view method's name and the same class literal to super.
   */
  public class ShowRefreshingIndicatorCommand extends b_2<FavoritesView> {
    public final boolean show;

    ShowRefreshingIndicatorCommand(boolean show) {
      super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView view) {
      view.showRefreshingIndicator(this.show);
    }
  }

  /**
   * apply forwards the stored count unchanged, including zero or negative values.
   */
  public class SetFavoritesCountCommand extends b_2<FavoritesView> {
    public final int size;

    SetFavoritesCountCommand(int size) {
      super("setFavoritesCount", com.arellomobile.mvp.b.a.b_2.class);
      this.size = size;
    }

    @Override
    public void apply(FavoritesView view) {
      view.setFavoritesCount(this.size);
    }
  }

  public class ShowRequestResponseMessageCommand extends b_2<FavoritesView> {
    public final int errorRes;

    ShowRequestResponseMessageCommand(int errorRes) {
      super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
      this.errorRes = errorRes;
    }

    @Override
    public void apply(FavoritesView view) {
      view.showRequestResponseMessage(this.errorRes);
    }
  }

  public class ShowRequestErrorCommand extends b_2<FavoritesView> {

      public final int messageIndex;

      ShowRequestErrorCommand(int messageIndex) {
          super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
          this.messageIndex = messageIndex;
      }

      @Override
      public void apply(FavoritesView view) {
          view.showRequestError(this.messageIndex);
      }
  }

  /**
   * The stored error string can be null; apply passes it on as is.
   */
  public class ShowRequestUnknownErrorCommand extends b_2<FavoritesView> {

        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRequestUnknownError(this.error);
        }
    }

   /**
    * The name string is the same as ShowRequestUnknownErrorCommand's. The two classes differ only
    * in the type of the stored argument, which decides the overload that apply calls.
    */
   public class ShowRequestUnknownError1Command extends b_2<FavoritesView> {

        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(FavoritesView view) {
            view.showRequestUnknownError(this.errorRes);
        }
    }

  public class ShowNotFoundViewCommand extends b_2<FavoritesView> {
    public final boolean show;

    ShowNotFoundViewCommand(boolean show) {
      super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView view) {
      view.showNotFoundView(this.show);
    }
  }

  /**
   * There are no fields, so apply always makes the same clearAllData call.
   */
  public class ClearAllDataCommand extends b_2<FavoritesView> {
    ClearAllDataCommand() {
      super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
    }

    @Override
    public void apply(FavoritesView view) {
      view.clearAllData();
    }
  }

  public class ShowLoadingItemIndicatorCommand extends b_2<FavoritesView> {
      public final boolean show;

      ShowLoadingItemIndicatorCommand(boolean show) {
          super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
          this.show = show;
      }

      @Override
      public void apply(FavoritesView view) {
          view.showLoadingItemIndicator(this.show);
      }
    }

  public class ShowLoadingIndicatorCommand extends b_2<FavoritesView> {
      public final boolean show;

      ShowLoadingIndicatorCommand(boolean show) {
          super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
          this.show = show;
      }

      @Override
      public void apply(FavoritesView view) {
          view.showLoadingIndicator(this.show);
      }
  }

  public class AddObjectCommand extends b_2<FavoritesView> {
      public final List<?> list;

      AddObjectCommand(List<?> list) {
          super("addObject", com.arellomobile.mvp.b.a.b_2.class);
          this.list = list;
      }

      @Override
      public void apply(FavoritesView view) {
          view.addObject(this.list);
      }
  }

  public class OnTokenExpiredCommand extends b_2<FavoritesView> {
        public final boolean isAccountBlocked;
        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(FavoritesView view) {
            view.onTokenExpired(this.isAccountBlocked, this.errMsg);
        }
    }

  /**
   * Paired with setObject. AddObjectCommand stores its list the same way but calls addObject
   * instead.
   */
  public class SetObjectCommand extends b_2<FavoritesView> {
      public final List<?> list;

      SetObjectCommand(List<?> list) {
          super("setObject", com.arellomobile.mvp.b.a.b_2.class);
          this.list = list;
      }

      @Override
      public void apply(FavoritesView view) {
          view.setObject(this.list);
      }
  }
}
