/*
 * Supplies the child views for a ViewSwitcher, which calls makeView() for each of its two
 * children. Every call builds a new ImageView that fills its FrameLayout parent and draws its
 * image centred without scaling.
 */
package app.ui.enter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {

    public final BaseEnterMessage enterMessage;

    public ImageViewFactory(BaseEnterMessage baseEnterMessage) {
        this.enterMessage = baseEnterMessage;
    }

    @Override
    public final View makeView() {
        ImageView imageView = new ImageView(this.enterMessage.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
