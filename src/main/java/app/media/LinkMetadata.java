/*
 * Mutable holder for one link preview's results, filled by the crawl task. Only success (false)
 * and imageUrl (empty) get initial values here.
 */
package app.media;

import java.util.HashMap;

public class LinkMetadata {

    public boolean success;
    public String url;
    public String resolvedUrl;
    public String title;
    public String description;
    public String siteName;
    public String imageUrl;
    public String html;

    public LinkMetadata() {
        this.success = false;
        this.imageUrl = "";
        HashMap<String, String> metaTags = new HashMap<>();
    }
}
