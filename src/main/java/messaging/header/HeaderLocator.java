package messaging.header;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.messages.loader.MessagesAsListAdapter;
import app.ui.sticky.offset.DecorationOffsetHelper;
import app.ui.sticky.layout.LinearLayoutHelper;
import app.ui.sticky.header.StickyHeaderAdapter;

/**
 * Finds section starts and the children covered by a header. headerAdapter must be a
 * MessagesAsListAdapter, because every cast below assumes it.
 */
public class HeaderLocator {
    public final HeaderAdapter headerAdapter;
    public final StickyHeaderAdapter viewFinder;
    public final LinearLayoutHelper orientationHelper;
    public final DecorationOffsetHelper spacingHelper;

    /**
     * Scratch rects, overwritten on each use. StickyHeaderDecoration also writes them directly.
     */
    public final Rect decorRect = new Rect();
    public final Rect tempRect = new Rect();

    public HeaderLocator(HeaderAdapter headerAdapter, StickyHeaderAdapter viewFinder, LinearLayoutHelper orientationHelper, DecorationOffsetHelper spacingHelper) {
        this.headerAdapter = headerAdapter;
        this.viewFinder = viewFinder;
        this.orientationHelper = orientationHelper;
        this.spacingHelper = spacingHelper;
    }

    /**
     * Walks the children of {@code parent} in layout order and returns the first one that is
     * not covered by {@code headerView}.
     *
     * @return that child, or null if every child is covered by the header view
     */
    public final View findHeaderView(RecyclerView parent, View headerView) {
        boolean reverseLayout = orientationHelper.isReverseLayout(parent);

        final int start;
        final int end;
        final int inc;
        if (reverseLayout) {
            // With reverse layout the last child index sits at the leading edge, so the walk
            // counts down. end is exclusive in both directions.
            start = parent.getChildCount() - 1;
            end = -1;
            inc = -1;
        } else {
            start = 0;
            end = parent.getChildCount();
            inc = 1;
        }

        for (int i = start; i != end; i += inc) {
            View child = parent.getChildAt(i);

            int orientation = orientationHelper.getOrientation(parent);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

            // These are the header view's offsets, so they are the same for every child in the
            // loop.
            spacingHelper.getOffsets(decorRect, headerView);
            final int adapterPosition = parent.getChildAdapterPosition(child);
            // Instance check: only a child whose own header is this exact view can be covered. Any
            // other child is returned at once.
            if (adapterPosition != RecyclerView.NO_POSITION && viewFinder.getHeaderView(parent, adapterPosition) == headerView) {
                int availableSpace;
                if (orientation == OrientationHelper.VERTICAL) {
                    // e.g. child top 100, no margin, header bottom 80, offsets 4 and 4: 100 - 88 =
                    // 12 > 0, so the child lies past the header.
                    availableSpace = (child.getTop() - lp.topMargin) - (headerView.getBottom() + decorRect.bottom + decorRect.top);
                } else {
                    availableSpace = (child.getLeft() - lp.leftMargin) - (headerView.getRight() + decorRect.right + decorRect.left);
                }

                if (availableSpace <= 0) {
                    // The child is still covered by its header view.
                    continue;
                }
            }

            return child;
        }

        // Every child is covered by the header view.
        return null;
    }

    /**
     * Returns {@code true} if there needs to be a header in the given position, that is when the
     * item belongs to a group and is the first/last item or its group differs from the adjacent item.
     *
     * @return {@code true} if the given position has a header
     */
    public boolean isSectionStart(int position, boolean newestFirst) {
        if (isOutOfRange(position))
            return false;

        long groupId = ((MessagesAsListAdapter) headerAdapter).messageList.getSequenceAt(position);

        // A negative sequence marks an item outside any group, which never gets a header.
        if (groupId < 0)
            return false;

        // With newestFirst, the previous item in reading order sits at the next index.
        int adjPosition = newestFirst ? position + 1 : position - 1;

        // An out-of-range neighbour gives -1, which differs from any non-negative groupId. The
        // neighbour's value comes from getItemId, so it must match getSequenceAt for two items to
        // share a section.
        long adjGroupId = !isOutOfRange(adjPosition) ? ((MessagesAsListAdapter) headerAdapter).getItemId(adjPosition) : -1;

        // is first/last position or when its different from the adjacent position
        return position == (newestFirst ? ((MessagesAsListAdapter) headerAdapter).getItemCount() - 1 : 0) || groupId != adjGroupId;
    }

    public final boolean isOutOfRange(int position) {
        // Size comes from getItemCount2, the same count used for the first/last check.
        int size = ((MessagesAsListAdapter) headerAdapter).getItemCount();

        return position < 0 || position >= size;
    }
}
