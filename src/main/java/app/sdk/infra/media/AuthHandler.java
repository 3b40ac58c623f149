package app.sdk.infra.media;

import android.content.Context;
import android.text.TextUtils;

import app.core.log.Logger2;
import messaging.resources.FlagIds;
import messaging.resources.StringIds;

/**
 * Builds the message a consumer sends from the typed text, masking it as the resources say: for
 * an unauthenticated consumer the client-only regex masks the text itself (the server and the
 * stored copy both get the masked text, and the message is marked masked with the system notice);
 * the real-time regex masks only the stored copy (metadata).
 */
public class AuthHandler {

    public final Context context;
    public final boolean authenticated;

    public AuthHandler(Context context, boolean authenticated) {
        this.context = context;
        this.authenticated = authenticated;
    }

    public ChatMessage buildMessage(String text, boolean fromUser) {
        if (fromUser && !authenticated && isEnabled(FlagIds.enable_client_only_masking)) {
            String masked = mask(text, StringIds.client_only_masking_regex, StringIds.client_only_mask_character);
            if (masked != null && !masked.equals(text)) {
                Logger2.debug("ChatMessage", "client only masking applied");
                ChatMessage message = new ChatMessage(masked, context.getString(StringIds.lp_system_message_client_only_masked), true);
                message.metadata = masked;
                return message;
            }
        }
        ChatMessage message = new ChatMessage(text);
        message.metadata = text;
        if (fromUser && isEnabled(FlagIds.enable_real_time_masking)) {
            String masked = mask(text, StringIds.real_time_masking_regex, StringIds.real_time_mask_character);
            if (masked != null) {
                message.metadata = masked;
            }
        }
        return message;
    }

    public final boolean isEnabled(int flagId) {
        return context != null && context.getResources().getBoolean(flagId);
    }

    /** Each match of the regex becomes as many mask characters as it is long; no regex gives null. */
    public final String mask(String text, int regexId, int maskCharId) {
        if (text == null) {
            return null;
        }
        String regex = context.getString(regexId);
        if (TextUtils.isEmpty(regex)) {
            return null;
        }
        String maskChar = context.getString(maskCharId);
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex).matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            StringBuilder replacement = new StringBuilder();
            for (int i = 0; i < matcher.group().length(); i++) {
                replacement.append(maskChar);
            }
            matcher.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(replacement.toString()));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
