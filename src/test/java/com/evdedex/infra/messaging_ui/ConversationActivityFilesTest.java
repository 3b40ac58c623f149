package com.evdedex.infra.messaging_ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import app.media.AudioRecorderPlayer;
import app.messaging.ControllerHolder;
import app.network.config.ChatHost;
import backend.ChatServer;
import host.AppHost;

/**
 * The chat's files: a file of a type the chat does not take is refused, and so is a picture over the
 * size limit (the size dialog shows; nothing reaches the chat's servers); a photo picked from the
 * attachment menu's gallery shows in its caption preview (back leaves the preview, not the chat), is uploaded to the chat's file store
 * (while the store is down it shows not sent, and its error icon sends it again) and
 * sent with its caption, and a long press on it offers More > Share, which hands it on through the chat's file
 * provider; so is a camera app's picture, taken into the chat's own provider file; a voice message recorded with the mic
 * goes up the same way, with the recording as its preview, and its one bubble plays it (send tapped while
 * it still records sends it too); a document
 * sent while the file store is down shows not sent, and its error icon sends it again, with its content as its preview, and its own bubble's More > Share hands it on the same way;
 * the preview's and the recording bar's buttons are readable; a picture
 * the agent sends shows, a tap fetches it in full size and the next tap opens it; the bar's close leaves
 * the picture for the chat; the attachment menu lies over the messages on its own background.
 * Real pictures need Robolectric's native graphics (its own sandbox, so the chat's statics start anew).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationActivityFilesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        System.setProperty(ChatHost.SETTING, AppHost.backend.chat.baseUrl());
    }

    /** The last view with this id in the window, in drawing order (the newest bubble's). */
    static View last(View view, int id) {
        View found = view.getId() == id ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), id);
            found = child != null ? child : found;
        }
        return found;
    }

    /** The last view with this id and this description in the window (a bubble's picture: "Photo" or "File"). */
    private static View last(View view, int id, String description) {
        View found = view.getId() == id && description.contentEquals(String.valueOf(view.getContentDescription())) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = last(((ViewGroup) view).getChildAt(i), id, description);
            found = child != null ? child : found;
        }
        return found;
    }

    /**
     * A long press on the bubble opens the action mode; its More > Share hands the file on through the chat's file
     * provider (the uri returned), and the bar's close ends the mode.
     */
    private static Uri share(AppHost host, Activity chat, View bubble) throws InterruptedException {
        assertTrue(bubble.performLongClick());
        assertTrue(host.runUntil(() -> ConversationActivityTest.find(chat.getWindow().getDecorView(), "More") != null, 5000));
        AccountSteps.press(ConversationActivityTest.find(chat.getWindow().getDecorView(), "More"));
        host.runUntil(() -> false, 200);
        View share = ConversationActivityTest.find(shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView(), "Share");
        while (!(share.getParent() instanceof ListView)) share = (View) share.getParent();
        ListView more = (ListView) share.getParent();
        assertTrue(more.performItemClick(share, more.indexOfChild(share), share.getId()));
        Intent sharing = shadowOf(chat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = sharing.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evdedex.infra.provider." + chat.getPackageName(), stream.getAuthority());
        AccountSteps.press(chat.findViewById(R.id.action_mode_close_button));
        assertTrue(host.runUntil(() -> ConversationActivityTest.find(chat.getWindow().getDecorView(), "More") == null, 5000));
        return stream;
    }

    /**
     * Sends a file while the chat's file store is down: its bubble shows not sent, and its error icon (a finger's
     * size) sends it again once the store is back.
     */
    private static void sendWhileTheStoreIsDown(AppHost host, Activity chat, View send) throws InterruptedException {
        AppHost.backend.chat.fileStoreDown = true;
        AccountSteps.tap(send);
        RecyclerView list = chat.findViewById(R.id.lpui_recycler_view);
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View error = last(chat.getWindow().getDecorView(), R.id.lpui_message_error);
            return error != null && error.isShown();
        }, 30000));
        AppHost.backend.chat.fileStoreDown = false;
        AccountSteps.press(last(chat.getWindow().getDecorView(), R.id.lpui_message_error));
    }

    /** Opens the attachment menu's gallery, which answers with the file. */
    private static void pickFromGallery(AppHost host, Activity chat, File file) throws InterruptedException {
        pick(host, chat, R.id.chatui_attachment_menu_gallery, file);
    }

    /** Opens an item of the attachment menu, whose picker answers with the file. */
    private static void pick(AppHost host, Activity chat, int item, File file) throws InterruptedException {
        pick(host, chat, item, started -> new Intent().setData(Uri.fromFile(file)));
    }

    /** Opens an item of the attachment menu; the app it starts answers as the function says. */
    private static void pick(AppHost host, Activity chat, int item, java.util.function.Function<Intent, Intent> answer)
            throws InterruptedException {
        chat.findViewById(R.id.chatui_enter_message_attach).performClick();
        host.runUntil(() -> false, 500);
        // the menu lies over the messages on a background of its own
        assertEquals(255, Color.alpha(((ColorDrawable) chat.findViewById(R.id.chatui_attachment_menu_container).getBackground()).getColor()));
        AccountSteps.tap(chat.findViewById(item));
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, answer.apply(pick));
        host.runUntil(() -> false, 200);
    }

    @Test
    public void sendsAPhotoAndAVoiceMessageAndOpensAReceivedPhoto() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        host.current.findViewById(R.id.fab_live_chat).performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ConversationActivity, 5000));
        ((EditText) host.current.findViewById(R.id.chatui_enter_message_text)).setText("Hi");
        assertTrue(host.runUntil(() -> host.current.findViewById(R.id.chatui_enter_message_send).isEnabled(), 10000));
        host.current.findViewById(R.id.chatui_enter_message_send).performClick();
        assertTrue(host.runUntil(() -> !AppHost.backend.chat.conversations.isEmpty()
                && AppHost.backend.chat.conversations.values().iterator().next().texts().size() == 2, 10000));
        ChatServer.Conversation conversation = AppHost.backend.chat.conversations.values().iterator().next();

        // the gallery answers with a picture
        Activity chat = host.current;
        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA);
        // a file of a type the chat does not take is refused at once, without a preview
        File notes = new File(chat.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("my notes".getBytes());
        }
        pickFromGallery(host, chat, notes);
        assertEquals("This file type is not supported", ShadowToast.getTextOfLatestToast());
        assertNull(chat.findViewById(R.id.chatui_caption_preview_send));
        // a picture still over the size limit once compressed: the size dialog shows and nothing is sent
        File large = new File(chat.getCacheDir(), "large.png");
        int[] noise = new Random(1).ints(1280 * 1280).toArray();
        try (FileOutputStream out = new FileOutputStream(large)) {
            Bitmap.createBitmap(noise, 1280, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickFromGallery(host, chat, large);
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) != null, 5000));
        chat.findViewById(R.id.chatui_caption_preview_send).performClick();
        assertTrue(host.runUntil(() -> host.texts().contains("File size not supported"), 15000));
        AppHost.dialog().dismiss();
        assertTrue(AppHost.backend.chat.files.isEmpty());
        assertEquals(2, conversation.texts().size());

        // back on the caption preview leaves the preview, not the chat
        pickFromGallery(host, chat, photo);
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) != null, 5000));
        chat.onBackPressed();
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) == null, 5000));
        assertFalse(chat.isFinishing());
        pickFromGallery(host, chat, photo);
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) != null, 5000));
        ((EditText) chat.findViewById(R.id.chatui_caption_preview_text)).setText("my slip");
        Button sendPhoto = chat.findViewById(R.id.chatui_caption_preview_send);
        assertTrue(ConversationActivityTest.contrast(sendPhoto, Color.WHITE) >= 3);
        assertTrue(ConversationActivityTest.contrast(chat.findViewById(R.id.chatui_caption_preview_cancel), Color.WHITE) >= 3);
        host.runUntil(() -> false, 200);
        // the file store is down at first: the photo shows not sent, and its error icon sends it again
        sendWhileTheStoreIsDown(host, chat, sendPhoto);
        assertTrue(host.runUntil(() -> conversation.texts().contains("my slip"), 15000));
        com.google.gson.JsonObject sent = conversation.events.get(3).getAsJsonObject("event").getAsJsonObject("message");
        assertTrue(AppHost.backend.chat.files.get(sent.get("relativePath").getAsString()).length > 0);
        assertEquals("PNG", sent.get("fileType").getAsString());
        assertTrue(host.runUntil(() -> host.texts().contains("my slip"), 5000));

        // a long press on the picture, then More > Share, hands the picture on
        Uri stream = share(host, chat, last(chat.getWindow().getDecorView(), R.id.lpui_message_image));
        try (java.io.InputStream in = chat.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(AppHost.backend.chat.files.get(sent.get("relativePath").getAsString()), in.readAllBytes());
        }

        // a voice message: a long press on the mic records (the microphone fills the recorder's file),
        // the indicator stops it, send uploads it; its bubble plays it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        RecyclerView list = chat.findViewById(R.id.lpui_recycler_view);
        assertTrue(chat.findViewById(R.id.chatui_enter_message_mic).performLongClick());
        AudioRecorderPlayer audio = ControllerHolder.getInstance().conversationController.sessionState;
        String recording = shadowOf(audio.recorder).getOutputPath();
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        chat.findViewById(R.id.chatui_enter_message_recording).performClick();
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_enter_message_voice_send).isShown(), 5000));
        assertTrue(ConversationActivityTest.contrast(chat.findViewById(R.id.chatui_enter_message_voice_cancel), Color.WHITE) >= 3);
        assertTrue(ConversationActivityTest.contrast(chat.findViewById(R.id.chatui_enter_message_voice_send), Color.WHITE) >= 3);
        host.runUntil(() -> false, 200);
        AccountSteps.tap(chat.findViewById(R.id.chatui_enter_message_voice_send));
        assertTrue(host.runUntil(() -> conversation.events.size() > 6, 15000));
        com.google.gson.JsonObject voice = conversation.events.get(6).getAsJsonObject("event").getAsJsonObject("message");
        assertEquals("MP4", voice.get("fileType").getAsString());
        assertEquals(12, AppHost.backend.chat.files.get(voice.get("relativePath").getAsString()).length);
        // its preview is the recording itself
        assertEquals("data:video/mp4;base64,AAAAGGZ0eXBtcDQy", voice.get("preview").getAsString().trim());
        assertTrue(host.runUntil(() -> last(chat.getWindow().getDecorView(), R.id.lpui_voice_play_pause_button) != null
                && last(chat.getWindow().getDecorView(), R.id.lpui_voice_play_pause_button).isShown(), 5000));
        // one bubble: the row of the voice message shows no text bubble besides its player
        View row = last(chat.getWindow().getDecorView(), R.id.lpui_voice_play_pause_button);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertFalse(row.findViewById(R.id.lpui_message_text).isShown());
        last(chat.getWindow().getDecorView(), R.id.lpui_voice_play_pause_button).performClick();
        assertTrue(host.runUntil(() -> audio.player != null && audio.player.isPlaying() && recording.equals(audio.player.path), 5000));

        // a document goes up as it is, with its content as its preview
        File pdf = new File(chat.getCacheDir(), "slip.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 slip".getBytes());
        }
        int before = conversation.events.size();
        // the file store is down at first: the document shows not sent, and its error icon sends it again
        pick(host, chat, R.id.chatui_attachment_menu_document, pdf);
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) != null
                && chat.findViewById(R.id.chatui_caption_preview_send).isShown(), 5000));
        sendWhileTheStoreIsDown(host, chat, chat.findViewById(R.id.chatui_caption_preview_send));
        assertTrue(host.runUntil(() -> conversation.events.size() > before, 15000));
        com.google.gson.JsonObject document = conversation.events.get(before).getAsJsonObject("event").getAsJsonObject("message");
        assertEquals("data:application/pdf;base64,JVBERi0xLjQgc2xpcA==", document.get("preview").getAsString().trim());
        // its own bubble's More > Share hands the document on, kept among the chat's files
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View file = last(chat.getWindow().getDecorView(), R.id.lpui_message_image, "File");
            return file != null && file.isShown();
        }, 5000));
        Uri shared = share(host, chat, last(chat.getWindow().getDecorView(), R.id.lpui_message_image, "File"));
        try (java.io.InputStream in = chat.getContentResolver().openInputStream(shared)) {
            assertArrayEquals("%PDF-1.4 slip".getBytes(), in.readAllBytes());
        }

        // the camera: a camera app on the phone takes the picture into the chat's own file, which is sent
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(chat.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(chat.getPackageManager()).addIntentFilterForActivity(camera, capture);
        int beforeCamera = conversation.events.size();
        Uri[] output = new Uri[1];
        pick(host, chat, R.id.chatui_attachment_menu_camera, started -> {
            output[0] = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("com.evdedex.infra.provider." + chat.getPackageName(), output[0].getAuthority());
            try (java.io.OutputStream out = chat.getContentResolver().openOutputStream(output[0])) {
                Bitmap shot = Bitmap.createBitmap(24, 32, Bitmap.Config.ARGB_8888);
                shot.eraseColor(Color.BLUE);
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return null;
        });
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) != null
                && chat.findViewById(R.id.chatui_caption_preview_send).isShown(), 5000));
        ((EditText) chat.findViewById(R.id.chatui_caption_preview_text)).setText("my ticket");
        AccountSteps.tap(chat.findViewById(R.id.chatui_caption_preview_send));
        assertTrue(host.runUntil(() -> conversation.texts().contains("my ticket"), 15000));
        com.google.gson.JsonObject shot = conversation.events.get(beforeCamera).getAsJsonObject("event").getAsJsonObject("message");
        assertEquals("JPG", shot.get("fileType").getAsString());
        // the stand-in holds the picture as the app compressed it into the camera's file
        try (java.io.InputStream in = chat.getContentResolver().openInputStream(output[0])) {
            assertArrayEquals(in.readAllBytes(), AppHost.backend.chat.files.get(shot.get("relativePath").getAsString()));
        }
        // its bubble shows the blue picture
        assertTrue(host.runUntil(() -> {
            android.widget.ImageView bubble = (android.widget.ImageView) last(chat.getWindow().getDecorView(), R.id.lpui_message_image);
            if (!host.texts().contains("my ticket") || !bubble.isShown()
                    || !(bubble.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
                return false;
            }
            Bitmap picture = ((android.graphics.drawable.BitmapDrawable) bubble.getDrawable()).getBitmap();
            int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
            return Color.blue(middle) > 200 && Color.red(middle) < 60;
        }, 5000));

        // the agent sends a picture
        java.io.ByteArrayOutputStream receipt = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, receipt);
        AppHost.backend.chat.agentSendsFile(conversation.id, "your receipt", "JPG", receipt.toByteArray(),
                sent.get("preview").getAsString());
        // the stand-in answers at once, before the list lays out the bubbles above: the user scrolls down
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.texts().contains("your receipt");
        }, 10000));
        // a tap fetches it in full size, the next one opens it
        last(chat.getWindow().getDecorView(), R.id.lpui_message_image).performClick();
        assertTrue(host.runUntil(() -> AppHost.backend.chat.downloads.stream().anyMatch(path -> path.endsWith(".jpg")), 10000));
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.lpui_full_image_view) != null
                ? chat.findViewById(R.id.lpui_full_image_view).isShown()
                : last(chat.getWindow().getDecorView(), R.id.lpui_message_image).performClick() && false, 5000));
        // the bar's close leaves the picture, not the chat
        AccountSteps.tapBackArrow(host, ((ConversationActivity) chat).agentToolbar);
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.lpui_full_image_view) == null && list.isShown(), 5000));
        assertFalse(chat.isFinishing());
    }

    /** Voice messages published on the chat's servers, in every conversation. */
    private static long voiceMessages() {
        java.util.List<ChatServer.Conversation> all;
        synchronized (AppHost.backend.chat.conversations) {
            all = new java.util.ArrayList<>(AppHost.backend.chat.conversations.values());
        }
        long count = 0;
        for (ChatServer.Conversation conversation : all) {
            synchronized (conversation) {
                count += conversation.events.stream().filter(event -> event.toString().contains("\"fileType\":\"MP4\"")).count();
            }
        }
        return count;
    }

    /** Send tapped while the voice message is still recording stops the recording and sends it. */
    @Test
    public void sendsAVoiceMessageStillRecording() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        host.current.findViewById(R.id.fab_live_chat).performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ConversationActivity, 5000));
        Activity chat = host.current;
        ((EditText) chat.findViewById(R.id.chatui_enter_message_text)).setText("A voice note follows");
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_enter_message_send).isEnabled(), 10000));
        chat.findViewById(R.id.chatui_enter_message_send).performClick();
        // the chat is one per process: after the other test its conversation goes on, the answer below its bubbles
        RecyclerView list = chat.findViewById(R.id.lpui_recycler_view);
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.texts().stream().anyMatch(text -> text.contains("message \"A voice note follows\""));
        }, 10000));
        long before = voiceMessages();

        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        assertTrue(chat.findViewById(R.id.chatui_enter_message_mic).performLongClick());
        AudioRecorderPlayer audio = ControllerHolder.getInstance().conversationController.sessionState;
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '1'};
        try (FileOutputStream out = new FileOutputStream(shadowOf(audio.recorder).getOutputPath())) {
            out.write(voice);
        }
        View send = chat.findViewById(R.id.chatui_enter_message_voice_send);
        assertTrue(host.runUntil(() -> send.isShown() && send.getWidth() > 0, 5000));
        AccountSteps.tap(send);
        assertTrue(host.runUntil(() -> voiceMessages() > before, 15000));
        assertTrue(AppHost.backend.chat.files.values().stream().anyMatch(file -> java.util.Arrays.equals(voice, file)));
    }
}
