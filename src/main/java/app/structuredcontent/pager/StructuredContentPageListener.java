/*
 * Shows or hides the container's bar while the first page of a ViewPager is dragged.
 */
package app.structuredcontent.pager;

import androidx.viewpager.widget.ViewPager;

import app.core.log.Logger2;
import app.structuredcontent.elements.ContainerOperations;

/**
 * StructuredContentPageListener -
 * A listener for page change in {@link ViewPager}
 */
public final class StructuredContentPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final ContainerOperations operations;

    public StructuredContentPageListener(final ContainerOperations containerOperations) {
        super();

        operations = containerOperations;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        Logger2.INSTANCE.debug("ViewPagerPageListener", "onPageScrolled: position=" + position + ", offset=" + positionOffset +
                ", offsetPixels=" + positionOffsetPixels);

        // Only position 0 matters: any pixel offset there, as when swiping off the first page,
        // hides the bar, and an offset of exactly 0 shows it again; scrolling on later pages
        // leaves the bar as it is.
        if (position == 0 && positionOffsetPixels > 0) {
            operations.setBarVisible(false);
        } else if (position == 0 && positionOffsetPixels == 0) {
            operations.setBarVisible(true);
        }
    }
}
