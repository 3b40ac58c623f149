package app.media;

import android.text.TextUtils;

import app.core.BoolResources;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
This class loads a link through LinkCrawlTask and extracts the needed metadata from the page's meta tags into a hash map. It allows us to know what is behind a shared link.
 */

public class LinkPreviewLoader {
    /**
     * Read once when the class loads, so later changes in available cores are not picked up.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors(); //returns the Number of available cores to the Java virtual machine
    /**
     * Clamped to 2..4. With 8 cores: min(7, 4) = 4. With 1 core: min(0, 4) = 0, raised to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));  //returns the number of threads to keep in the pool, even if they are idle
    /**
     * With 8 cores this is 17. The work queue is unbounded, so ThreadPoolExecutor queues extra
     * tasks rather than starting threads above the core size.
     */
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;          //returns the maximum number of threads to allow in the pool.
    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    //A LinkedBlockingQueue is an optionally-bounded blocking queue based on linked nodes.
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    public PreviewListener callback;
    public LinkCrawlTask loadTask;
    public LinkMetadata cache;     //The metadata of the link being loaded.

    /**
     * Null or empty input gives "". Otherwise each run of whitespace becomes one space and the
     * ends are trimmed. For example, " a\n\t b " gives "a b".
     */
    public final String normalizeWhitespace(String in) {
        if (TextUtils.isEmpty(in)) return "";

        String out = in;

        out = out.replaceAll("\\s+", " ");
        out = out.replace("\n", " ");
        out = out.replace("\r", " ");
        out = out.trim();

        return out;
    }

    /**
     * Takes a Content-Type style value such as "text/html; charset=ISO-8859-1" and returns
     * "ISO-8859-1". The key match ignores case, but the value keeps its case. If several charset=
     * parts appear, the last one wins. With none, or an empty value, it returns UTF-8.
     */
    public final String extractCharset(String in) {
        String charset = "";

        if (!TextUtils.isEmpty(in)) {
            String[] arr = in.split(";");
            for (String el : arr) {
                el = el.trim();

                if (el.toLowerCase().startsWith("charset=")) {
                    // 8 is the length of "charset=".
                    charset = el.substring(8);
                }
            }
        }

        if ("".equals(charset)) {
            charset = "UTF-8";
        }

        return charset;
    }

    /**
     * Only the first match is used. No match, or a group that took no part in the match, gives "".
     * The group index must exist in the pattern, or Matcher.group throws.
     */
    public final String extractGroup(String in, String pattern, int group) {
        String out = "";

        Matcher m = Pattern.compile(pattern).matcher(in);
        if (m.find()) {
            out = m.group(group);
        }

        out = normalizeWhitespace(out);

        return out;
    }

    /**
     * All five keys are always present, each defaulting to "". Tags are read in page order and a
     * later non-empty value overwrites an earlier one. Attribute names are matched in lower case
     * with either quote style. The value is read from the original tag, so it keeps its case but
     * must be written as content="..." in lower case with double quotes.
     */
    public final HashMap<String, String> parseMetaTags(String html) {
        HashMap<String, String> result = new HashMap<>();
        result.put("url", "");
        result.put("title", "");
        result.put("description", "");
        result.put("image", "");
        result.put("site_name", "");

        ArrayList<String> meta = new ArrayList<>();
        // Each match stops at the first '>', so a '>' inside an attribute value cuts the tag
        // short.
        Matcher m = Pattern.compile("<meta(.*?)>").matcher(html);
        while (m.find()) {
            meta.add(normalizeWhitespace(m.group(1)));
        }

        for (String tag : meta) {
            String lowerTag = tag.toLowerCase();

            // Plain name= tags count only when this resource flag is on. The og: checks below
            // always run.
            if (ViewUtils.getBoolean(BoolResources.link_preview_to_use_more_than_og_tags)) {
                if (lowerTag.contains("name=\"url\"") || lowerTag.contains("name='url'")) {
                    putIfNotEmpty(result, "url", extractGroup(tag, "content=\"(.*?)\"", 1));
                } else if (lowerTag.contains("name=\"title\"") || lowerTag.contains("name='title'")) {
                    putIfNotEmpty(result, "title", extractGroup(tag, "content=\"(.*?)\"", 1));
                } else if (lowerTag.contains("name=\"description\"") || lowerTag.contains("name='description'")) {
                    putIfNotEmpty(result, "description", extractGroup(tag, "content=\"(.*?)\"", 1));
                } else if (lowerTag.contains("name=\"image\"") || lowerTag.contains("name='image'")) {
                    putIfNotEmpty(result, "image", extractGroup(tag, "content=\"(.*?)\"", 1));
                } else if (lowerTag.contains("name=\"site_name\"") || lowerTag.contains("name='site_name'")) {
                    putIfNotEmpty(result, "site_name", extractGroup(tag, "content=\"(.*?)\"", 1));
                }
            }

            // Runs after the name= checks on the same tag. Across tags, whichever tag comes later
            // in the page wins.
            if (lowerTag.contains("property=\"og:url\"") || lowerTag.contains("property='og:url'")) {
                putIfNotEmpty(result, "url", extractGroup(tag, "content=\"(.*?)\"", 1));
            } else if (lowerTag.contains("property=\"og:title\"") || lowerTag.contains("property='og:title'")) {
                putIfNotEmpty(result, "title", extractGroup(tag, "content=\"(.*?)\"", 1));
            } else if (lowerTag.contains("property=\"og:description\"") || lowerTag.contains("property='og:description'")) {
                putIfNotEmpty(result, "description", extractGroup(tag, "content=\"(.*?)\"", 1));
            } else if (lowerTag.contains("property=\"og:image\"") || lowerTag.contains("property='og:image'")) {
                putIfNotEmpty(result, "image", extractGroup(tag, "content=\"(.*?)\"", 1));
            } else if (lowerTag.contains("property=\"og:site_name\"") || lowerTag.contains("property='og:site_name'")) {
                putIfNotEmpty(result, "site_name", extractGroup(tag, "content=\"(.*?)\"", 1));
            }
        }

        return result;
    }

    /**
     * Empty values are skipped, so a later empty tag cannot erase a value already found.
     */
    public final void putIfNotEmpty(HashMap<String, String> map, String key, String value) {
        if (value != null && value.length() > 0) {
            map.put(key, value);
        }
    }

    /**
     * Replaces the callback and the cached metadata, and cancels any load still running for this
     * loader. Every call builds a new executor on the shared work queue.
     */
    public void loadPreview(PreviewListener callback, String urlToLoad) {
        this.callback = callback;
        cache = new LinkMetadata();     //Initialize a new LinkMetadata

        if (loadTask != null) {         //if loadTask is not null cancel it and make it null
            loadTask.cancel(true);
            loadTask = null;
        }
        // Each load crawls through a loader of its own holding this call's callback and metadata,
        // so a cancelled task that is still fetching writes into its own metadata, not this one's.
        LinkPreviewLoader run = new LinkPreviewLoader();
        run.callback = callback;
        run.cache = cache;
        loadTask = new LinkCrawlTask(run);       //initialize a new LinkCrawlTask with this load's own loader
        // Every thread, core ones too, ends after 2 seconds idle, so each call's executor goes away.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 2, KEEP_ALIVE_TIME_UNIT, workQueue); //Creates a new ThreadPoolExecutor with the given initial parameters.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        loadTask.executeOnExecutor(threadPoolExecutor, urlToLoad);    //Start loading provided URL
    }
}
