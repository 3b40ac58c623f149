/*
 * Stands between the caller and the attached views. Each view method builds a command object that
 * holds its arguments and hands it to mViewCommands.a. It then calls the same method on every view
 * in mViews and finally passes the command to mViewCommands.b. When mViews is null or empty, the
 * command is handed to a but the method returns before any view call or b. Each command's apply
 * calls the matching view method with the stored arguments, so a recorded command can be applied
 * to a view later. Every command registers its method name together with the same class,
 * com.arellomobile.mvp.b.a.b_2.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

import java.util.List;

public class FavoritesMatchView$$State
		extends a_2<FavoritesMatchView>
		implements FavoritesMatchView
{

	/**
	 * The command goes to mViewCommands.a before the null or empty check, so it is recorded even
	 * when no view is attached. It reaches b only after at least one view has received the call.
	 */
	@Override
	public void setMultiPreMatchMaxGames(int value)
	{
		SetMultiPreMatchMaxGamesCommand setMultiPreMatchMaxGamesCommand = new SetMultiPreMatchMaxGamesCommand(value);
		mViewCommands.a(setMultiPreMatchMaxGamesCommand);

		// Returning here with no views skips both the view calls and the hand-off to b.
		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.setMultiPreMatchMaxGames(value);
		}

		// Reached only after every view in mViews has had the call.
		mViewCommands.b(setMultiPreMatchMaxGamesCommand);
	}

	/**
	 * Follows the same record, apply to views, then b sequence, with the boolean stored in the
	 * command.
	 */
	@Override
	public void showRefreshingIndicator(boolean show)
	{
		ShowRefreshingIndicatorCommand showRefreshingIndicatorCommand = new ShowRefreshingIndicatorCommand(show);
		mViewCommands.a(showRefreshingIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRefreshingIndicator(show);
		}

		mViewCommands.b(showRefreshingIndicatorCommand);
	}

	/**
	 * Same sequence, with show stored for later application.
	 */
	@Override
	public void showLoadingItemIndicator(boolean show)
	{
		ShowLoadingItemIndicatorCommand showLoadingItemIndicatorCommand = new ShowLoadingItemIndicatorCommand(show);
		mViewCommands.a(showLoadingItemIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showLoadingItemIndicator(show);
		}

		mViewCommands.b(showLoadingItemIndicatorCommand);
	}

	/**
	 * The command keeps the very List reference it is given, so any change to that list after this
	 * call is what a later apply will see.
	 */
	@Override
	public void setObject(List<?> list)
	{
		SetObjectCommand setObjectCommand = new SetObjectCommand(list);
		mViewCommands.a(setObjectCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.setObject(list);
		}

		mViewCommands.b(setObjectCommand);
	}

	/**
	 * Like setObject, the command holds the caller's list reference instead of a copy.
	 */
	@Override
	public void addObject(List<?> list)
	{
		AddObjectCommand addObjectCommand = new AddObjectCommand(list);
		mViewCommands.a(addObjectCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.addObject(list);
		}

		mViewCommands.b(addObjectCommand);
	}

	/**
	 * The command carries no arguments, so applying it later only repeats the clearAllData call.
	 */
	@Override
	public void clearAllData()
	{
		ClearAllDataCommand clearAllDataCommand = new ClearAllDataCommand();
		mViewCommands.a(clearAllDataCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.clearAllData();
		}

		mViewCommands.b(clearAllDataCommand);
	}

	/**
	 * The String and int overloads use separate command classes, yet both register under the name
	 * showRequestUnknownError.
	 */
	@Override
	public void showRequestUnknownError(String message)
	{
		ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(message);
		mViewCommands.a(showRequestUnknownErrorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestUnknownError(message);
		}

		mViewCommands.b(showRequestUnknownErrorCommand);
	}

	/**
	 * The int overload is recorded as ShowRequestUnknownError1Command so it stays apart from the
	 * String version.
	 */
	@Override
	public void showRequestUnknownError(int message)
	{
		ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(message);
		mViewCommands.a(showRequestUnknownError1Command);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestUnknownError(message);
		}

		mViewCommands.b(showRequestUnknownError1Command);
	}

	/**
	 * The int message is stored in the command as messageIndex.
	 */
	@Override
	public void showRequestError(int message)
	{
		ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(message);
		mViewCommands.a(showRequestErrorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestError(message);
		}

		mViewCommands.b(showRequestErrorCommand);
	}

	/**
	 * The int message is stored in the command as errorRes.
	 */
	@Override
	public void showRequestResponseMessage(int message)
	{
		ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(message);
		mViewCommands.a(showRequestResponseMessageCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showRequestResponseMessage(message);
		}

		mViewCommands.b(showRequestResponseMessageCommand);
	}

	@Override
	public void showLoadingIndicator(boolean show)
	{
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
		mViewCommands.a(showLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showLoadingIndicator(show);
		}

		mViewCommands.b(showLoadingIndicatorCommand);
	}

	/**
	 * FavoritesMatchPresenter calls this with true for a null or empty result and with false
	 * before setObject.
	 */
	@Override
	public void showNotFoundView(boolean show)
	{
		ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
		mViewCommands.a(showNotFoundViewCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.showNotFoundView(show);
		}

		mViewCommands.b(showNotFoundViewCommand);
	}

	/**
	 * Both arguments travel in the one command, so a later apply restores the flag and the message
	 * together.
	 */
	@Override
	public void onTokenExpired(boolean isAccountBlocked, String errorMessage)
	{
		OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errorMessage);
		mViewCommands.a(onTokenExpiredCommand);

		if (mViews == null || mViews.isEmpty())
		{
			return;
		}

		for (FavoritesMatchView view : mViews)
		{
			view.onTokenExpired(isAccountBlocked, errorMessage);
		}

		mViewCommands.b(onTokenExpiredCommand);
	}

	/**
	 * errMsg holds the value passed as errorMessage; only the name differs.
	 */
	public class OnTokenExpiredCommand extends b_2<FavoritesMatchView>
	{
		public final boolean isAccountBlocked;
		public final String errMsg;

		OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg)
		{
			// Each command passes its view method's name and the same class to the base
			// constructor.
			super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
			this.isAccountBlocked = isAccountBlocked;
			this.errMsg = errMsg;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.onTokenExpired(isAccountBlocked, errMsg);
		}
	}

	public class ShowNotFoundViewCommand extends b_2<FavoritesMatchView>
	{
		public final boolean show;

		ShowNotFoundViewCommand(boolean show)
		{
			super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showNotFoundView(show);
		}
	}

	public class ShowLoadingIndicatorCommand extends b_2<FavoritesMatchView>
	{
		public final boolean show;

		ShowLoadingIndicatorCommand(boolean show)
		{
			super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showLoadingIndicator(show);
		}
	}

	public class ShowRequestResponseMessageCommand extends b_2<FavoritesMatchView>
	{
		/**
		 * errorRes holds the value passed as message to showRequestResponseMessage.
		 */
		public final int errorRes;

		ShowRequestResponseMessageCommand(int errorRes)
		{
			super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestResponseMessage(errorRes);
		}
	}

	public class ShowRequestErrorCommand extends b_2<FavoritesMatchView>
	{
		/**
		 * messageIndex holds the value passed as message to showRequestError.
		 */
		public final int messageIndex;

		ShowRequestErrorCommand(int messageIndex)
		{
			super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
			this.messageIndex = messageIndex;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestError(messageIndex);
		}
	}

	/**
	 * apply calls the int overload of showRequestUnknownError, the one this command was built for.
	 */
	public class ShowRequestUnknownError1Command extends b_2<FavoritesMatchView>
	{
		public final int errorRes;

		ShowRequestUnknownError1Command(int errorRes)
		{
			super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
			this.errorRes = errorRes;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestUnknownError(errorRes);
		}
	}

	/**
	 * apply calls the String overload with the stored error text.
	 */
	public class ShowRequestUnknownErrorCommand extends b_2<FavoritesMatchView>
	{
		public final String error;

		ShowRequestUnknownErrorCommand(String error)
		{
			super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
			this.error = error;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRequestUnknownError(error);
		}
	}

	/**
	 * Holds no data, since clearAllData takes no arguments.
	 */
	public class ClearAllDataCommand extends b_2<FavoritesMatchView>
	{
		ClearAllDataCommand()
		{
			super("clearAllData", com.arellomobile.mvp.b.a.b_2.class);
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.clearAllData();
		}
	}

	public class AddObjectCommand extends b_2<FavoritesMatchView>
	{
		/**
		 * Holds the caller's list reference, not a copy.
		 */
		public final List<?> list;

		AddObjectCommand(List<?> list)
		{
			super("addObject", com.arellomobile.mvp.b.a.b_2.class);
			this.list = list;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.addObject(list);
		}
	}

	public class SetObjectCommand extends b_2<FavoritesMatchView>
	{
		/**
		 * Holds the caller's list reference, not a copy.
		 */
		public final List<?> list;

		SetObjectCommand(List<?> list)
		{
			super("setObject", com.arellomobile.mvp.b.a.b_2.class);
			this.list = list;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.setObject(list);
		}
	}

	public class ShowLoadingItemIndicatorCommand extends b_2<FavoritesMatchView>
	{
		public final boolean show;

		ShowLoadingItemIndicatorCommand(boolean show)
		{
			super("showLoadingItemIndicator", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showLoadingItemIndicator(show);
		}
	}

	public class ShowRefreshingIndicatorCommand extends b_2<FavoritesMatchView>
	{
		public final boolean show;

		ShowRefreshingIndicatorCommand(boolean show)
		{
			super("showRefreshingIndicator", com.arellomobile.mvp.b.a.b_2.class);
			this.show = show;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.showRefreshingIndicator(show);
		}
	}

	public class SetMultiPreMatchMaxGamesCommand extends b_2<FavoritesMatchView>
	{
		/**
		 * maxBetNum holds the value passed to setMultiPreMatchMaxGames.
		 */
		public final int maxBetNum;

		SetMultiPreMatchMaxGamesCommand(int maxBetNum)
		{
			super("setMultiPreMatchMaxGames", com.arellomobile.mvp.b.a.b_2.class);
			this.maxBetNum = maxBetNum;
		}

		@Override
		public void apply(FavoritesMatchView mvpView)
		{
			mvpView.setMultiPreMatchMaxGames(maxBetNum);
		}
	}
}
