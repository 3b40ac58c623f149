/*
 * Takes impressions loaded from disk and, when there are any, queues an ImpressionsHitRequest on
 * the manager and has it process pending requests. A null or empty list does nothing, and any
 * exception is only logged.
 */
package app.push.request2;

import ie.imobile.extremepush.api.model.ImpressionItem;

import app.push3.Logger2;

import java.util.List;

public class ImpressionUploadCallback extends ResultCallback<ImpressionItem> {

    public final ConnectionManager manager;

    public ImpressionUploadCallback(ConnectionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onResult(List<ImpressionItem> o) {
        try{
            List<ImpressionItem> tags = o;
            if (tags != null && !tags.isEmpty()){
                manager.requestQueue.offer(new ImpressionsHitRequest(manager, manager.context, tags));
                manager.processPendingRequests();
            }

        }catch (Exception e){
            Logger2.logDebug(LogTags.TAG, LogTags.TAG+"error sending elements");
        }
    }
}
