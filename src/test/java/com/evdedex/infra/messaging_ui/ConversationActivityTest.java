package com.evdedex.infra.messaging_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.feedback.ui.ConversationFragment;
import app.feedback.ui.PciJsInterface;
import app.network.config.ChatHost;
import backend.ChatServer;
import host.AppHost;

/**
 * The live chat opens from main's button, a message goes to the chat server and the agent's
 * answer shows (a long press on it offers Copy, which copies it and ends the menu, and works again), the agent's structured content shows and its button (readable) answers, a carousel's card takes most of the width, a dropped connection
 * comes back with what the agent wrote meanwhile in the server's order, a sent message shows
 * delivered and then read as the agent's side tells, and when the agent ends the chat the survey
 * shows (its Submit greyed but readable until a rating) and its rating reaches the server (back then closes the
 * survey, not the chat); the agent's
 * quick replies show as buttons and the one tapped is sent and answered; a second conversation's survey
 * is skipped with the toolbar's Skip, which closes it and the server records the skip;
 * then the agent's secure-form invitation shows its title and its button opens the form with the server's keys;
 * the form's back arrow asks before leaving it, and leaving it returns to the chat. A secure form that its page
 * reports submitted (before the chat ends) closes, and the submission shows, read by the agent. Cards and quick replies
 * show no empty bubble above them; the input comes back once the survey is rated or skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        System.setProperty(ChatHost.SETTING, AppHost.backend.chat.baseUrl());
    }

    /** Starts the app, opens the chat with main's live-chat button and sends the text once the chat is connected. */
    private static void openChatAndSend(AppHost host, String text) throws InterruptedException {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        host.current.findViewById(R.id.fab_live_chat).performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ConversationActivity, 5000));
        ((EditText) host.current.findViewById(R.id.chatui_enter_message_text)).setText(text);
        // the send button is enabled once the chat is connected
        assertTrue(host.runUntil(() -> host.current.findViewById(R.id.chatui_enter_message_send).isEnabled(), 10000));
        host.current.findViewById(R.id.chatui_enter_message_send).performClick();
    }

    /** Taps the text as a finger would: the view that takes the tap is the first one with a click listener. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view != null && view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown view with the text under a view, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The contrast (WCAG's ratio) of a button's text on its fill, the fill lying on a page of that colour. */
    static double contrast(Button button, int page) {
        ColorStateList tint = ViewCompat.getBackgroundTintList(button);
        int fill = over(tint.getColorForState(button.getDrawableState(), 0), page);
        double text = Color.luminance(over(button.getCurrentTextColor(), fill));
        double back = Color.luminance(fill);
        return (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05);
    }

    private static int over(int color, int under) {
        float a = Color.alpha(color) / 255f;
        return Color.rgb(Math.round(Color.red(color) * a + Color.red(under) * (1 - a)),
                Math.round(Color.green(color) * a + Color.green(under) * (1 - a)),
                Math.round(Color.blue(color) * a + Color.blue(under) * (1 - a)));
    }

    /** The state (sent, delivered, read) the bubble of the consumer's text shows, or null. */
    private static String state(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.lpui_message_text && text.equals(((TextView) view).getText().toString())) {
            for (View bubble = view; bubble.getParent() instanceof View; bubble = (View) bubble.getParent()) {
                TextView state = bubble.findViewById(R.id.lpui_message_state_text);
                if (state != null) {
                    return state.getText().toString();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = state(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the agent's row that holds the view shows an empty message bubble. */
    private static boolean emptyBubbleAbove(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        TextView bubble = view.findViewById(R.id.lpui_message_text);
        return bubble != null && bubble.isShown() && bubble.length() == 0;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The chat SDK is one per process (as on a device), so the whole conversation is one test. */
    @Test
    public void chatsWithTheAgentThroughADroppedConnectionAndRatesTheChat() throws Exception {
        AppHost host = new AppHost();
        openChatAndSend(host, "Where is my deposit?");

        String answer = "Agent: we got your message \"Where is my deposit?\"";
        assertTrue(host.runUntil(() -> host.texts().contains(answer), 10000));
        // the agent typed before answering: once answered, no typing row stays under the answer
        assertTrue(host.runUntil(() -> ConversationActivityFilesTest.last(host.current.getWindow().getDecorView(),
                R.id.lpui_agent_is_typing_animated_indicator) == null, 5000));
        ChatServer.Conversation conversation = AppHost.backend.chat.conversations.values().iterator().next();
        assertEquals(Arrays.asList("Where is my deposit?", answer), conversation.texts());

        // a long press on the answer's row opens the action mode; its Copy puts the answer on the clipboard
        // and ends the mode, and the next long press opens it again
        for (int i = 0; i < 2; i++) {
            View row = find(host.current.getWindow().getDecorView(), answer);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            assertTrue(row.performLongClick());
            assertTrue(host.runUntil(() -> find(host.current.getWindow().getDecorView(), "Copy") != null, 5000));
            AccountSteps.press(find(host.current.getWindow().getDecorView(), "Copy"));
            assertEquals(answer, ((ClipboardManager) host.current.getSystemService(Context.CLIPBOARD_SERVICE))
                    .getPrimaryClip().getItemAt(0).getText().toString());
            assertTrue(host.runUntil(() -> find(host.current.getWindow().getDecorView(), "Copy") == null, 5000));
        }

        // structured content: the agent's card, whose button answers for the consumer
        AppHost.backend.chat.agentSendsStructuredContent(conversation.id, JsonParser.parseString(
                "{'type':'vertical','elements':[{'type':'text','text':'Pick a topic'},{'type':'button','title':'Deposits',"
                        + "'click':{'actions':[{'type':'publishText','text':'Deposits'}]}}]}").getAsJsonObject());
        assertTrue(host.runUntil(() -> host.texts().contains("Pick a topic"), 10000));
        Button deposits = (Button) find(host.current.getWindow().getDecorView(), "Deposits");
        assertTrue(contrast(deposits, Color.WHITE) >= 3);
        // the card lies at the list's foot: the user scrolls down to it
        RecyclerView list = host.current.findViewById(R.id.lpui_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(host.runUntil(() -> deposits.getGlobalVisibleRect(new Rect()), 5000));
        assertFalse(emptyBubbleAbove(deposits));
        // the card's row takes the tap that lands on its button
        AccountSteps.tap((View) deposits.getParent());
        assertTrue(host.runUntil(() -> conversation.texts().contains("Deposits"), 10000));
        // a carousel of two cards: a card takes most of the list's width
        AppHost.backend.chat.agentSendsStructuredContent(conversation.id, JsonParser.parseString(
                "{'type':'carousel','padding':10,'elements':[{'type':'vertical','elements':[{'type':'text','text':'Card one'}]},"
                        + "{'type':'vertical','elements':[{'type':'text','text':'Card two'}]}]}").getAsJsonObject());
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View card = find(host.current.getWindow().getDecorView(), "Card one");
            return card != null && card.getWidth() > list.getWidth() / 2;
        }, 10000));

        // quick replies: the agent's question offers its answers as buttons; the one tapped is sent and answered
        AppHost.backend.chat.agentOffersQuickReplies(conversation.id, "How did you pay?", "M-PESA", "Card");
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View reply = find(host.current.getWindow().getDecorView(), "M-PESA");
            return reply != null && reply.getGlobalVisibleRect(new Rect());
        }, 10000));
        assertFalse(emptyBubbleAbove(find(host.current.getWindow().getDecorView(), "M-PESA")));
        AccountSteps.tap(find(host.current.getWindow().getDecorView(), "M-PESA"));
        assertTrue(host.runUntil(() -> conversation.texts().contains("Agent: we got your message \"M-PESA\""), 10000));

        // the connection breaks and the agent writes twice meanwhile: the chat connects again, shows both in the
        // server's order, and sends
        AppHost.backend.chat.dropConnections();
        AppHost.backend.chat.agentSays(conversation.id, "Still checking");
        AppHost.backend.chat.agentSays(conversation.id, "Found it");
        View send = host.current.findViewById(R.id.chatui_enter_message_send);
        ((EditText) host.current.findViewById(R.id.chatui_enter_message_text)).setText("Are you there?");
        assertTrue(host.runUntil(() -> AppHost.backend.chat.connections.get() == 2 && send.isEnabled(), 20000));
        // the user taps the arrow down to the newest messages
        assertTrue(host.runUntil(() -> host.texts().indexOf("Still checking") >= 0
                && host.texts().indexOf("Still checking") < host.texts().indexOf("Found it")
                || tap(host.current.getWindow().getDecorView(), "\u25bc") && false, 10000));
        // the agent is away: the message shows delivered; back, the agent reads it (read) and answers
        AppHost.backend.chat.agentAway = true;
        send.performClick();
        assertTrue(host.runUntil(() -> conversation.texts().contains("Are you there?")
                && "Delivered".equals(state(host.current.getWindow().getDecorView(), "Are you there?")), 10000));
        AppHost.backend.chat.agentReturns(conversation.id);
        assertTrue(host.runUntil(() -> "Read".equals(state(host.current.getWindow().getDecorView(), "Are you there?")), 10000));
        // the state reads apart from the time beside it
        View read = find(host.current.getWindow().getDecorView(), "Read");
        assertTrue(read.getLeft() > ((View) read.getParent()).findViewById(R.id.lpui_message_timestamp).getRight());
        // the answer comes below the last bubble: the user scrolls down to it
        assertTrue(host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.texts().contains("Agent: we got your message \"Are you there?\"");
        }, 10000));

        // the agent asks for a secure form, which its page reports submitted (through the form's bridge, as its
        // script does): the form closes, and the submission shows, read by the agent on the same connection
        int sockets = AppHost.backend.chat.connections.get();
        AppHost.backend.chat.agentSendsForm(conversation.id, "invitation-0", "Bank details");
        View decor = host.current.getWindow().getDecorView();
        assertTrue(host.runUntil(() -> tap(decor, "Fill in form")
                || tap(decor, "\u25bc") && false, 10000));
        ConversationFragment fragment = ((ConversationActivity) host.current).conversationFragment;
        assertTrue(host.runUntil(() -> fragment.getCsatFragment() != null && webView(decor) != null, 10000));
        PciJsInterface page = (PciJsInterface) shadowOf(webView(decor)).getJavascriptInterface("android");
        Thread script = new Thread(() -> page.onPCIMessage("{'state':'submit','token':'submission-0','gatewayDomain':'forms.chat.example'}"));
        script.start();
        script.join();
        assertTrue(host.runUntil(() -> fragment.getCsatFragment() == null
                && "Read".equals(state(decor, "You submitted the secure form Bank details")), 10000));
        assertEquals(sockets, AppHost.backend.chat.connections.get());

        // the agent ends the chat: the survey, rated four stars
        AppHost.backend.chat.closeConversation(conversation.id);
        assertTrue(host.runUntil(() -> host.texts().contains("Did we resolve your issue?"), 10000));
        // the Submit shows, greyed, until a rating is given
        Button submit = host.current.findViewById(R.id.lpui_feedback_submit_button);
        assertFalse(submit.isEnabled());
        assertTrue(contrast(submit, Color.WHITE) >= 2);
        AccountSteps.tap(host.current.findViewById(R.id.lpui_star_4));
        AccountSteps.tap(submit);
        assertTrue(host.runUntil(() -> Integer.valueOf(4).equals(conversation.csatRate), 10000));
        assertTrue(host.texts().contains("Thank you for your feedback!"));
        // back closes the survey's thanks, not the chat
        host.current.onBackPressed();
        assertFalse(host.current.isFinishing());

        // the user writes again in a new conversation, which the agent ends too: the survey's Skip
        // closes it and the server records the skip
        // the input comes back with the survey gone
        assertTrue(host.runUntil(() -> !host.texts().contains("Thank you for your feedback!")
                && host.current.findViewById(R.id.chatui_enter_message_text).isShown(), 10000));
        ((EditText) host.current.findViewById(R.id.chatui_enter_message_text)).setText("One more thing");
        assertTrue(host.runUntil(() -> send.isEnabled(), 10000));
        send.performClick();
        assertTrue(host.runUntil(() -> AppHost.backend.chat.conversations.size() == 2, 10000));
        ChatServer.Conversation second = new ArrayList<>(AppHost.backend.chat.conversations.values()).get(1);
        AppHost.backend.chat.closeConversation(second.id);
        assertTrue(host.runUntil(() -> host.texts().contains("Did we resolve your issue?"), 10000));
        AccountSteps.tap(host.current.findViewById(R.id.chatui_conversation_feedback_skip));
        assertTrue(host.runUntil(() -> "SKIPPED".equals(second.csatStatus) && !host.texts().contains("Did we resolve your issue?")
                && host.current.findViewById(R.id.chatui_enter_message_text).isShown(), 10000));

        // the agent asks for a secure form: its title and button show, the button opens the form with the server's keys
        AppHost.backend.chat.agentSendsForm(conversation.id, "invitation-1", "Card details");
        assertTrue(host.runUntil(() -> host.texts().contains("Card details")
                || tap(host.current.getWindow().getDecorView(), "\u25bc") && false, 10000));
        assertTrue(tap(host.current.getWindow().getDecorView(), "Fill in form"));
        assertTrue(host.runUntil(() -> AppHost.backend.chat.formKeys.containsKey("invitation-1"), 10000));
        String writeKey = AppHost.backend.chat.formKeys.get("invitation-1");
        assertTrue(host.runUntil(() -> webView(host.current.getWindow().getDecorView()) != null
                && shadowOf(webView(host.current.getWindow().getDecorView())).getLastLoadedUrl().contains("otk=" + writeKey), 10000));

        // the form's back arrow asks before leaving the form; Leave closes the form, and the chat stays
        ConversationActivity chat = (ConversationActivity) host.current;
        assertFalse(chat.agentToolbar.isShown());
        AccountSteps.tapBackArrow(host, chat.formToolbar);
        assertTrue(host.runUntil(() -> host.texts().contains("Leave the form?"), 5000));
        AccountSteps.clickInDialog(host, "Leave");
        assertTrue(host.runUntil(() -> chat.conversationFragment.getCsatFragment() == null, 5000));
        assertFalse(chat.isFinishing());
        assertTrue(chat.agentToolbar.isShown() && !chat.formToolbar.isShown());
    }
}
