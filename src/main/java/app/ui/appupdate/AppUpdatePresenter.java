/*
 * Drives the update screen. On creation it fills its dependencies from the app component, starts
 * the config request whose AppConfigSubscriber picks the outcome, and registers itself as the
 * attachment listener. When a download copy ends, onDownloadFinished passes the saved APK path to
 * the view.
 */
package app.ui.appupdate;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.File;

import javax.inject.Inject;

import app.config.AppConfig;
import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.network.config2.AppConfigRepository;
import app.network.download.DownloadApiHolder;
import app.preferences.PreferenceSource;
import app.registration.util.counter.CounterHolder;
import app.ui.markers.Marker;
import app.ui.mvp.BasePresenter;

public class AppUpdatePresenter extends BasePresenter<AppUpdateView> implements Marker {
    @Inject
    public AppConfigRepository configRepository;
    @Inject
    public PreferenceSource preferences;
    @Inject
    public DownloadApiHolder dataSource;
    @Inject
    public AttachmentDownloadListener attachmentDownloader;

    public String appVersion = AppConfig.versionName;

    {
        // These fields are assigned from component providers before fetchAppConfig runs. That call
        // needs configRepository, so moving it earlier would call it on null.
        AppComponentImpl appComponent = (AppComponentImpl) AppComponentHolder.component;
        this.configRepository = appComponent.accountApiProvider.get();
        this.preferences = appComponent.appConfigProvider.get();
        this.dataSource = appComponent.downloadRepositoryProvider.get();
        this.attachmentDownloader = appComponent.downloadListenerProvider.get();
        fetchAppConfig();
        attachmentDownloader.setAttachmentListener(this);
    }

    public void fetchAppConfig() {
        // The global counter is increased for each request, and AppConfigSubscriber calls
        // verifyCounter when the request emits or fails.
        CounterHolder.globalCounter.count.getAndIncrement();
        configRepository.fetchAppConfig()
                .doOnSubscribe(new ShowLoadingOnSubscribeAction(this))
                .doOnTerminate(new HideLoadingOnErrorAction(this))
                .subscribe(new AppConfigSubscriber(this));
    }

    public final void onDownloadFinished(boolean isSuccessful) {
        // Failures are ignored here, and this runs on the thread started by ApkDownloadSubscriber.
        if (!isSuccessful) return;
        // This path must match the one ApkDownloadSubscriber writes to.
        File file = new File(SportpesaApplication.getInstance().getExternalFilesDir(null) + "/Download/", "update.apk");

        viewState.installNewApk(file.getPath());
    }

}
