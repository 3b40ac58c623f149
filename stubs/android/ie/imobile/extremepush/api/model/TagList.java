/*
 * Stand-in for the push SDK's tag upload body (ie.imobile.extremepush is not served); Gson writes
 * its fields as the request JSON.
 */
package ie.imobile.extremepush.api.model;

import java.util.List;

public class TagList {
    public String id;
    public String appkey;
    public String key;
    public List<TagItem> tags;

    public TagList(String id, String appkey, String key, List<TagItem> tags) {
        this.id = id;
        this.appkey = appkey;
        this.key = key;
        this.tags = tags;
    }
}
