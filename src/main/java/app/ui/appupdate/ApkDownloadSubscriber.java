/*
 * Receives the downloaded response body and starts a new thread that copies it into update.apk
 * under the app's external files Download directory. onNext returns at once, and errors go to the
 * presenter's handleError.
 */
package app.ui.appupdate;

import com.evtario.SportpesaApplication;

import java.io.File;
import java.io.InputStream;

import rx.Subscriber;

import okhttp3.ResponseBody;

public class ApkDownloadSubscriber extends Subscriber {
    public final AppUpdatePresenter presenter;

    public ApkDownloadSubscriber(AppUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        ResponseBody body = (ResponseBody) o;
        if (body == null) return;

        String path = SportpesaApplication.getInstance().getExternalFilesDir(null) + "/Download/";
        File dir = new File(path);
        File file = new File(dir, "update.apk");

        // One-slot holder shared with the task, which stores the opened body stream in it.
        final InputStream[] inputStream = new InputStream[1];

        new Thread(new ApkDownloadTask(presenter, file, inputStream, body)).start();
    }

}
