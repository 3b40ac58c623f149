/*
 * A Runnable that streams a response body into a file in 4096-byte chunks and reports the outcome
 * through presenter.onDownloadFinished on the thread that runs it.
 */
package app.ui.appupdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public final class ApkDownloadTask implements Runnable {
    public final AppUpdatePresenter presenter;
    public final File file;
    public final InputStream[] streams;
    public final ResponseBody responseBody;

    public ApkDownloadTask(AppUpdatePresenter presenter, File file, InputStream[] streams, ResponseBody responseBody) {
        this.presenter = presenter;
        this.file = file;
        this.streams = streams;
        this.responseBody = responseBody;
    }

    // Copies the response body into the file and reports whether it succeeded
    @Override public void run() {
        // The output stream is closed only after onDownloadFinished returns, since that call is
        // made inside the try block.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            // The opened stream is also stored in the shared one-slot array.
            streams[0] = responseBody.byteStream();
            while (true) {
                int read = streams[0].read(buffer);
                // read may return fewer bytes than the buffer holds, and only -1 ends the copy:
                // 10,000 bytes could arrive as 4096, 4096 and 1808.
                if (read == -1) {
                    outputStream.flush();
                    presenter.onDownloadFinished(true);
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Any IOException reports false, including FileNotFoundException when the file cannot
            // be opened.
            presenter.onDownloadFinished(false);
        }
    }
}
