package com.evdedex.infra.messaging_ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.network.config.ChatHost;
import backend.ChatServer;
import host.AppHost;

/**
 * J28's files: a photo picked from the attachment menu's gallery shows in its caption preview, is
 * uploaded to the chat's file store and sent with its caption; a file the agent sends shows.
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

    @Test
    public void sendsAPhotoAndReceivesOne() throws Exception {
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
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.findViewById(R.id.chatui_enter_message_attach).performClick();
        host.runUntil(() -> false, 500);
        chat.findViewById(R.id.chatui_attachment_menu_gallery).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(host.runUntil(() -> chat.findViewById(R.id.chatui_caption_preview_send) != null, 5000));
        ((EditText) chat.findViewById(R.id.chatui_caption_preview_text)).setText("my slip");
        chat.findViewById(R.id.chatui_caption_preview_send).performClick();
        assertTrue(host.runUntil(() -> conversation.texts().contains("my slip"), 15000));
        com.google.gson.JsonObject sent = conversation.events.get(3).getAsJsonObject("event").getAsJsonObject("message");
        assertTrue(AppHost.backend.chat.files.get(sent.get("relativePath").getAsString()).length > 0);
        assertTrue(host.runUntil(() -> host.texts().contains("my slip"), 5000));

        // the agent sends a picture
        java.io.ByteArrayOutputStream receipt = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, receipt);
        AppHost.backend.chat.agentSendsFile(conversation.id, "your receipt", "JPG", receipt.toByteArray(),
                sent.get("preview").getAsString());
        assertTrue(host.runUntil(() -> host.texts().contains("your receipt"), 10000));
    }
}
