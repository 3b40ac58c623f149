/*
 * Fetches the country configuration as soon as it is constructed and stores it in Preferences. It
 * then compares the current app version with the configured version list to choose a mandatory
 * update prompt, an optional update prompt or the main screen. On request it downloads an APK from
 * the configured URL, streams it into a Download folder under the app's external files directory,
 * and asks the view to install it. Progress values passed to onAttachmentDownloadUpdate go to the
 * view. The saved configuration supplies the URL that the download later reads, and the version
 * string must be set before the config response is handled.
 */
package com.evtario.sportpesa.mvp.splash;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.app_config.AppInfo;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SplashPresenter extends BaseMvpPresenter<SplashView> implements DownloadCallback {

    /**
     * The write target and the path given to installNewApk are both built from these two
     * constants, so the two must stay in step.
     */
    private static final String APK_FILENAME = "sportpesa.apk";
    private static final String DOWNLOAD_FOLDER = "/Download/";
    /**
     * Null until setCurrentVersion is called; the config response handler calls version.equals, so
     * this must be set before that response is handled.
     */
    private String version;

    @Inject
    AppConfigRepository repository;
    @Inject
    Preferences pref;

    @Inject
    DownloadRepository downloadRepository;

    @Inject
    AttachmentDownloadListener attachmentDownload;

    /**
     * Injection has to run before getCountryConfig, which reads repository and pref; the download
     * listener is registered only after the config request has been built and passed on.
     */
    public SplashPresenter() {
        super();
        SportpesaApplication.getAppComponent().inject(this);
        getCountryConfig();
        attachmentDownload.setAttachmentListener(this);
    }

    public void setCurrentVersion(String version) {
        this.version = version;
    }

    private void getCountryConfig() {
        // Of the two lambdas attached here, one shows the loading indicator and the other hides
        // it.
        b_2 request = repository.getCountryConfig(SportPesaConfig.getCountry())
                                .a(() -> getViewState().showLoadingIndicator(true))
                                .b(() -> getViewState().showLoadingIndicator(false));
        b_2.a(new h_2() {
            @Override
            public void a(Object response) {
                // A null response is ignored entirely, so in that case no navigation happens.
                CountryConfigResponse countryConfigResponse = (CountryConfigResponse) response;
                if (countryConfigResponse != null) {
                    // Stored before the version decision because downloadApkFile later reads its
                    // URL from this saved config.
                    pref.setCountryConfig(countryConfigResponse);

                    // a current version missing from the list requires a mandatory update
                    boolean newVersion = true;
                    boolean optionalVersion = false;
                    boolean latestVersion = false;

                    // A null or false checkVersion leaves newVersion true, but both update
                    // branches below also require checkVersion, so the main screen opens.
                    if (countryConfigResponse.getCheckVersion() != null && countryConfigResponse.getCheckVersion()) {
                        for (AppInfo appInfo : countryConfigResponse.getVersions()) {
                            // The last list entry is treated as the newest version. Example: with
                            // list [1.0 optional, 1.1, 1.2], current 1.0 gives newVersion false,
                            // optionalVersion true and latestVersion false; current 1.2 gives
                            // latestVersion true; current 0.9 matches nothing and keeps newVersion
                            // true. An empty list skips the loop and also leaves newVersion true.
                            String lastAppVersion = countryConfigResponse.getVersions().get(countryConfigResponse.getVersions().size() - 1).getVersion();
                            if (version.equals(appInfo.getVersion())) {
                                newVersion = false;
                                optionalVersion = appInfo.getOptionalUpdate();
                                latestVersion = version.equals(lastAppVersion);
                                break;
                            } else {
                                newVersion = true;
                                optionalVersion = false;
                            }

                        }
                    }

                    // The mandatory prompt is checked first. The optional prompt needs the entry's
                    // optional flag, a preference that still allows the question, and a version
                    // that is not the newest; every other case opens the main screen.
                    if (countryConfigResponse.getCheckVersion() != null && countryConfigResponse.getCheckVersion() && newVersion) {
                        getViewState().openAvailableUpdateModal();
                    } else if (countryConfigResponse.getCheckVersion() != null && countryConfigResponse.getCheckVersion() && optionalVersion && isFirstQuestionUpdateApp() && !latestVersion) {
                        getViewState().openAvailableUpdateOptionalModal();
                    } else {
                        getViewState().openMainActivity();
                    }

                }
            }

            @Override
            public void a(Throwable e) {
                // Errors go to the base presenter's handler, and nothing navigates from here.
                handleResponseError(e);
            }

            @Override
            public void a() {
                // completion needs no handling
            }
        }, request);
    }

    /**
     * Defaults to true when no Preferences was injected, which lets the optional prompt appear.
     */
    private boolean isFirstQuestionUpdateApp() {
        if (pref != null)
            return pref.isFirstQuestionUpdateApp();

        return true;
    }

    public void setFirstQuestionUpdateApp(Boolean isValue) {
        // Does nothing when Preferences is absent.
        if (pref != null)
            pref.setFirstQuestionUpdateApp(isValue);
    }

    public void downloadApkFile() {
        String destination = SportpesaApplication.getInstance().getExternalFilesDir(null) + DOWNLOAD_FOLDER;

        File file = new File(destination);
        // The folder is created up front so that the later FileOutputStream does not fail on a
        // missing directory.
        if (!file.exists()) {
            file.mkdirs();
        }

        // The loading modal is shown before the download request is built.
        getViewState().openLoadingModal();

        // Reads the URL from the config that getCountryConfig saved, so that config must already
        // be stored.
        b_2 request = downloadRepository.downloadApkFile(pref.getCountryConfig().getUrl())
                                        .a(() -> getViewState().showLoadingIndicator(true))
                                        .b(() -> getViewState().showLoadingIndicator(false));
        b_2.a(new h_2() {
            @Override
            public void a(Object response) {
                ResponseBody responseBody = (ResponseBody) response;
                if (responseBody != null) {
                    // Install is requested only when every byte was written and flushed; if the
                    // write fails, the view is told nothing.
                    if (writeResponseBodyToDisk(responseBody)) {
                        getViewState().installNewApk(SportpesaApplication.getInstance().getExternalFilesDir(null) + DOWNLOAD_FOLDER + APK_FILENAME);
                    }
                }
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void a() {
                // completion needs no handling
            }
        }, request);
    }

    /**
     * Copies the body into DOWNLOAD_FOLDER/APK_FILENAME in 4096-byte chunks, replacing any earlier
     * file of that name, and returns false on any IOException.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            String destination = SportpesaApplication.getInstance().getExternalFilesDir(null) + DOWNLOAD_FOLDER;
            File downloadsFolder = new File(destination);
            File futureStudioIconFile = new File(downloadsFolder, APK_FILENAME);

            OutputStream outputStream = null;

            try {
                outputStream = new FileOutputStream(futureStudioIconFile);

                byte[] fileReader = new byte[4096];

                InputStream inputStream = body.byteStream();

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 only at end of stream; a partial read writes only the count
                    // it returned.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Runs on both success and failure; if close throws, the outer catch returns false
                // even after the inner return true.
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onAttachmentDownloadUpdate(int percent) {
        getViewState().setDownloadProgressPercentage(percent);
    }
}
