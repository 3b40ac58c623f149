/*
 * Base RecyclerView holder for one message row: it binds the row's text view, formats timestamps
 * and turns phone numbers, web addresses and e-mail addresses into links. Subclasses supply
 * bindContent, which restoreMessage calls after putting saved text back into the view. detectLinks
 * runs phone, URL and e-mail passes over the view's spannable text, using resource regexes when
 * set and platform patterns otherwise. setTimestamp keeps the raw time and a full date-time
 * string, while formatTimestamp builds a shorter relative label.
 */
package messaging.bubble;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.R;
import app.media.DateUtils2;
import app.message.Message2;
import app.util.view.ViewUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by every holder; the three filter classes keep no fields and read only the text and
     * match bounds passed to them.
     */
    public static Linkify.TransformFilter linkTransformFilter = new LinkTransformFilter();
    public static Linkify.MatchFilter atSignFilter = new AtSignMatchFilter();
    public static Linkify.MatchFilter wordBoundaryFilter = new WordBoundaryMatchFilter();

    /**
     * setTimestamp writes timestampMillis and timestampText, formatTimestamp rewrites
     * numericTimestampOnly on every call, and detectLinks writes linkType.
     */
    public long timestampMillis;
    public String timestampText;
    public boolean numericTimestampOnly;
    public LinkType linkType;
    public TextView messageText;

    public MessageViewHolder(View itemView) {
        super(itemView);

        // Null if the row layout has no view with this id, in which case getMessageText throws.
        this.messageText = itemView.findViewById(R.id.lpui_message_text);
    }

    /**
     * Requires a non-null bundle; null or empty saved text leaves the view and its binding
     * untouched.
     */
    public void restoreMessage(Bundle savedInstanceState, Message2 message) {
        String messageContent = savedInstanceState.getString("EXTRA_MESSAGE_TEXT", null);

        if (!TextUtils.isEmpty(messageContent)) {
            messageText.setText(messageContent);

            // bindContent runs only after the saved text is in the view, so subclasses bind
            // against the restored text.
            bindContent();
        }
    }

    public Context getContext() {
        return (itemView != null) ? itemView.getContext() : null;
    }

    public abstract void bindContent();

    public String getMessageText() {
        return messageText.getText().toString();
    }

    /**
     * With the flag off, a lapse of 150000 ms gives 150000 / 60000 = 2 in the minutes-ago string;
     * a lapse of 1200000 ms or more, or any lapse with the flag on, falls through to clock time. A
     * future timestamp gives a negative lapse and so reads as now.
     */
    public String formatTimestamp(long timestamp) {
        numericTimestampOnly = ViewUtils.getBoolean(R.bool.message_status_numeric_timestamp_only) ? true : false;

        if (!numericTimestampOnly) {
            long nowMillis = System.currentTimeMillis();
            long lapse = nowMillis - timestamp;

            if (lapse < 1 * 60 * 1000)  // less than a minute ago
            {
                return itemView.getContext().getString(R.string.lp_message_time_now);
            } else if (lapse < 20 * 60 * 1000)  // less than twenty minutes ago
            {
                // Integer division truncates, so 119999 ms reads as 1 minute.
                long minutes = lapse / (1 * 60 * 1000);
                String msgFormat = itemView.getContext().getString(R.string.lp_message_time_min_ago);
                return String.format(msgFormat, minutes);
            }
        }

        String formatTemplate = itemView.getContext().getString(R.string.lp_time_format);
        // Time only, in SHORT style, unlike the date-and-time text that setTimestamp stores.
        DateFormat format = DateUtils2.createTimeFormat(formatTemplate, DateFormat.SHORT);
        return format.format(new Date(timestamp));
    }

    public void onRecycled() {
    }

    /**
     * Works on the passed view rather than the messageText field, and that view's text must be a
     * Spannable or the casts throw. Passes run phone, then URL, then e-mail, so when several kinds
     * match, linkType ends as the last one: e-mail over URL over phone. Returns whether any pass
     * added a link.
     */
    public boolean detectLinks(TextView messageText) {
        boolean set;

        String phoneNumberRegex = messageText.getContext().getString(R.string.lp_bubble_phone_links_regex);
        String urlRegex = messageText.getContext().getString(R.string.lp_bubble_url_links_regex);
        String emailRegex = messageText.getContext().getString(R.string.lp_bubble_email_links_regex);

        // A non-empty resource regex replaces the platform pattern, and custom phone matches skip
        // the word-boundary filter.
        if (!TextUtils.isEmpty(phoneNumberRegex)) {
            Pattern pattern = Pattern.compile(phoneNumberRegex);
            set = LinkifyCompat.addLinks((Spannable) messageText.getText(), pattern, "tel:", null, linkTransformFilter);
            if (set) {
                linkType = LinkType.PHONE;
            }
        } else {
            // wordBoundaryFilter keeps a match only at the start of the text, or when both
            // neighbours are space, '+', '*', '#' or the text end; a match preceded by a letter is
            // dropped.
            set = LinkifyCompat.addLinks((Spannable) messageText.getText(), Patterns.PHONE, "tel:", wordBoundaryFilter, linkTransformFilter);
            if (set) {
                linkType = LinkType.PHONE;
            }
        }

        if (!TextUtils.isEmpty(urlRegex)) {
            Pattern pattern = Pattern.compile(urlRegex);
            // atSignFilter drops matches that start right after '@', so the host part of an e-mail
            // address is not linked as a web address.
            boolean found = LinkifyCompat.addLinks((Spannable) messageText.getText(), pattern, null, atSignFilter, linkTransformFilter);
            if (found) {
                linkType = LinkType.URL;
                set = true;
            }
        } else {
            boolean found = LinkifyCompat.addLinks((Spannable) messageText.getText(), Patterns.WEB_URL, "http://", new String[]{"https://"}, atSignFilter, linkTransformFilter);
            if (found) {
                linkType = LinkType.URL;
                set = true;
            }
        }

        if (!TextUtils.isEmpty(emailRegex)) {
            Pattern pattern = Pattern.compile(emailRegex);
            boolean found = LinkifyCompat.addLinks((Spannable) messageText.getText(), pattern, "mailto:", null, linkTransformFilter);
            if (found) {
                linkType = LinkType.EMAIL;
                set = true;
            }
        } else {
            boolean found = LinkifyCompat.addLinks((Spannable) messageText.getText(), Patterns.EMAIL_ADDRESS, "mailto:", null, linkTransformFilter);
            if (found) {
                linkType = LinkType.EMAIL;
                set = true;
            }
        }

        // Fall back to the default URL and e-mail patterns
        if (!set) {
            // Reached only when all three passes found nothing; URLs are tried first, and the
            // first hit returns at once.
            if (LinkifyCompat.addLinks((Spannable) messageText.getText(), Linkify.WEB_URLS)) {
                linkType = LinkType.URL;
                return true;
            }
            if (LinkifyCompat.addLinks((Spannable) messageText.getText(), Linkify.EMAIL_ADDRESSES)) {
                linkType = LinkType.EMAIL;
                return true;
            }
        }

        return set;
    }

    public void onAttached() {
    }

    public void setAccessibilityLabel(String label) {
        itemView.setContentDescription(label);
        // A new delegate is installed on each call.
        itemView.setAccessibilityDelegate(new BubbleAccessibilityDelegate(this));
    }

    public void setClickListener(View.OnClickListener listener) {
        itemView.setClickable(true);
        // Marks the row clickable and calls the listener once, immediately, with the row view.
        listener.onClick(itemView);
    }

    public boolean setLongClickListener(View.OnLongClickListener listener) {
        itemView.setLongClickable(true);
        // Returns the listener's answer from that single immediate call.
        return listener.onLongClick(itemView);
    }

    public void setTimestamp(long timestamp) {
        this.timestampMillis = timestamp;

        String formatTemplate = itemView.getContext().getString(R.string.lp_time_format);
        // Date and time, both in SHORT style, from the same template that formatTimestamp uses.
        DateFormat format = DateUtils2.createFormat(formatTemplate, DateFormat.SHORT, DateFormat.SHORT);
        timestampText = format.format(new Date(timestamp));
    }
}
