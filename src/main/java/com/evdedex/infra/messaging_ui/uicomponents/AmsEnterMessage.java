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
import f.h.b.a0.enter.SendVoiceMessageClickListener;
import f.h.b.a0.enter.CancelClickListener;
import f.h.b.a0.enter.EnterMessageHolder;
import f.h.b.a0.enter.MicLongClickListener;
import f.h.b.a0.enter.MicTouchListener;
import f.h.b.a0.enter.ProgressAnimationListener;
import f.h.b.a0.enter.RecordingColorAnimator;
import f.h.b.a0.enter.ReplayRecordingClickListener;
import f.h.b.a0.enter.ShowKeyboardClickListener;
import f.h.b.a0.enter.StopRecordingRunnable;
import f.h.b.a0.enter.TypingStateRunnable;
import f.h.b.a0.enter.VoiceRecordClickListener;

/**
 * The conversation's message input (the messaging connection's one): sends the text to the
 * conversation of the brand, reports the typing state, and records, replays, sends or drops a voice
 * message (the mic button: a tap shows the press-and-hold hint, a long press starts recording).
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
    public EmptyHook permissionRequester;
    /** Gives the brand the messages go to (a ChatHostCallback). */
    public MenuListener brandIdProvider;
    /** The mic button. */
    public View micButton;
    /** The recording indicator, pulsing red while recording. */
    public ImageView recordingIndicator;
    /** Replay progress of the recorded voice message. */
    public ProgressBar replayProgress;
    /** Recording / replay time. */
    public TextView timeText;
    public ImageButton playButton;
    public View voiceRow;
    public View textRow;
    public TooltipWindow tooltipWindow;
    public final Handler mainHandler;
    public RecordingState recordingState = RecordingState.NONE;
    /** The recorded voice file. */
    public String recordingPath;
    /** Length of the recording, in ms. */
    public int recordedDuration;
    public long recordingStartedAt;
    /** The typing state last sent. */
    public ChatState typingState = ChatState.ACTIVE;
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
        mainHandler = new Handler(Looper.getMainLooper(), new TooltipCallback(this));
        tooltipWindow = new TooltipWindow(context);
        micButton = findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_mic);
        recordingIndicator = (ImageView) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_recording);
        replayProgress = (ProgressBar) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_progress);
        timeText = (TextView) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_time);
        playButton = (ImageButton) findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_play);
        voiceRow = findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_voice_row);
        textRow = findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_text_row);
        micButton.setOnClickListener(new VoiceRecordClickListener(this));
        micButton.setOnLongClickListener(new MicLongClickListener(this));
        micButton.setOnTouchListener(new MicTouchListener(this));
        ViewCompat.setAccessibilityDelegate(micButton, new AccessibilityClickableDelegate(this));
        recordingIndicator.setOnClickListener(new StopRecordingClickListener(this));
        playButton.setOnClickListener(new ReplayRecordingClickListener(this));
        findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_voice_send).setOnClickListener(new SendVoiceMessageClickListener(this));
        findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_voice_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(com.evtario.sportpesa.ke.R.id.chatui_enter_message_keyboard).setOnClickListener(new ShowKeyboardClickListener(this));
        onHasTextChanged(false);
    }

    public void setBrandIdProvider(MenuListener brandIdProvider) {
        this.brandIdProvider = brandIdProvider;
    }

    public void setEnterMessageListener(EmptyHook listener) {
        this.permissionRequester = listener;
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
        mainHandler.removeCallbacks(typingRunnable);
        typingState = ChatState.ACTIVE;
    }

    /** While text is typed the state is COMPOSING; it goes back to ACTIVE after a quiet time. */
    @Override
    public void onAfterChangedText(String text) {
        mainHandler.removeCallbacks(typingRunnable);
        if (text.trim().isEmpty()) {
            if (typingState != ChatState.ACTIVE) {
                sendTypingState(typingState = ChatState.ACTIVE);
            }
            return;
        }
        if (typingState != ChatState.COMPOSING) {
            sendTypingState(typingState = ChatState.COMPOSING);
        }
        mainHandler.postDelayed(typingRunnable, TYPING_TIMEOUT_MS);
    }

    /** With text the send button shows, without it the mic (when voice messages are on). */
    @Override
    public void onHasTextChanged(boolean hasText) {
        if (micButton == null) {
            return;
        }
        boolean voice = isVoiceEnabled() && !hasText;
        micButton.setVisibility(voice ? VISIBLE : GONE);
        sendButton.setVisibility(voice ? GONE : VISIBLE);
    }

    @Override
    public void finishInput() {
        mainHandler.removeCallbacks(typingRunnable);
        if (typingState != ChatState.ACTIVE && brandIdProvider != null) {
            sendTypingState(typingState = ChatState.ACTIVE);
        }
        super.finishInput();
    }

    /** Sends the typing state to the conversation. */
    public void sendTypingState(ChatState state) {
        if (brandIdProvider == null) {
            return;
        }
        String brandId = getBrandId();
        ControllerHolder.getInstance().conversationController.sendDialogEvent(brandId, brandId, state);
    }

    /** Refreshes the buttons after a change made elsewhere. */
    public void refreshButtons() {
        onHasTextChanged(textState == TextState.HAS_TEXT);
        updateSendButton();
    }

    /** Shows (true) or hides the input. */
    public void showInput(boolean show) {
        showEnterMessage(show);
    }

    /** Whether the voice panel is open (recording or holding a recording). */
    public boolean isVoicePanelOpen() {
        return recordingState != RecordingState.NONE;
    }

    /** Back from the voice panel to the keyboard: the recording is dropped. */
    public void backToKeyboard() {
        dropVoiceMessage(false, null);
        textField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(textField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Sends the recorded voice message (stopping a recording still running first). */
    public void sendVoiceMessage(boolean fromTimeout, String path) {
        if (recordingState == RecordingState.RECORDING) {
            sendAfterStop = true;
            stopRecording();
            return;
        }
        String file = path != null ? path : recordingPath;
        if (file != null && new File(file).exists()) {
            String brandId = getBrandId();
            ControllerHolder.getInstance().conversationController.uploadPhoto(FileType.VOICE, brandId, brandId, Uri.fromFile(new File(file)).toString(), "", false);
        }
        closeVoicePanel(false);
    }

    /** Drops the recording and closes the voice panel. */
    public void dropVoiceMessage(boolean fromTimeout, String path) {
        if (recordingState == RecordingState.RECORDING) {
            stopRecording();
        }
        closeVoicePanel(true);
    }

    public final void closeVoicePanel(boolean deleteFile) {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (recordingState == RecordingState.PLAYING && controller != null) {
            controller.sessionState.stopPlaybackIfPlaying();
        }
        resetReplayProgress();
        sendAfterStop = false;
        if (deleteFile && recordingPath != null) {
            new File(recordingPath).delete();
        }
        recordingPath = null;
        recordingState = RecordingState.NONE;
        voiceRow.setVisibility(GONE);
        textRow.setVisibility(VISIBLE);
        onHasTextChanged(textState == TextState.HAS_TEXT);
    }

    /** Permission granted after a long press on the mic: starts recording. */
    public static void startRecording(AmsEnterMessage view) {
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
        view.replayProgress.setProgress(0);
        view.timeText.setText(DateUtils2.formatDuration(0));
        view.recordingAnimator = ValueAnimator.ofFloat(1f, 0f);
        view.recordingAnimator.setDuration(800);
        view.recordingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        view.recordingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        view.recordingAnimator.addUpdateListener(new RecordingColorAnimator(view));
        view.recordingAnimator.start();
        view.post(new RecordingTimerTask(view, false));
    }

    /** Stops the recording in progress; the recorder reports the file (handleRecordingResult). */
    public void stopRecording() {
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
            recordingIndicator.setColorFilter(null);
        }
        if (sendAfterStop) {
            sendAfterStop = false;
            recordingState = RecordingState.NONE;
            sendVoiceMessage(false, path);
            return;
        }
        if (path == null) {
            closeVoicePanel(false);
            return;
        }
        recordingPath = path;
        recordedDuration = (int) (System.currentTimeMillis() - recordingStartedAt);
        timeText.setText(DateUtils2.formatDuration(recordedDuration));
        setProgressRange(recordedDuration);
        showPlayButton(true);
    }

    /** Starts the replay progress for a recording of duration ms. */
    public static void startReplayProgress(AmsEnterMessage view, int duration) {
        if (view.progressAnimator != null) {
            view.progressAnimator.cancel();
        }
        view.progressAnimator = ValueAnimator.ofInt(0, duration);
        view.progressAnimator.setDuration(duration);
        view.progressAnimator.addUpdateListener(new ProgressAnimationListener(view));
        view.progressAnimator.start();
    }

    /** Sets the progress bar's range to the recording's duration. */
    public void setProgressRange(int duration) {
        replayProgress.setMax(Math.max(duration, 1));
    }

    /** Replay ended: progress back to the start, the recording's length shown. */
    public void resetReplayProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        replayProgress.setProgress(0);
        timeText.setText(DateUtils2.formatDuration(recordedDuration));
    }

    /** Shows the replay button (when show is true) with the icon of the current state. */
    public void showPlayButton(boolean show) {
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
            view.tooltipWindow.showToolTip(view.micButton, view.getResources().getString(com.evtario.sportpesa.ke.R.string.lp_mic_tooltip_long_press), false);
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
