/*
 * Receives a link-preview result for a ConsumerUrlViewHolder and either fills the holder's preview
 * card or falls back to a plain text bubble. A preview is usable when at least two of site name,
 * description, title and image URL are non-empty. Usable previews are stored in LinkPreviewCache,
 * where setMessageText looks for them first. Once cancelled is set, which the holder does in
 * onAttached, a late result is only logged.
 */
package app.chat.agent.bubble;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;

import app.core.log.Logger2;
import app.media.LinkMetadata;
import app.media.LinkPreviewCache;
import app.media.PreviewListener;

public class ConsumerUrlParseCallback implements PreviewListener {
  private static final String TAG = "AmsConsumerURLViewHolder";

  public String url;
  public final ConsumerUrlViewHolder viewHolder;
  public boolean cancelled;

  public ConsumerUrlParseCallback(ConsumerUrlViewHolder v) {
    viewHolder = v;
    this.cancelled = false;
  }

  @Override
  public void onPreviewLoaded(LinkMetadata metadata, boolean failed) {
    // If the object was disposed, we just ignore the result.
    if (cancelled) {
      Logger2.i(TAG, "onPos - cancelled " + metadata.resolvedUrl);
      return;
    }

    // A failed fetch or an empty resolved URL goes straight to the text fallback.
    if (!failed && !metadata.resolvedUrl.equals("")) {

      // Each present field adds 1 and each empty one subtracts 1, so the sum reaches 0 only with
      // two or more fields. Title plus image gives 1+1-1-1 = 0 and passes; title alone gives -2
      // and fails.
      int totalFields = (!metadata.siteName.isEmpty() ? 1 : -1)
          + (!metadata.description.isEmpty() ? 1 : -1)
          + (!metadata.title.isEmpty() ? 1 : -1)
          + (!metadata.imageUrl.isEmpty() ? 1 : -1);

      Logger2.i(TAG,
          "**** URL Conditions " +
              "url = " + metadata.resolvedUrl + " " +
              "Site = " + !metadata.siteName.isEmpty() + " " +
              "Description = " + !metadata.description.isEmpty() + " " +
              "Title = " + !metadata.title.isEmpty() + " " +
              "Images = " + !metadata.imageUrl.isEmpty() + " " +
              "TOTAL = " + (totalFields >= 0)
      );

      boolean check = totalFields >= 0;
      if (check) {
        ProgressBar bar = viewHolder.progressBar;
        if (null != bar) {
          bar.setVisibility(View.GONE);
        }
        viewHolder.imageUrl = metadata.imageUrl;
        viewHolder.titleView.setText(Html.fromHtml(metadata.title));
        viewHolder.descriptionView.setText(Html.fromHtml(metadata.description));
        viewHolder.siteNameView.setText(Html.fromHtml(metadata.siteName));
        // Both the tap URL and the cache key come from metadata.url.
        viewHolder.originalUrl = metadata.url;
        viewHolder.originalMessage = metadata.url;

        if (viewHolder.imageUrl.isEmpty()) {
          viewHolder.hideImage();
        } else {
          viewHolder.loadImage();
        }

        LinkPreviewCache.getInstance().addPreview(viewHolder.originalMessage, metadata);
      } else {
        Logger2.w(TAG, "not null but insufficient to parse");
        // url holds the raw content the holder passed in before loading started.
        ConsumerUrlViewHolder.fallbackToText(viewHolder, url);
      }
    } else {
      Logger2.w(TAG, "Could not parse malformed JSON nor from history");
      ConsumerUrlViewHolder.fallbackToText(viewHolder, url);
    }
  }

  @Override
  public void onClear() {
  }

  @Override
  public void onRetry() {
  }
}
