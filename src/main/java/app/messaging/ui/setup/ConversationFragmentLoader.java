/*
 * Runnable that shows the activity's loading indicator and then sets up its ConversationFragment.
 * When the fragment manager holds none under ConversationFragment.TAG, it builds a new fragment
 * from the brand id, auth params and view params, then adds it to the fragment container. When one
 * is found, it calls reattachFragment instead. Both paths end by invalidating the options menu.
 */
package app.messaging.ui.setup;

import android.os.Bundle;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evdedex.infra.messaging_ui.MessagingInitCallback;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.feedback.ui.ConversationFragment;

import java.util.Objects;

/**
 * Attaches the conversation fragment, creating it when the fragment manager does not hold one yet.
 */
public final class ConversationFragmentLoader implements Runnable {
    public final MessagingInitCallback initCallback;
    public final LPAuthenticationParams authParams;
    
    /**
     * Needed only when a new fragment is built; it must then be non-null, because readOnly is read
     * from it.
     */
    public final ConversationViewParams viewParams;
    
    @Override
    public final void run() {
        final MessagingInitCallback initCallback = this.initCallback;
        final LPAuthenticationParams lpAuthenticationParams = this.authParams;
        final ConversationViewParams conversationViewParams = this.viewParams;
        // The lookup result is always assigned to conversationFragment, so a fragment already registered under TAG
        // is reused and never duplicated. Only when none is found is a new one built.
        initCallback.activity.loadingBar.showLoading();
        final ConversationActivity activity = initCallback.activity;
        final String brandId = activity.brandId;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final String tag = ConversationFragment.TAG;
        if ((activity.conversationFragment = (ConversationFragment) fragmentManager.findFragmentByTag(tag)) == null) {
            final Bundle arguments = new Bundle();
            // The new fragment gets its arguments under fixed string keys. read_only is stored
            // both on its own and inside view_params, and SDKMode is always true here.
            arguments.putString("brand_id", brandId);
            arguments.putParcelable("auth_key", lpAuthenticationParams);
            arguments.putBoolean("read_only", conversationViewParams.readOnly);
            arguments.putParcelable("view_params", conversationViewParams);
            arguments.putBoolean("SDKMode", true);
            final ConversationFragment fragment = new ConversationFragment();
            fragment.setArguments(arguments);
            activity.conversationFragment = fragment;
            // When the activity is finishing or destroyed, the new fragment is still stored on the
            // activity but never committed, so it is not attached.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                final FragmentManager fragmentManagerImpl = activity.getSupportFragmentManager();
                Objects.requireNonNull(fragmentManagerImpl);
                // commit() schedules the add to run later. It throws IllegalStateException if it
                // runs after the activity has saved its state.
                final FragmentTransaction transaction = fragmentManagerImpl.beginTransaction();
                transaction.add(ViewIds.lpui_fragment_container, activity.conversationFragment, tag);
                transaction.commit();
            }
        }
        else {
            activity.reattachFragment();
        }
        // Runs on both paths, so the options menu is rebuilt against the fragment now in place.
        initCallback.activity.invalidateOptionsMenu();
    }
    
    public ConversationFragmentLoader(final MessagingInitCallback initCallback, final LPAuthenticationParams authParams, final ConversationViewParams viewParams) {
        this.initCallback = initCallback;
        this.authParams = authParams;
        this.viewParams = viewParams;
    }
}
