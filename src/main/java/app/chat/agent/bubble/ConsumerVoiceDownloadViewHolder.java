/*
 * Shows a voice message's download state by swapping the holder's status icon and the player's
 * play icon. When downloaded, only play is visible. While downloading, the download icon replaces
 * play, and showDownloading itself starts the download with the player's url, folder, file name
 * and extra. On error, the status icon shows the error image.
 */
package app.chat.agent.bubble;

import android.view.View;

import app.messaging.store.MessageType;
import app.messaging.ui.setup.DrawableResources;

public class ConsumerVoiceDownloadViewHolder extends DownloadStateHandler {
  public final AudioPlayer voiceHolder;

  public ConsumerVoiceDownloadViewHolder(AudioPlayer voiceHolder, View itemView, MessageType origin) {
    super(itemView, origin);
    this.voiceHolder = voiceHolder;
  }

  @Override public void showDownloaded() {
    clearStatus();
    this.iconView.setVisibility(View.INVISIBLE);
    this.voiceHolder.playIcon.setVisibility(View.VISIBLE);
  }

  @Override public void showDownloading() {
    clearStatus();
    this.iconView.setVisibility(View.VISIBLE);
    this.voiceHolder.playIcon.setVisibility(View.INVISIBLE);
    this.iconView.setImageResource(DrawableResources.lpmessaging_ui_voice_download);
    this.voiceHolder.download(this.voiceHolder.url,
        this.voiceHolder.folder,
        this.voiceHolder.fileName,
        this.voiceHolder.extra);
  }

  @Override public void showError() {
    this.iconView.setVisibility(View.VISIBLE);
    this.voiceHolder.playIcon.setVisibility(View.INVISIBLE);
    showErrorIcon();
  }
}
