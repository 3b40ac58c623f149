/*
 * Handles the end of a message insert by saving a file message's base64 preview as a local image
 * and recording it in the file store, linked to the new message row. Nothing is written when the
 * insert reported -1 or when no preview path comes back.
 */
package app.messaging.store;

import android.content.Context;
import android.util.Base64;

import app.core.Infra;
import app.core.log.Logger;
import app.media.ImageUtils;
import app.media.PreviewMode;
import app.messaging.ControllerHolder;
import db.task.DataTask;
import messaging.model.publish.FilePublishMessage;
import messaging.model.publish.PublishMessage;

public final class PreviewSaver {
  public final AddMultipleMessagesCommand store;
  public final PublishMessage chatMessage;
  public final String messageId;

  public PreviewSaver(AddMultipleMessagesCommand store, PublishMessage chatMessage, String messageId) {
    this.store = store;
    this.chatMessage = chatMessage;
    this.messageId = messageId;
  }

  public final void onInsertComplete(long messageRowId) {
    final PublishMessage chatMessage = this.chatMessage;
    final String messageId = this.messageId;

    // A row id of -1 is taken to mean the message was updated, not inserted, so no file row is
    // added.
    if (messageRowId == -1) {
      Logger.debug("AmsMessages", "onInsertComplete: message was updated on DB (and not inserted). No need to add the file to DB");
    } else {
      // From here chatMessage must be a FilePublishMessage, or the cast throws ClassCastException.
      FilePublishMessage fileMessage = (FilePublishMessage) chatMessage;
      Logger.debug("AmsMessages", "onInsertComplete: MessagingChatMessage was added. row id: " + messageRowId + ". Adding fileMessage to db.");
      // Decode the base64 preview and save it as a local image file
      Context context = Infra.instance.context;
      String previewImage = fileMessage.preview;
      String previewPath = null;
      if (previewImage != null) {
        Logger.info("ImageUtils", "base64ToByteArray: converting base64 to byte array", null);
        // Strips a data URI prefix before decoding, so "data:image/png;base64,AAAA" becomes
        // "AAAA". Text without the prefix is decoded as it is.
        byte[] bytes = Base64.decode(previewImage.replaceFirst("data.*base64,", ""), Base64.DEFAULT);
        if (bytes != null) {
          previewPath = ImageUtils.saveImage(context, bytes, messageId, PreviewMode.PREVIEW, null);
        }
      }
      Logger.debug("AmsMessages", "onInsertComplete: preview image saved to location: " + previewPath);
      if (previewPath != null) {
        FileRecord fileRow = new FileRecord(previewPath, fileMessage.fileType, null, fileMessage.relativePath, messageRowId);
        FileStore fileStore = ControllerHolder.getInstance().conversationController.statusStore;
        Logger.debug("AmsMessages", "onInsertComplete: fileMessage was added to db. fileRowId = "
            + ((Long) new DataTask<>(new SaveFileTask(fileStore, fileRow, messageRowId)).executeSync()).longValue());
      }
    }
  }
}
