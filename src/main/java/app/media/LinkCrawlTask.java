/*
 * Background task that fetches the page behind the first URL found in a text and fills the
 * loader's shared LinkMetadata with the title, description, site name and image taken from its
 * meta tags. onPreExecute calls the listener's onClear on the UI thread. doInBackground then scans
 * the words, reads the page and fills the metadata. Finally onPostExecute hands that metadata to
 * onPreviewLoaded. The three steps share no state of their own: everything goes through the
 * LinkPreviewLoader's cache field, written in the background and read on completion.
 */
package app.media;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

public class LinkCrawlTask extends AsyncTask<String, Void, Void> {

    public final LinkPreviewLoader crawler;

    public LinkCrawlTask(LinkPreviewLoader textCrawler) {
        this.crawler = textCrawler;
    }

    @Override
    public Void doInBackground(String... texts) {
        LinkPreviewLoader textCrawler = this.crawler;
        String text = texts[0];
        // Collects every word that parses as a URL; only the first entry is fetched below.
        ArrayList urls = new ArrayList();
        if (text == null) {
            AppUtils.logWithThrowableO("TextCrawler", "tag", "matches: given text is null", "message", "TextCrawler", "matches: given text is null", null);
        } else {
            // Strip zero-width characters before splitting into words
            for (String next : text.replaceAll("\u200b", "").replaceAll("\u200c", "").replaceAll("\u200c", "").replaceAll("\ufeff", "").split("\\s+")) {
                if (!next.startsWith("http://") && !next.startsWith("https://") && Patterns.WEB_URL.matcher(next).matches()) {
                    if (!next.startsWith("www.")) {
                        next = AppUtils.concatTwoStrings("www.", next);
                    }
                    next = AppUtils.concatTwoStrings("https://", next);
                }
                // A word with no scheme, which is ordinary text, makes the URL constructor throw;
                // it is logged and skipped.
                try {
                    urls.add(new URL(next).toString());
                } catch (Exception e) {
                    Logger2.error("TextCrawler", "ERROR", e);
                }
            }
        }
        // Each load hands its loader fresh metadata of its own; one is made here only when none
        // was set.
        if (textCrawler.cache == null) {
            textCrawler.cache = new LinkMetadata();
        }
        String charset;
        HttpURLConnection conn = null;
        // With no URL in the text, resolvedUrl is set to empty and nothing is fetched.
        if (urls.size() <= 0) {
            textCrawler.cache.resolvedUrl = "";
        } else {
            textCrawler.cache.resolvedUrl = textCrawler.normalizeWhitespace((String) urls.get(0));
            StringBuilder html = new StringBuilder();
            try {
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(textCrawler.cache.resolvedUrl).openConnection());
                conn.setConnectTimeout(1500);
                conn.setRequestProperty("User-Agent", "Mozilla");
                // The charset parsed from the Content-Type header decides how the response bytes
                // are decoded.
                charset = textCrawler.extractCharset(conn.getContentType());
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
                while (true) {
                    String readLine = in.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // readLine drops line breaks, so the lines are joined with nothing between
                    // them.
                    html.append(readLine);
                }
                in.close();
                // An empty body is turned into an exception so that it takes the same failure path
                // as a network error.
                if (TextUtils.isEmpty(html)) {
                    throw new IOException("the url is empty");
                }
                // When a <head> exists, only the span from "<head>" through the end of the last
                // "</head>" is kept; the 7 is the length of "</head>".
                if (html.indexOf("<head>") == -1) {
                    textCrawler.cache.html = textCrawler.normalizeWhitespace(html.toString());
                } else {
                    textCrawler.cache.html = textCrawler.normalizeWhitespace(html.substring(html.indexOf("<head>"), html.lastIndexOf("</head>") + 7));
                }
                HashMap<String, String> tags = textCrawler.parseMetaTags(textCrawler.cache.html);
                textCrawler.cache.title = tags.get("title");
                textCrawler.cache.description = tags.get("description");
                textCrawler.cache.siteName = tags.get("site_name");
                // If the meta tags give an empty title, the second capture group of the <title>
                // element is used instead, when that is non-empty.
                if (textCrawler.cache.title.equals("")) {
                    String title = textCrawler.extractGroup(textCrawler.cache.html, "<title(.*?)>(.*?)</title>", 2);
                    if (!title.equals("")) {
                        textCrawler.cache.title = title;
                    }
                }
                LinkMetadata metadata = textCrawler.cache;
                // Script elements are removed from the description.
                metadata.description = metadata.description.replaceAll("<script(.*?)>(.*?)</script>", "");
                String image = tags.get("image");
                if (!(image == null || image.equals(""))) {
                    textCrawler.cache.imageUrl = tags.get("image");
                }
                textCrawler.cache.success = true;
            } catch (Exception e) {
                textCrawler.cache.success = false;
                LinkMetadata urlinfo = textCrawler.cache;
                urlinfo.url = "";
                urlinfo.html = "";
                Logger2.warn("TextCrawler", "url error: ", e);
            } finally {
                // The connection is disconnected in every case, success or failure.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        if (!TextUtils.isEmpty(textCrawler.cache.resolvedUrl)) {
            String[] parsedUrlArray = textCrawler.cache.resolvedUrl.split("&");
            LinkMetadata metadata2 = textCrawler.cache;
            metadata2.url = parsedUrlArray[0];
            String host = metadata2.resolvedUrl;
            if (host.startsWith("http://")) {
                host = host.substring(7);
            } else if (host.startsWith("https://")) {
                host = host.substring(8);
            }
            int length = host.length();
            String domain = "";
            int i = 0;
            while (i < length && host.charAt(i) != '/') {
                StringBuilder builder = AppUtils.newBuilderWith(domain);
                builder.append(host.charAt(i));
                domain = builder.toString();
                i++;
            }
            LinkMetadata metadata3 = textCrawler.cache;
            metadata3.description = metadata3.description;
            metadata3.siteName = metadata3.siteName;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        LinkPreviewLoader textCrawler = this.crawler;
        PreviewListener previewListener = textCrawler.callback;
        if (previewListener != null) {
            // The second argument is false after a successful load. After a failure it is true
            // only when the normalized html is empty.
            previewListener.onPreviewLoaded(textCrawler.cache, this.crawler.cache.success ? false : this.crawler.normalizeWhitespace(this.crawler.cache.html).equals(""));
        }
        super.onPostExecute(result);
    }

    @Override
    public void onPreExecute() {
        PreviewListener previewListener = this.crawler.callback;
        if (previewListener != null) {
            // onClear runs on the UI thread before any background work starts, so the old preview
            // is cleared first.
            previewListener.onClear();
        }
        super.onPreExecute();
    }
}
