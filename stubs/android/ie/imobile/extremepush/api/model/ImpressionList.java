/*
 * Stand-in for the push SDK's impression upload body (ie.imobile.extremepush is not served); Gson
 * writes its fields as the request JSON.
 */
package ie.imobile.extremepush.api.model;

import java.util.List;

public class ImpressionList {
    public String id;
    public String appkey;
    public String key;
    public List<ImpressionItem> impressions;

    public ImpressionList(String id, String appkey, String key, List<ImpressionItem> impressions) {
        this.id = id;
        this.appkey = appkey;
        this.key = key;
        this.impressions = impressions;
    }
}
