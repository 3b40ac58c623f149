/*
 * Stand-in for the push SDK's redeem event (ie.imobile.extremepush is not served); carries the id
 * of the action the user redeemed in an in-app message.
 */
package ie.imobile.extremepush.api.model.events;

public class WebViewRedeemEvent {
    public final String mActionId;

    public WebViewRedeemEvent(String actionId) {
        this.mActionId = actionId;
    }
}
