/*
 * Handles named commands with JSON payloads for PellaDexWidgetFragment and builds its creation
 * error message from webUrl.
 */
package app.solsarix.ui.pelladex;

import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;

import helpers.theme.DebugLog;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PellaDexJsBridge {

  public final PellaDexWidgetFragment fragment;

  public PellaDexJsBridge(PellaDexWidgetFragment fragment) {
    this.fragment = fragment;
  }

  public void showCreateError() {
    // webUrl must be non-null; " Bet" is added unless the lowercased value contains "bet", so
    // "promo" gives "Error creating the promo Bet".
    ViewUtils.showMessage(fragment.getContext(), AppUtils.newBuilderWith("Error creating the ")
        .append(fragment.webUrl)
        .append(fragment.webUrl.toLowerCase().contains("bet") ? "" : " Bet")
        .toString());
  }

  public void onJsMessage(String command, JSONObject msg) {
    // Only "addToJalvedor" is handled. A missing "selection" key is logged, and a non-numeric value
    // throws NumberFormatException.
    if (command.equals("addToJalvedor")) {
      try {
        // String.valueOf lets a JSON number or a numeric string parse alike: 42 or "42" both
        // become 42L.
        fragment.pellaDexPresenter.loadMarket(Long.parseLong(String.valueOf(msg.get("selection"))));
      } catch (JSONException e) {
        DebugLog.log(e.toString());
      }
    }
  }
}
