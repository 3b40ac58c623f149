package com.evdedex.infra.messaging_ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evtario.sportpesa.ke.R;

import app.feedback.ui.ConnectionStatusTimeoutTask;

/**
 * The bar above the conversation that tells the connection's state. The conversation screen
 * registers its receiver (ConnectionStatusReceiver), which moves the state:
 * state = 0 connected (bar hidden), 1 disconnected, 2 connecting (bar not shown yet), 3 connecting
 * for longer than a moment (ConnectionStatusTimeoutTask), 5 connection error. showState() shows the state.
 */
public class ConnectionStatusController extends AppCompatTextView {

    /** How long a connection attempt runs before the bar says "connecting". */
    public static final long CONNECTING_DELAY_MS = 1500L;

    public int state;
    /** The screen that shows the bar (set while it is resumed). */
    public Object listener;
    public LocalBroadcastReceiver receiver;
    public final Runnable connectingRunnable = new ConnectionStatusTimeoutTask(this);
    public final Runnable disconnectedRunnable = this::showState;

    public ConnectionStatusController(Context context) {
        this(context, null);
    }

    public ConnectionStatusController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /** Connected: the bar hides. */
    public void setConnected() {
        removeCallbacks(connectingRunnable);
        removeCallbacks(disconnectedRunnable);
        state = 0;
        showState();
    }

    /** Not connected; connecting tells whether a new attempt has started. */
    public void setNotConnected(boolean connecting) {
        if (connecting) {
            if (state != 2 && state != 3) {
                state = 2;
                removeCallbacks(connectingRunnable);
                postDelayed(connectingRunnable, CONNECTING_DELAY_MS);
            }
        } else {
            removeCallbacks(connectingRunnable);
            state = 1;
            post(disconnectedRunnable);
        }
    }

    public void onConnected() {
        setConnected();
    }

    public void onDisconnected(boolean connecting) {
        setNotConnected(connecting);
    }

    /** Shows the current state. */
    public void showState() {
        switch (state) {
            case 0:
                setVisibility(View.GONE);
                break;
            case 1:
                show(R.string.lp_connection_status_not_connected);
                break;
            case 3:
                show(R.string.lp_connection_status_connecting);
                break;
            case 5:
                show(R.string.lp_connection_status_error);
                break;
            default:
                // 2: the attempt has just started; the bar waits for the timeout task.
                break;
        }
    }

    private void show(int textId) {
        setText(textId);
        setVisibility(View.VISIBLE);
    }
}
