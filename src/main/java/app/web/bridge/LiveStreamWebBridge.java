/*
 * Turns JSON messages from a live-stream WebView into player actions or error texts for a
 * StreamPlayerController. Top-level code 200 with message success creates the player and stops
 * there. Otherwise, when detail carries action error, its code, falling back to the top-level code
 * or -1, picks an array of string resources. Any other message, and any parse failure, uses the
 * generic not-found pair. Each array is shown by posting a StreamInfoUpdateRunnable to the
 * presenter's live-stream WebView, so the update runs on that view's UI thread and not on the
 * JavaScript bridge thread.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

import com.evtario.sportpesa.ke.R;

import app.live.markets.listeners.StreamInfoUpdateRunnable;
import app.live.markets.listeners.StreamPlayerController;

import helpers.theme.DebugLog;
import com.evtario.sportpesa.utils.TLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStreamWebBridge {

    public final StreamPlayerController presenter;

    public LiveStreamWebBridge(StreamPlayerController presenter) {
        this.presenter = presenter;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String message) {
        DebugLog.log("sakdjalskdjasldajsdlka msg=" + message);
        if (!message.equals("undefined")) {
            try {
                JSONObject responseObj = new JSONObject(message);
                JSONObject dataObject = null;

                // detail is optional; without it, a message can only lead to player creation or
                // the generic fallback.
                if (responseObj.has("detail")) {
                    dataObject = (JSONObject) responseObj.get("detail");
                }

                int code = -1;
                // -1 marks a missing code; if detail gives none either, it matches no case and
                // falls to default.
                if (responseObj.has("code")) {
                    code = responseObj.getInt("code");
                }

                String type = "";
                if (responseObj.has("message")) {
                    type = responseObj.getString("message");
                }

                if (code == 200) {
                    if (type.equals("success")) {
                        presenter.createPlayer();
                        return;
                    }
                }

                // Only a detail object whose action is error reaches the code switch.
                if (dataObject != null && dataObject.has("action") &&
                        dataObject.getString("action").equals("error")) {
                    // The detail code overrides the top-level one; for example, top-level 200 with
                    // message failed and detail code 209 selects the login prompt pair.
                    if (dataObject.has("code")) {
                        code = dataObject.getInt("code");
                    }

                    int[] messages;

                    // Each case picks an ordered array of string resource ids for
                    // StreamInfoUpdateRunnable; the 407 array and the 401 to 406 array carry a
                    // third id after please_try_again.
                    switch (code) {

                        case 208:
                        case 10316:
                            messages = new int[] {
                                    R.string.live_stream_could_not_be_loaded,
                                    R.string.stream_cannot_reproduced_from_your_country
                            };
                            break;

                        case 209:
                            messages = new int[] {
                                    R.string.live_stream_is_available,
                                    R.string.please_login_to_view
                            };
                            break;

                        case 407:
                            messages = new int[] {
                                    R.string.live_stream_is_not_found,
                                    R.string.please_try_again,
                                    R.string.action_refresh
                            };
                            break;

                        case 401:
                        case 402:
                        case 403:
                        case 405:
                        case 406:
                            messages = new int[] {
                                    R.string.there_was_playback_err,
                                    R.string.please_try_again,
                                    R.string.there_was_playback_err_button_play_again
                            };
                            break;

                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 203:
                        case 204:
                        case 205:
                        case 206:
                        case 207:
                        case 210:
                        case 211:
                        case 212:
                        case 213:
                        case 214:
                        case 215:
                        case 216:
                        case 217:
                        case 218:
                        case 219:
                        // The listed codes share the default's pair, so any code not matched
                        // above, -1 included, shows the same text.
                        default:
                            // codes 10000..70000 (other than 10316) get these messages as well
                            messages = new int[] {
                                    R.string.live_stream_is_not_found,
                                    R.string.live_stream_is_not_found_try_again
                            };
                    }
                    presenter.holder.wvLiveStream.post(new StreamInfoUpdateRunnable(presenter, messages));
                } else {
                    // Reached by any message that is neither success nor a detail error, for
                    // example code 200 with message pending.
                    int[] messages = {R.string.live_stream_is_not_found,
                            R.string.live_stream_is_not_found_try_again};
                    presenter.holder.wvLiveStream.post(new StreamInfoUpdateRunnable(presenter, messages));
                }
            } catch (JSONException e) {
                // A parse failure still posts the generic not-found texts, so the stream area
                // shows an error instead of staying unchanged.
                e.printStackTrace();
                int[] messages = {R.string.live_stream_is_not_found,
                        R.string.live_stream_is_not_found_try_again};
                presenter.holder.wvLiveStream.post(new StreamInfoUpdateRunnable(presenter, messages));
            }
        }
    }
}
