/*
 * Stand-in for the push SDK's impression hit (ie.imobile.extremepush is not served): one
 * impression with its time, stored in the impression log and sent in an ImpressionList.
 */
package ie.imobile.extremepush.api.model;

public class ImpressionItem {
    public String impression;
    public String timestamp;

    public ImpressionItem(String impression, String timestamp) {
        this.impression = impression;
        this.timestamp = timestamp;
    }
}
