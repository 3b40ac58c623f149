package com.evtario.sportpesa.mvp.favorites;


import java.util.List;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

/**
 * Stands in for the attached views. Every method creates a command holding its arguments and hands
 * it to mViewCommands.a. It then forwards the call to each attached view and afterwards hands the
 * same command to mViewCommands.b.
 */
public class FavoritesMatchView$$State
		extends MvpViewState<FavoritesMatchView>
		implements FavoritesMatchView
{

	@Override
	public void setMultiPreMatchMaxGames(int value)
	{
		SetMultiPreMatchMaxGamesCommand setMultiPreMatchMaxGamesCommand = new SetMultiPreMatchMaxGamesCommand(value);
		// This step runs before the view check, so the command is handed over even when no view is
		// attached.
		mViewCommands.beforeApply(setMultiPreMatchMaxGamesCommand);

		// When mViews is null or empty, the method returns here. mViewCommands.b is then never
		// reached for this command, and no view gets the call.
		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.setMultiPreMatchMaxGames(value);
		}

		// This is reached only after every attached view has received the call, and with the same
		// command instance passed to mViewCommands.a.
		mViewCommands.afterApply(setMultiPreMatchMaxGamesCommand);
	}

	@Override
	public void showRefreshingIndicator(boolean show)
	{
		ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
		mViewCommands.beforeApply(showRefreshingIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRefreshingIndicator(show);
		}

		mViewCommands.afterApply(showRefreshingIndicatorCommand);
	}

	@Override
	public void showLoadingItemIndicator(boolean show)
	{
		ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
		mViewCommands.beforeApply(showLoadingItemIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showLoadingItemIndicator(show);
		}

		mViewCommands.afterApply(showLoadingItemIndicatorCommand);
	}

	@Override
	public void setObject(List<?> list)
	{
		// The list is stored by reference, not copied, so later changes to it are seen whenever
		// the command is applied again.
		SetObjectCommand setObjectCommand = new SetObjectCommand(list);
		mViewCommands.beforeApply(setObjectCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.setObject(list);
		}

		mViewCommands.afterApply(setObjectCommand);
	}

	@Override
	public void addObject(List<?> list)
	{
		AddObjectCommand addObjectCommand = new AddObjectCommand(list);
		mViewCommands.beforeApply(addObjectCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.addObject(list);
		}

		mViewCommands.afterApply(addObjectCommand);
	}

	@Override
	public void clearAllData()
	{
		ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
		mViewCommands.beforeApply(clearAllDataCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.clearAllData();
		}

		mViewCommands.afterApply(clearAllDataCommand);
	}

	@Override
	public void showRequestUnknownError(String message)
	{
		ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
		mViewCommands.beforeApply(showRequestUnknownErrorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestUnknownError(message);
		}

		mViewCommands.afterApply(showRequestUnknownErrorCommand);
	}

	@Override
	public void showRequestUnknownError(int message)
	{
		// This overload takes an int. Its command class carries the suffix 1 only to keep it apart
		// from the String version; both register under the same name.
		ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(message);
		mViewCommands.beforeApply(showRequestUnknownError1Command);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestUnknownError(message);
		}

		mViewCommands.afterApply(showRequestUnknownError1Command);
	}

	@Override
	public void showRequestError(int message)
	{
		ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(message);
		mViewCommands.beforeApply(showRequestErrorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestError(message);
		}

		mViewCommands.afterApply(showRequestErrorCommand);
	}

	@Override
	public void showRequestResponseMessage(int message)
	{
		ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
		mViewCommands.beforeApply(showRequestResponseMessageCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestResponseMessage(message);
		}

		mViewCommands.afterApply(showRequestResponseMessageCommand);
	}

	@Override
	public void showLoadingIndicator(boolean show)
	{
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
		mViewCommands.beforeApply(showLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showLoadingIndicator(show);
		}

		mViewCommands.afterApply(showLoadingIndicatorCommand);
	}

	@Override
	public void showNotFoundView(boolean show)
	{
		ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
		mViewCommands.beforeApply(showNotFoundViewCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showNotFoundView(show);
		}

		mViewCommands.afterApply(showNotFoundViewCommand);
	}

	@Override
	public void onTokenExpired(boolean isAccountBlocked, String errorMessage)
	{
		OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errorMessage);
		mViewCommands.beforeApply(onTokenExpiredCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.onTokenExpired(isAccountBlocked, errorMessage);
		}

		mViewCommands.afterApply(onTokenExpiredCommand);
	}

	/**
	 * Each command keeps the arguments in final fields. apply repeats the original view call with
	 * them unchanged.
	 */
	public class OnTokenExpiredCommand extends ViewCommand<FavoritesMatchView>
	{
		public final boolean isAccountBlocked;
		public final String errMsg;

		OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg)
		{
			// The string must equal the view method name. The second argument is the same class in
			// every command here.
			super("onTokenExpired", AddToEndStrategy.class);
			this.isAccountBlocked = isAccountBlocked;
			this.errMsg = errMsg;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.onTokenExpired(isAccountBlocked, errMsg);
		}
	}

	public class ShowNotFoundViewCommand extends ViewCommand<FavoritesMatchView>
	{
		public final boolean show;

		ShowNotFoundViewCommand(boolean show)
		{
			super("showNotFoundView", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showNotFoundView(show);
		}
	}

	public class ShowLoadingIndicatorCommand extends ViewCommand<FavoritesMatchView>
	{
		public final boolean show;

		ShowLoadingIndicatorCommand(boolean show)
		{
			super("showLoadingIndicator", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showLoadingIndicator(show);
		}
	}

	public class ShowRequestResponseMessageCommand extends ViewCommand<FavoritesMatchView>
	{
		public final int errorRes;

		ShowRequestResponseMessageCommand(int errorRes)
		{
			super("showRequestResponseMessage", AddToEndStrategy.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestResponseMessage(errorRes);
		}
	}

	public class ShowRequestErrorCommand extends ViewCommand<FavoritesMatchView>
	{
		public final int messageIndex;

		ShowRequestErrorCommand(int messageIndex)
		{
			super("showRequestError", AddToEndStrategy.class);
			this.messageIndex = messageIndex;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestError(messageIndex);
		}
	}

	public class ShowRequestUnknownError1Command extends ViewCommand<FavoritesMatchView>
	{
		public final int errorRes;

		ShowRequestUnknownError1Command(int errorRes)
		{
			// This shares the name "showRequestUnknownError" with ShowRequestUnknownErrorCommand,
			// although the argument types differ.
			super("showRequestUnknownError", AddToEndStrategy.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestUnknownError(errorRes);
		}
	}

	public class ShowRequestUnknownErrorCommand extends ViewCommand<FavoritesMatchView>
	{
		public final String error;

		ShowRequestUnknownErrorCommand(String error)
		{
			super("showRequestUnknownError", AddToEndStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestUnknownError(error);
		}
	}

	public class ClearAllDataCommand extends ViewCommand<FavoritesMatchView>
	{
		ClearAllDataCommand()
		{
			super("clearAllData", AddToEndStrategy.class);
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.clearAllData();
		}
	}

	public class AddObjectCommand extends ViewCommand<FavoritesMatchView>
	{
		/**
		 * This holds the caller's list itself. Mutating it after addObject changes what apply
		 * passes later.
		 */
		public final List<?> list;

		AddObjectCommand(List<?> list)
		{
			super("addObject", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.addObject(list);
		}
	}

	public class SetObjectCommand extends ViewCommand<FavoritesMatchView>
	{
		public final List<?> list;

		SetObjectCommand(List<?> list)
		{
			super("setObject", AddToEndStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.setObject(list);
		}
	}

	public class ShowLoadingItemIndicatorCommand extends ViewCommand<FavoritesMatchView>
	{
		public final boolean show;

		ShowLoadingItemIndicatorCommand(boolean show)
		{
			super("showLoadingItemIndicator", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showLoadingItemIndicator(show);
		}
	}

	public class ShowRefreshingIndicatorCommand extends ViewCommand<FavoritesMatchView>
	{
		public final boolean show;

		ShowRefreshingIndicatorCommand(boolean show)
		{
			super("showRefreshingIndicator", AddToEndStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRefreshingIndicator(show);
		}
	}

	public class SetMultiPreMatchMaxGamesCommand extends ViewCommand<FavoritesMatchView>
	{
		public final int maxBetNum;

		SetMultiPreMatchMaxGamesCommand(int maxBetNum)
		{
			super("setMultiPreMatchMaxGames", AddToEndStrategy.class);
			this.maxBetNum = maxBetNum;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.setMultiPreMatchMaxGames(maxBetNum);
		}
	}
}
