package com.evdedex.infra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtario.SportpesaApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A local broadcast receiver for the chat: listens for the builder's actions and hands each
 * broadcast to its callback. It registers on creation; unregister() stops it, register() starts it again.
 */
public class LocalBroadcastReceiver extends BroadcastReceiver {

    /**
     * Called with each broadcast of one of the actions.
     */
    public interface Callback {
        void onBroadcast(Context context, Intent intent);
    }

    /**
     * The actions to listen for.
     */
    public static class Builder {
        public final List<String> actions = new ArrayList<>();
    }

    public final IntentFilter filter = new IntentFilter();
    public final Callback callback;
    public boolean registered;

    public LocalBroadcastReceiver(Builder builder, Callback callback, Object unused) {
        for (String action : builder.actions) {
            filter.addAction(action);
        }
        this.callback = callback;
        register();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.onBroadcast(context, intent);
    }

    public void register() {
        if (!registered) {
            LocalBroadcastManager.getInstance(SportpesaApplication.getInstance()).registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            LocalBroadcastManager.getInstance(SportpesaApplication.getInstance()).unregisterReceiver(this);
            registered = false;
        }
    }

    /**
     * A builder whose list actionList holds the actions (the form the fetch tasks use).
     */
    public static class ActionListBuilder extends Builder {
        public final List<String> actionList = actions;
    }

    /**
     * Stops listening, as unregister().
     */
    public void stopListening() {
        unregister();
    }
}
