/*
 * Keeps a list of items as a JSON array in one file, with a size bound. append puts new items
 * ahead of those already stored, trims from the oldest end to maxSize and rewrites the whole file.
 * loadTags and loadImpressions read the file, empty it and pass the parsed items to a callback.
 * Once a load parses something, static flags shared by every instance stop further loads of that
 * kind for the life of the process. Both loaders read the same mFile, so which type the contents
 * are parsed as depends on the loader called.
 */
package app.push.request2;

import com.google.gson.JsonSyntaxException;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.TagItem;

import app.push3.Logger2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class TagStore<T> {
    final public static String LOG_TAG = "a";

    public File mFile;
    /**
     * Upper bound applied only by append; loading does not trim.
     */
    public int maxSize;

    private static Queue<TagItem> sTagItemQueue = new ArrayDeque<>();
    private static Queue<ImpressionItem> sImpressionItemQueue = new ArrayDeque<>();
    public String mJson;
    public String mImpressionJson;

    /**
     * Static, so one successful load of a kind blocks later loads of that kind in every TagStore
     * until the process restarts. An empty file leaves the flag false, so later calls try again.
     */
    public static boolean tagsLoaded = false, impressionsLoaded = false;

    public TagStore(File file, int maxSize) {
        this.maxSize = maxSize;
        mFile = file;
        // The file is created up front so reads find it. A creation failure is only logged, and
        // readFile then returns an empty string.
        if(!mFile.exists()){
            try {
                mFile.createNewFile();
            } catch (IOException e) {
               Logger2.logException(LOG_TAG, e);
            }
        }
    }

    /**
     * Joins lines with no separator, dropping line breaks, and closes the reader through the
     * BufferedReader.
     */
    public static String readAll (FileReader in) throws IOException {
        BufferedReader br = new BufferedReader(in);
        String line;
        StringBuilder sb = new StringBuilder();
        while ((line = br.readLine()) != null){
            sb.append(line);
        }
        br.close();
        return sb.toString();
    }

    public void loadTags(ResultCallback tagsHitTask) {
            // We only attempt to load tags in memory once per power-cycle.
            if (!tagsLoaded) {
                // Extract the JSONArray from the disk in string format (if any).
                    mJson = readFile();
                    // No need to keep any tags in memory.
                    writeFile("");

                    // The file has already been emptied, so on a parse error nothing stays on
                    // disk. The flag is reset so a later call can load whatever is appended in the
                    // meantime.
                    if (!(mJson.equals("")) && mJson != null ){
                        tagsLoaded = true;
                        Gson gson = new Gson();
                        List<TagItem> gsonList = null;
                        try{
                           gsonList = gson.fromJson(mJson, new TypeToken<ArrayList<TagItem>>(){}.getType());

                        }catch (JsonSyntaxException e){
                           Logger2.logDebug(LOG_TAG, "Tag store corrupted, clearing cached tags");
                            tagsLoaded= false;
                            return;
                        }

                        tagsHitTask.onResult(gsonList);
                    }

            }

    }

    /**
     * Works like loadTags for impressions, with its own flag but the same file.
     */
    public void loadImpressions(ResultCallback impressionsHitTask){
       if(!impressionsLoaded){
//           Extract the JSONArray from the disk in string format (if any).
           mImpressionJson = readFile();;
//           No need to keep any tags in memory.
           writeFile("");

           if(!(mImpressionJson.equals("")) && mImpressionJson != null){
                impressionsLoaded = true;
               Gson gson = new Gson();
               List<ImpressionItem> gsonImpressionList = null;

               try{
                   gsonImpressionList = gson
                           .fromJson(mImpressionJson, new TypeToken<ArrayList<ImpressionItem>>(){}.getType());
               } catch (JsonSyntaxException e) {
                   Logger2.logDebug(LOG_TAG, "Tag store corrupted, clearing cached tags");
                   impressionsLoaded = false;
                   return;
               }
               impressionsHitTask.onResult(gsonImpressionList);
           }


       }
    }

    /**
     * Returns the whole file as one string, or an empty string on any error, so a missing or
     * unreadable file reads like an empty store.
     */
    public final String readFile() {
        FileReader reader = null;
        try {
            reader = new FileReader(mFile);
            return readAll(reader);
        } catch (Exception e) {
           Logger2.logException(LOG_TAG, e);
            return "";
        } finally {
            try{
                if(reader != null)
                    reader.close();
            }catch (IOException e){
               Logger2.logException(LOG_TAG, e);
            }


        }

    }

    /**
     * The passed list is changed in place: the stored items are added after its own, and that
     * combined list is what gets written.
     */
    public void append(List<T> list) {
        String json = readFile();
        Gson gson = new Gson();
        List<T> tags = null;

        try {
             // A corrupt file is cleared and treated as empty, so the new items are still written.
             tags = gson.fromJson(json, ArrayList.class);
        } catch (JsonSyntaxException e) {
           Logger2.logDebug(LOG_TAG, "Tag store corrupted, clearing cached tags");
            writeFile("");
        }
        if (tags == null){
            tags = new ArrayList<>();
        }

        list.addAll(tags);

        // Trimming removes from the end, where the oldest stored items are. With maxSize 3, 2 passed
        // items plus 3 stored make 5, excess is 2, and the two last stored items are dropped.
        if (list.size() > maxSize){
            int excess = list.size() - maxSize;
            for (int i=0;i<excess;i++){
                list.remove(list.size() - 1);
            }

        }

        // The whole file is replaced, not added to.
        String json2Write = new Gson().toJson(list);

        writeFile(json2Write);
    }

    public final void writeFile(String string) {
        try {
            // FileOutputStream truncates the file, so writeFile("") empties it. The writer uses
            // the platform default charset.
            OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(mFile));
            out.write(string);
            out.close();
        } catch (IOException e) {
           Logger2.logException(LOG_TAG, e);
        }
    }

}
