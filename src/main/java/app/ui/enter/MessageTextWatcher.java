package app.ui.enter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import java.util.ArrayList;

/**
 * Keeps the outer view's trimmed text, link lookup and has-text state in step with each edit.
 */
public class MessageTextWatcher implements TextWatcher {

    public final BaseEnterMessage enterMessage;

    public MessageTextWatcher(BaseEnterMessage baseEnterMessage) {
        this.enterMessage = baseEnterMessage;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.enterMessage.onAfterChangedText(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.enterMessage.onBeforeChangedText();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        BaseEnterMessage.TextState hasText = BaseEnterMessage.TextState.HAS_TEXT;
        // The text is trimmed, so whitespace-only input takes the empty branch.
        this.enterMessage.trimmedText = this.enterMessage.textField.getText().toString().trim();
        if (!TextUtils.isEmpty(this.enterMessage.trimmedText)) {
            BaseEnterMessage baseEnterMessage = this.enterMessage;
            // Words are scanned for URLs only while linkPreviewEnabled is set.
            if (baseEnterMessage.linkPreviewEnabled) {
                // collect the words that look like web URLs
                ArrayList urlList = new ArrayList();
                String[] words = baseEnterMessage.trimmedText.split("\\s+");
                for (int index = 0; index < words.length; index++) {
                    if (Patterns.WEB_URL.matcher(words[index]).matches()) {
                        urlList.add(words[index]);
                    }
                }
                String[] urls = (String[]) urlList.toArray(new String[urlList.size()]);
                // Only the first word that matches WEB_URL is passed on together with
                // previewListener. With no match, previewUrl is cleared.
                if (urls.length > 0) {
                    baseEnterMessage.previewLoader.loadIfNew(baseEnterMessage.previewListener, urls[0]);
                } else {
                    baseEnterMessage.previewUrl = "";
                }
            }
            BaseEnterMessage baseEnterMessage2 = this.enterMessage;
            // The state change and the onHasTextChanged() and updateSendButton() calls run only on
            // a transition, not on every keystroke.
            if (baseEnterMessage2.textState != hasText) {
                baseEnterMessage2.textState = hasText;
                baseEnterMessage2.onHasTextChanged(true);
                this.enterMessage.updateSendButton();
                return;
            }
            return;
        }
        // Empty text clears previewUrl and calls clearPreview(). It drops to NONE only if the
        // state was HAS_TEXT.
        BaseEnterMessage baseEnterMessage3 = this.enterMessage;
        baseEnterMessage3.previewUrl = "";
        baseEnterMessage3.clearPreview();
        BaseEnterMessage baseEnterMessage4 = this.enterMessage;
        if (baseEnterMessage4.textState == hasText) {
            baseEnterMessage4.textState = BaseEnterMessage.TextState.NONE;
            baseEnterMessage4.onHasTextChanged(false);
            this.enterMessage.updateSendButton();
        }
    }
}
