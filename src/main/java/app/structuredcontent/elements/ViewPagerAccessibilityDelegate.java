package app.structuredcontent.elements;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.viewpager.CustomViewPager;

/**
 * ViewPagerAccessibilityDelegate -
 * A class responsible of notifying the viewPager of the focus of the elements
 */
public class ViewPagerAccessibilityDelegate extends View.AccessibilityDelegate {

    public final StructuredContentViewBuilder builder;
    /**
     * 0 means not measured yet. It is computed on the first focus event that sees two or more
     * children.
     */
    public int pageWidth = 0;

    public ViewPagerAccessibilityDelegate(final StructuredContentViewBuilder structuredContentViewBuilder,
                                   final MapPreDrawListener mapPreDrawListener) {
        super();
        builder = structuredContentViewBuilder;
    }
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {

        if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {

            // If host is a ViewPager, move to the page of the focused element
            if(host instanceof CustomViewPager) {
                CustomViewPager pager = (CustomViewPager) host;

                // Interpolate the width of a page based on the first 2 elements
                if(pageWidth == 0 && host.getChildCount() > 1) {
                    // The page width is the distance between the left edges of the first two
                    // children: left edges 0 and 800 give 800.
                    pageWidth = host.getChildAt(1).getLeft() - host.getChildAt(0).getLeft();
                }

                if(pageWidth != 0) {
                    int offset = builder.containerOperations.getOffset();
                    // Subtracting the offset maps the child's left edge to a page index: left
                    // 1650, offset 50 and width 800 give page 2.
                    pager.setCurrentItem((child.getLeft() - offset) / pageWidth);
                }
            }

        }
        // The event is always passed on to the default handling.
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
