/*
 * Process-wide singleton that holds the shared infrastructure: application context, main-thread
 * handler, state machine, connectivity monitor, SDK version and helper objects. The handler and
 * state machine are created when the enum constant loads. InitTask fills in the rest and then
 * hands control to its parent delegate. isSessionActive reads the state machine to tell whether
 * initialization has completed.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import callback.ErrorCallback;
import app.core.log.Logger2;
import messaging.loggos.FeatureUseReporter;
import app.infra.machine.InfraStateMachine;
import app.core.machine.session.SessionConfig;
import app.core.prefs.SdkPreferences;
import resource.ValueTypes;
import security.DbEncryptionKeyHelper;
import app.core.statemachine.Delegate;
import app.core.statemachine.StateMachine;
import app.core.statemachine.Transport;
import app.core.statemachine.lifecycle.Lifecycle;

public enum Infra {

	instance;

	public InfraStateMachine logger;
	public Context context;
	public ConnectivityMonitor connectivityMonitor;
	public String sdkVersion;
	public FeatureUseReporter analytics;
	public ValueTypes cache;
	public DbEncryptionKeyHelper storage;
	public Handler mainHandler;
	/** The same main-thread handler, as some callers name it. */
	public Handler handler;


	/**
	 * The Handler is bound to the main Looper, so work posted through either field runs on the UI
	 * thread whichever thread first touches Infra.
	 */
	Infra() {
		mainHandler = new Handler(Looper.getMainLooper());
		handler = mainHandler;

		// A fresh InfraStateMachine is always created here and given a Transport that points back
		// to it.
		logger = null;
		if (logger == null) {
			logger = new InfraStateMachine();
			logger.transport = new Transport(StateMachine.DEFAULT, logger);
		}
	}

	/**
	 * True only when the state machine's current state equals its initializedState.
	 */
	public boolean isSessionActive() {

		if (logger != null) {
			Lifecycle state = logger.currentState;
			return state != null && state.equals(logger.initializedState);
		} else {
			return false;
		}
	}

	/**
	 * Only the application context is kept, so the singleton does not hold a shorter-lived
	 * context. A null argument logs a warning and leaves any earlier context in place.
	 */
	public void setContext(Context context) {

		if (context != null) {
			this.context = context.getApplicationContext();
		} else {
			Logger2.instance.warning("Infra", "setContext: The context cannot be null!");
		}
	}

	/**
	 * Inner, non-static task that sets up Infra's fields from a context and configuration, then
	 * calls the parent delegate's initialize. It reports its state through the parent.
	 */
	public class InitTask extends Delegate {

		public final Context context;
		public final SessionConfig sdkConfig;
		public final Delegate parentState;


		public InitTask(final Context context, final SessionConfig sdkConfig, final Delegate parentState) {
			this.context = context;
			this.sdkConfig = sdkConfig;
			this.parentState = parentState;
		}

		@Override
		public ErrorCallback getState() {
			return parentState.getState();
		}

		/**
		 * Order matters: the context must be set before ConnectivityMonitor is built, because the
		 * monitor reads Infra's context. parentState.initialize runs last, so the parent sees a
		 * fully set-up Infra.
		 */
		@Override
		public void initialize() {
			Logger2.instance.info("Infra", "Initializing!");
			String version;
			setContext(context);
			if (sdkConfig == null) {
				version = null;
			} else {
				version = sdkConfig.sdkVersion;
			}
			// Without a configured version, the one stored by an earlier run is used. If none was
			// stored either, initialization stops with IllegalStateException.
			if (TextUtils.isEmpty(version)) {
				// no version given: fall back to the stored one
				SdkPreferences preferences = SdkPreferences.getInstance();
				sdkVersion = SdkPreferences.sharedPreferences.getString(preferences.buildKey("SDK_VERSION", ""), "");
				if (TextUtils.isEmpty(sdkVersion) == true) {
					throw new IllegalStateException("must have a value for sdk-version!");
				}
			} else {
				sdkVersion = version;
				SdkPreferences preferences = SdkPreferences.getInstance();
				// A given version is saved so that a later initialize without one can fall back to
				// it.
				preferences.putString2("SDK_VERSION", "", sdkVersion);
			}
			// analytics and cache are rebuilt on every initialize, but storage is created only the
			// first time.
			analytics = new FeatureUseReporter();
			cache = new ValueTypes();
			if (storage == null) {
				String unknownUserId = null;
				storage = new DbEncryptionKeyHelper(unknownUserId);
			}

			// Each initialize builds a new monitor, which registers its own receiver.
			connectivityMonitor = new ConnectivityMonitor();

			parentState.initialize();
		}
	}

}
