package app.filesharing;

import app.core.log.Logger2;
import db.task.DataTask;

/**
 * Logs that a removed local file's path was cleared from the files table.
 */
public final class FileRemovalCallback implements DataTask.ResultCallback<Object> {

    public final String filePath;

    public FileRemovalCallback(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onResult(Object result) {
        Logger2.debug("FileSharingManager", "removeLocalFilesFromDirectoryAndFilePathsFromDB: path cleared from DB: " + filePath);
    }
}
