package com.evdedex.infra.messaging_ui.uicomponents;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import java.io.File;

import app.feedback.ui.ChatHostCallback;
import app.media.AudioRecorderPlayer;
import app.media.DateUtils2;
import app.message.state.ChatState;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.ui.enter.EmptyHook;
import app.ui.enter.MenuListener;
import app.ui.tooltip.TooltipWindow;
import app.upload.task.FileType;
import f.h.b.a0.enter.AccessibilityClickableDelegate;
import f.h.b.a0.enter.ButtonClickListener;
import f.h.b.a0.enter.CancelClickListener;
import f.h.b.a0.enter.EnterMessageHolder;
import f.h.b.a0.enter.MicLongClickListener;
import f.h.b.a0.enter.MicTouchListener;
import f.h.b.a0.enter.ProgressAnimationListener;
import f.h.b.a0.enter.RecordingColorAnimator;
import f.h.b.a0.enter.SendButtonClickListener;
import f.h.b.a0.enter.ShowKeyboardClickListener;
import f.h.b.a0.enter.StopRecordingRunnable;
import f.h.b.a0.enter.TypingStateRunnable;
import f.h.b.a0.enter.VoiceRecordClickListener;

/**
 * The conversation's message input (the messaging connection's one): sends the text to the
 * conversation of the brand, reports the typing state, and records, replays, sends or drops a voice
 * message (mic button Q: a tap shows the press-and-hold hint, a long press starts recording).
 */
public class AmsEnterMessage extends BaseEnterMessage {

    /** Handler message that shows the mic long-press tooltip. */
    public static final int ACTION_POWER_MIC_TOOLTIP = 117;
    /** Quiet time after the last edit before the state goes back to ACTIVE. */
    public static final long TYPING_TIMEOUT_MS = 3000;
    /** Longest voice message. */
    public static final int MAX_RECORDING_MS = 2 * 60 * 1000;

    public enum RecordingState {
        NONE,
        RECORDING,
        PAUSED,
        MAX_REACHED,
        PLAYING
    }

    /** The permission requester (an AudioPermissionRequester) set by the fragment. */
    public EmptyHook i;
    /** Gives the brand the messages go to (a ChatHostCallback). */
    public MenuListener brandIdProvider;
    /** The mic button. */
    public View Q;
    /** The recording indicator, pulsing red while recording. */
    public ImageView R;
    /** Replay progress of the recorded voice message. */
    public ProgressBar J;
    /** Recording / replay time. */
    public TextView L;
    public ImageButton playButton;
    public View voiceRow;
    public View textRow;
    public TooltipWindow S;
    public final Handler a0;
    public RecordingState recordingState = RecordingState.NONE;
    /** The recorded voice file. */
    public String U;
    /** Length of the recording, in ms. */
    public int recordedDuration;
    public long recordingStartedAt;
    /** The typing state last sent. */
    public ChatState G = ChatState.ACTIVE;
    public final Runnable typingRunnable = new TypingStateRunnable(this);
    public ValueAnimator progressAnimator;
    public ValueAnimator recordingAnimator;
    /** Send the voice message once the recorder reports the file. */
    private boolean sendAfterStop;

    public AmsEnterMessage(Context context) {
        this(context, null);
    }

    public AmsEnterMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        a0 = new Handler(Looper.getMainLooper(), new TooltipCallback(this));
        S = new TooltipWindow(context);
        Q = findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_mic);
        R = (ImageView) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_recording);
        J = (ProgressBar) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_progress);
        L = (TextView) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_time);
        playButton = (ImageButton) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_play);
        voiceRow = findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_voice_row);
        textRow = findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_text_row);
        Q.setOnClickListener(new VoiceRecordClickListener(this));
        Q.setOnLongClickListener(new MicLongClickListener(this));
        Q.setOnTouchListener(new MicTouchListener(this));
        ViewCompat.setAccessibilityDelegate(Q, new AccessibilityClickableDelegate(this));
        R.setOnClickListener(new StopRecordingClickListener(this));
        playButton.setOnClickListener(new SendButtonClickListener(this));
        findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_voice_send).setOnClickListener(new ButtonClickListener(this));
        findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_voice_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_keyboard).setOnClickListener(new ShowKeyboardClickListener(this));
        onHasTextChanged(false);
    }

    public void setBrandIdProvider(MenuListener brandIdProvider) {
        this.brandIdProvider = brandIdProvider;
    }

    public void setEnterMessageListener(EmptyHook listener) {
        this.i = listener;
    }

    public final String getBrandId() {
        return ((ChatHostCallback) brandIdProvider).fragment.brandId;
    }

    public boolean isVoiceEnabled() {
        return getResources().getBoolean(com.evtario.sportpesa.ke.R.bool.enable_voice_sharing);
    }

    @Override
    public void sendMessage(String text) {
        String brandId = getBrandId();
        ControllerHolder.getInstance().conversationController.sendTextMessage(brandId, brandId, text, null);
        a0.removeCallbacks(typingRunnable);
        G = ChatState.ACTIVE;
    }

    /** While text is typed the state is COMPOSING; it goes back to ACTIVE after a quiet time. */
    @Override
    public void onAfterChangedText(String text) {
        a0.removeCallbacks(typingRunnable);
        if (text.trim().isEmpty()) {
            if (G != ChatState.ACTIVE) {
                r(G = ChatState.ACTIVE);
            }
            return;
        }
        if (G != ChatState.COMPOSING) {
            r(G = ChatState.COMPOSING);
        }
        a0.postDelayed(typingRunnable, TYPING_TIMEOUT_MS);
    }

    /** With text the send button shows, without it the mic (when voice messages are on). */
    @Override
    public void onHasTextChanged(boolean hasText) {
        if (Q == null) {
            return;
        }
        boolean voice = isVoiceEnabled() && !hasText;
        Q.setVisibility(voice ? VISIBLE : GONE);
        sendButton.setVisibility(voice ? GONE : VISIBLE);
    }

    @Override
    public void finishInput() {
        a0.removeCallbacks(typingRunnable);
        if (G != ChatState.ACTIVE && brandIdProvider != null) {
            r(G = ChatState.ACTIVE);
        }
        super.finishInput();
    }

    /** Sends the typing state to the conversation. */
    public void r(ChatState state) {
        if (brandIdProvider == null) {
            return;
        }
        String brandId = getBrandId();
        ControllerHolder.getInstance().conversationController.sendDialogEvent(brandId, brandId, state);
    }

    /** Refreshes the buttons after a change made elsewhere. */
    public void C() {
        onHasTextChanged(textState == TextState.HAS_TEXT);
        updateSendButton();
    }

    /** Shows (true) or hides the input. */
    public void t(boolean show) {
        showEnterMessage(show);
    }

    /** Whether the voice panel is open (recording or holding a recording). */
    public boolean u() {
        return recordingState != RecordingState.NONE;
    }

    /** Back from the voice panel to the keyboard: the recording is dropped. */
    public void v() {
        x(false, null);
        textField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(textField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Sends the recorded voice message (stopping a recording still running first). */
    public void w(boolean fromTimeout, String path) {
        if (recordingState == RecordingState.RECORDING) {
            sendAfterStop = true;
            s();
            return;
        }
        String file = path != null ? path : U;
        if (file != null && new File(file).exists()) {
            String brandId = getBrandId();
            ControllerHolder.getInstance().conversationController.uploadPhoto(FileType.VOICE, brandId, brandId, Uri.fromFile(new File(file)).toString(), "", false);
        }
        closeVoicePanel(false);
    }

    /** Drops the recording and closes the voice panel. */
    public void x(boolean fromTimeout, String path) {
        if (recordingState == RecordingState.RECORDING) {
            s();
        }
        closeVoicePanel(true);
    }

    public final void closeVoicePanel(boolean deleteFile) {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (recordingState == RecordingState.PLAYING && controller != null) {
            controller.sessionState.stopPlaybackIfPlaying();
        }
        y();
        sendAfterStop = false;
        if (deleteFile && U != null) {
            new File(U).delete();
        }
        U = null;
        recordingState = RecordingState.NONE;
        voiceRow.setVisibility(GONE);
        textRow.setVisibility(VISIBLE);
        onHasTextChanged(textState == TextState.HAS_TEXT);
    }

    /** Permission granted after a long press on the mic: starts recording. */
    public static void p(AmsEnterMessage view) {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (controller == null || view.recordingState == RecordingState.RECORDING) {
            return;
        }
        controller.sessionState.stopPlaybackIfPlaying();
        if (!controller.sessionState.startRecording(new EnterMessageHolder(view), MAX_RECORDING_MS)) {
            return;
        }
        view.recordingState = RecordingState.RECORDING;
        view.recordingStartedAt = System.currentTimeMillis();
        view.textRow.setVisibility(GONE);
        view.voiceRow.setVisibility(VISIBLE);
        view.playButton.setVisibility(GONE);
        view.J.setProgress(0);
        view.L.setText(DateUtils2.formatDuration(0));
        view.recordingAnimator = ValueAnimator.ofFloat(1f, 0f);
        view.recordingAnimator.setDuration(800);
        view.recordingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        view.recordingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        view.recordingAnimator.addUpdateListener(new RecordingColorAnimator(view));
        view.recordingAnimator.start();
        view.post(new RecordingTimerTask(view, false));
    }

    /** Stops the recording in progress; the recorder reports the file (handleRecordingResult). */
    public void s() {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (controller != null) {
            controller.sessionState.stopRecording(null);
        }
    }

    /** The recorder stopped (by the user or at the maximum time): path is the file, or null. */
    public static void handleRecordingResult(AmsEnterMessage view, String path) {
        view.post(new RecordingResultTask(view, path));
    }

    public final void onRecordingResult(String path) {
        if (recordingAnimator != null) {
            recordingAnimator.cancel();
            recordingAnimator = null;
            R.setColorFilter(null);
        }
        if (sendAfterStop) {
            sendAfterStop = false;
            recordingState = RecordingState.NONE;
            w(false, path);
            return;
        }
        if (path == null) {
            closeVoicePanel(false);
            return;
        }
        U = path;
        recordedDuration = (int) (System.currentTimeMillis() - recordingStartedAt);
        L.setText(DateUtils2.formatDuration(recordedDuration));
        q(recordedDuration);
        A(true);
    }

    /** Starts the replay progress for a recording of duration ms. */
    public static void o(AmsEnterMessage view, int duration) {
        if (view.progressAnimator != null) {
            view.progressAnimator.cancel();
        }
        view.progressAnimator = ValueAnimator.ofInt(0, duration);
        view.progressAnimator.setDuration(duration);
        view.progressAnimator.addUpdateListener(new ProgressAnimationListener(view));
        view.progressAnimator.start();
    }

    /** Sets the progress bar's range to the recording's duration. */
    public void q(int duration) {
        J.setMax(Math.max(duration, 1));
    }

    /** Replay ended: progress back to the start, the recording's length shown. */
    public void y() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        J.setProgress(0);
        L.setText(DateUtils2.formatDuration(recordedDuration));
    }

    /** Shows the replay button (when show is true) with the icon of the current state. */
    public void A(boolean show) {
        playButton.setVisibility(show ? VISIBLE : GONE);
        playButton.setImageResource(recordingState == RecordingState.PLAYING
                ? com.evtario.sportpesa.ke.R.drawable.lp_messaging_ui_ic_voice_pause
                : com.evtario.sportpesa.ke.R.drawable.lp_messaging_ui_ic_voice_play);
    }

    /** Shows the mic tooltip when its handler message arrives. */
    public static class TooltipCallback implements Handler.Callback {
        public final AmsEnterMessage view;

        public TooltipCallback(AmsEnterMessage view) {
            this.view = view;
        }

        @Override
        public boolean handleMessage(android.os.Message msg) {
            if (msg.what != ACTION_POWER_MIC_TOOLTIP) {
                return false;
            }
            view.S.showToolTip(view.Q, view.getResources().getString(com.evtario.sportpesa.ke.R.string.lp_mic_tooltip_long_press), false);
            return true;
        }
    }

    /** A click on the recording indicator stops the recording. */
    public static class StopRecordingClickListener implements View.OnClickListener {
        public final AmsEnterMessage view;

        public StopRecordingClickListener(AmsEnterMessage view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            if (view.recordingState == RecordingState.RECORDING) {
                view.post(new StopRecordingRunnable(view));
            }
        }
    }

    /** Hands the recorder's result to the view on the main thread. */
    public static class RecordingResultTask implements Runnable {
        public final AmsEnterMessage view;
        public final String path;

        public RecordingResultTask(AmsEnterMessage view, String path) {
            this.view = view;
            this.path = path;
        }

        @Override
        public void run() {
            view.onRecordingResult(path);
        }
    }
}
