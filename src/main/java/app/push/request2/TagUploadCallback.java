/*
 * Takes tags loaded from disk and, if the list is non-empty, queues a TagsHitTask on the manager
 * and starts processing of pending requests. A null or empty list does nothing, and an exception
 * only produces a log line.
 */
package app.push.request2;

import ie.imobile.extremepush.api.model.TagItem;

import app.push3.Logger2;

import java.util.List;

public class TagUploadCallback extends ResultCallback<TagItem> {

    public final ConnectionManager manager;

    public TagUploadCallback(ConnectionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onResult(List<TagItem> o) {

        try{
            List<TagItem> tags = o;
            if (tags != null && !tags.isEmpty()){
                manager.requestQueue.offer(new TagsHitTask(manager, manager.context, tags));
                manager.processPendingRequests();
            }

        }catch (Exception e){
            Logger2.logDebug(LogTags.TAG, LogTags.TAG+"error sending elements");
        }

    }
}
