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
        this.enterMessage.d(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.enterMessage.e();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        BaseEnterMessage.b hasText = BaseEnterMessage.b.HAS_TEXT;
        // The text is trimmed, so whitespace-only input takes the empty branch.
        this.enterMessage.x_2 = this.enterMessage.b_3.getText().toString().trim();
        if (!TextUtils.isEmpty(this.enterMessage.x_2)) {
            BaseEnterMessage baseEnterMessage = this.enterMessage;
            // Words are scanned for URLs only while A is set.
            if (baseEnterMessage.A) {
                // collect the words that look like web URLs
                ArrayList arrayList = new ArrayList();
                String[] split = baseEnterMessage.x_2.split("\\s+");
                for (int index = 0; index < split.length; index++) {
                    if (Patterns.WEB_URL.matcher(split[index]).matches()) {
                        arrayList.add(split[index]);
                    }
                }
                String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
                // Only the first word that matches WEB_URL is passed on together with D. With no
                // match, v is cleared.
                if (strArr.length > 0) {
                    baseEnterMessage.r_3.d(baseEnterMessage.D, strArr[0]);
                } else {
                    baseEnterMessage.v = "";
                }
            }
            BaseEnterMessage baseEnterMessage2 = this.enterMessage;
            // The state change and the f() and m() calls run only on a transition, not on every
            // keystroke.
            if (baseEnterMessage2.C != hasText) {
                baseEnterMessage2.C = hasText;
                baseEnterMessage2.f(true);
                this.enterMessage.m();
                return;
            }
            return;
        }
        // Empty text clears v and calls a(). It drops to NONE only if the state was HAS_TEXT.
        BaseEnterMessage baseEnterMessage3 = this.enterMessage;
        baseEnterMessage3.v = "";
        baseEnterMessage3.a();
        BaseEnterMessage baseEnterMessage4 = this.enterMessage;
        if (baseEnterMessage4.C == hasText) {
            baseEnterMessage4.C = BaseEnterMessage.b.NONE;
            baseEnterMessage4.f(false);
            this.enterMessage.m();
        }
    }
}
