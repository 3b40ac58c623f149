/*
 * Stand-in for the push SDK's tag hit (ie.imobile.extremepush is not served): one tag with its
 * value and time, stored in the tag log and sent in a TagList.
 */
package ie.imobile.extremepush.api.model;

public class TagItem {
    public String tag;
    public String value;
    public String timestamp;

    public TagItem(String tag, String value, String timestamp) {
        this.tag = tag;
        this.value = value;
        this.timestamp = timestamp;
    }
}
