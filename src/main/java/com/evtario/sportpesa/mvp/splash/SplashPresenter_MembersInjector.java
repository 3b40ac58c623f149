/*
 * Dagger members injector for SplashPresenter. It holds one Provider per injected field, and
 * injectMembers pulls a value from each Provider and writes it into the presenter's fields, which
 * have no access modifier and so are package-private. The static inject methods each set a single
 * field, and create is a factory over the same four providers. It must sit in the presenter's
 * package to reach those fields.
 */
package com.evtario.sportpesa.mvp.splash;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<AppConfigRepository> repositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<AttachmentDownloadListener> attachmentDownloadProvider;

  public SplashPresenter_MembersInjector(
      Provider<AppConfigRepository> repositoryProvider, Provider<Preferences> prefProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.attachmentDownloadProvider = attachmentDownloadProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<AppConfigRepository> repositoryProvider, Provider<Preferences> prefProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    return new SplashPresenter_MembersInjector(
        repositoryProvider, prefProvider, downloadRepositoryProvider, attachmentDownloadProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether the same instance comes back depends on how
    // that provider is bound.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.downloadRepository = downloadRepositoryProvider.get();
    instance.attachmentDownload = attachmentDownloadProvider.get();
  }

  /**
   * Sets only this one field and leaves the other three untouched.
   */
  public static void injectRepository(
      SplashPresenter instance, Provider<AppConfigRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(SplashPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectDownloadRepository(
      SplashPresenter instance, Provider<DownloadRepository> downloadRepositoryProvider) {
    instance.downloadRepository = downloadRepositoryProvider.get();
  }

  public static void injectAttachmentDownload(
      SplashPresenter instance, Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    instance.attachmentDownload = attachmentDownloadProvider.get();
  }
}
