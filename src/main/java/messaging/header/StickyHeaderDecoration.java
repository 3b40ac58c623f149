/*
 * Reserves space before each section's first message and draws section headers over the list,
 * pinning the current section's header at the leading edge. getItemOffsets asks HeaderLocator
 * whether a position starts a section and sizes the gap from the header view plus its decoration
 * offsets. onDrawOver walks the attached children and places each header just before its child or
 * at the padded edge. When the next section's header comes close, it shifts the pinned header back
 * so the two stay contiguous. HeaderLocator's decorRect and tempRect are shared scratch, rewritten
 * by each offset lookup.
 */
package messaging.header;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.messages.loader.MessagesAsListAdapter;
import app.ui.sticky.rect.DecorationState;
import app.ui.sticky.offset.DecorationOffsetHelper;
import app.ui.sticky.layout.LinearLayoutHelper;
import app.ui.sticky.header.StickyHeaderAdapter;

/**
 * Item decoration that reserves room for the header of each section and draws the headers,
 * keeping the header of the topmost section stuck to the leading edge of the list.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * viewFinder supplies the header view for an adapter position; the helpers are those built in
     * the constructor.
     */
    public final StickyHeaderAdapter viewFinder;
    public final LinearLayoutHelper orientationHelper;
    public final DecorationOffsetHelper spacingHelper;
    public final DecorationState clipHelper;

    /**
     * One Rect per adapter position, created the first time that position draws a header and
     * refilled on later frames.
     */
    public final SparseArray<Rect> headerRects = new SparseArray<Rect>();
    public final HeaderAdapter headerAdapter;
    public final HeaderLocator headerLocator;
    /**
     * Scratch rect used only by getItemOffsets.
     */
    public final Rect headerBounds = new Rect();

    public StickyHeaderDecoration(HeaderAdapter headerAdapter) {
        super();

        // One LinearLayoutHelper is shared by the clip state, the header finder and the locator,
        // so all of them read orientation and reverse layout the same way.
        LinearLayoutHelper orientationHelper = new LinearLayoutHelper();
        DecorationOffsetHelper spacingHelper = new DecorationOffsetHelper();
        DecorationState clipHelper = new DecorationState(orientationHelper);
        StickyHeaderAdapter viewFinder = new StickyHeaderAdapter(headerAdapter, orientationHelper);
        // The locator gets the same offset helper as the decoration, and onDrawOver reuses its
        // decorRect and tempRect.
        HeaderLocator headerLocator = new HeaderLocator(headerAdapter, viewFinder, orientationHelper, spacingHelper);

        this.headerAdapter = headerAdapter;
        this.viewFinder = viewFinder;
        this.orientationHelper = orientationHelper;
        this.clipHelper = clipHelper;
        this.spacingHelper = spacingHelper;
        this.headerLocator = headerLocator;
    }

    /**
     * Reserves room before the first item of each section for the section header.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State recyclerState) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.getViewLayoutPosition();
        // Reset first, so rows that start no section or have no adapter position get no extra
        // room.
        outRect.set(0, 0, 0, 0);

        final int position = parent.getChildAdapterPosition(view);

        if (position == RecyclerView.NO_POSITION)
            return;

        // Passed as newestFirst, so in a reversed list a start is judged against position + 1, and
        // the last adapter position counts as one.
        boolean reverseLayout = orientationHelper.isReverseLayout(parent);

        if (headerLocator.isSectionStart(position, reverseLayout)) {
            View header = viewFinder.getHeaderView(parent, position);
            int orientation = orientationHelper.getOrientation(parent);

            spacingHelper.getOffsets(headerBounds, header);

            if (orientation == OrientationHelper.VERTICAL) {
                // Example: a 40 px header with top and bottom offsets of 8 reserves 56 px before
                // the item; horizontal lists use the width and side offsets instead.
                outRect.top = header.getHeight() + headerBounds.top + headerBounds.bottom;
            } else {
                outRect.left = header.getWidth() + headerBounds.left + headerBounds.right;
            }
        }
    }

    /**
     * Draws the header of every section start, and the header stuck to the leading edge,
     * pushed away by the following header when they meet.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State recyclerState) {
        final int childCount = parent.getChildCount();

        // Nothing to draw when no children are attached or the adapter is empty.
        if ((childCount <= 0) || ((MessagesAsListAdapter) headerAdapter).getItemCount() <= 0)
            return;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            final int position = parent.getChildAdapterPosition(child);

            if (position != RecyclerView.NO_POSITION) {
                // a child that reached the leading edge keeps the header of its group stuck there
                int parentOrientation = orientationHelper.getOrientation(parent);
                // decorRect holds the child's own offsets here; a child whose leading edge is at
                // or before that offset counts as having reached the edge.
                headerLocator.spacingHelper.getOffsets(headerLocator.decorRect, child);

                boolean isStickyHeader;
                if (parentOrientation == OrientationHelper.VERTICAL) {
                    isStickyHeader = child.getTop() <= headerLocator.decorRect.top;
                } else {
                    isStickyHeader = child.getLeft() <= headerLocator.decorRect.left;
                }
                // Only children in a group (sequence 0 or more) can pin a header, matching the
                // groupId < 0 test in isSectionStart.
                isStickyHeader = isStickyHeader && ((MessagesAsListAdapter) headerLocator.headerAdapter).messageList.getSequenceAt(position) >= 0;

                if (isStickyHeader || headerLocator.isSectionStart(position, orientationHelper.isReverseLayout(parent))) {
                    View firstHeader = viewFinder.getHeaderView(parent, position);
                    Rect headerOffset = headerRects.get(position);

                    if (headerOffset == null) {
                        headerOffset = new Rect();
                        headerRects.put(position, headerOffset);
                    }

                    int orientation = headerLocator.orientationHelper.getOrientation(parent);

                    // decorRect is overwritten with the header's offsets, so from here on it no
                    // longer describes the child.
                    headerLocator.spacingHelper.getOffsets(headerLocator.decorRect, firstHeader);

                    int marginLeft = 0;
                    int marginTop = 0;
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    // Other layout param types count as zero margins.
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        marginLeft = ((ViewGroup.MarginLayoutParams) lp).leftMargin;
                        marginTop = ((ViewGroup.MarginLayoutParams) lp).topMargin;
                    }

                    int startX = 0, startY = 0;
                    // The header sits just before its child but never past the padded edge.
                    // Example: child top 300, no margin, header 40 high, offsets 8 and 8, padding
                    // 16 with clipToPadding gives max(252, 24) = 252. With the child scrolled to
                    // top -10, max(-58, 24) = 24 keeps the header pinned.
                    if (orientation == OrientationHelper.VERTICAL) {
                        startX = (child.getLeft() - marginLeft) + headerLocator.decorRect.left;
                        startY = Math.max(child.getTop() - marginTop - firstHeader.getHeight() - headerLocator.decorRect.bottom, (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0) + headerLocator.decorRect.top);
                    } else {
                        startX = Math.max(child.getLeft() - marginLeft - firstHeader.getWidth() - headerLocator.decorRect.right, (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0) + headerLocator.decorRect.left);
                        startY = (child.getTop() - marginTop) + headerLocator.decorRect.top;
                    }

                    // Right and bottom follow from the header's size; drawing reads only left and
                    // top.
                    headerOffset.set(startX, startY, startX + firstHeader.getWidth(), startY + firstHeader.getHeight());

                    // check the next header - if firstHeader is close to the top of the view, start pushing up the stuck item, so it is contiguous
                    if (isStickyHeader) {
                        View nextHeader = null;
                        boolean hasStuckHeader = false;
                        // Returns the first child in layout order not still covered by this
                        // header, or null, and rewrites decorRect while scanning.
                        View stickyHeader = headerLocator.findHeaderView(parent, firstHeader);
                        int stickyPosition = parent.getChildAdapterPosition(stickyHeader);

                        // If that child has no adapter position, hasStuckHeader stays false and
                        // the header stays where it was placed.
                        if (stickyPosition != RecyclerView.NO_POSITION) {
                            // find next header view and compute the offset
                            boolean isReverseLayout = headerLocator.orientationHelper.isReverseLayout(parent);
                            if (stickyPosition > 0 && headerLocator.isSectionStart(stickyPosition, isReverseLayout)) {
                                nextHeader = headerLocator.viewFinder.getHeaderView(parent, stickyPosition);
                                // decorRect now takes the next header's offsets and tempRect the
                                // pinned header's; the overlap test below uses both.
                                headerLocator.spacingHelper.getOffsets(headerLocator.decorRect, nextHeader);
                                headerLocator.spacingHelper.getOffsets(headerLocator.tempRect, firstHeader);

                                int headerHeight = 0;
                                int bottomMargin = 0;

                                if (headerLocator.orientationHelper.getOrientation(parent) == OrientationHelper.VERTICAL) {
                                    // startX serves as scratch for the child's leading edge;
                                    // headerOffset is already filled, so this does not move the
                                    // header.
                                    startX = stickyHeader != null ? stickyHeader.getTop() : 0;
                                    headerHeight = nextHeader.getHeight();
                                    bottomMargin = headerLocator.decorRect.bottom;
                                    // Example: child top 100, next header 40 high with offsets 8
                                    // and 8 gives 44; padding 16 plus the pinned header's bottom
                                    // 40 and offsets 8 and 8 gives 72. Since 44 < 72 the headers
                                    // overlap, so the push runs.
                                    hasStuckHeader = (startX - bottomMargin - headerHeight - headerLocator.decorRect.top) < (parent.getPaddingTop() + firstHeader.getBottom() + headerLocator.tempRect.top + headerLocator.tempRect.bottom);
                                } else {
                                    startX = stickyHeader != null ? stickyHeader.getLeft() : 0;
                                    headerHeight = nextHeader.getWidth();
                                    bottomMargin = headerLocator.decorRect.right;
                                    hasStuckHeader = (startX - bottomMargin - headerHeight - headerLocator.decorRect.left) < (parent.getPaddingLeft() + firstHeader.getRight() + headerLocator.tempRect.left + headerLocator.tempRect.right);
                                }
                            }
                        }

                        if (hasStuckHeader) {
                            // Same lookup as above; it rewrites decorRect again, so the offsets
                            // are reloaded after it.
                            View currentHeader = headerLocator.findHeaderView(parent, firstHeader);
                            int currentPosition = parent.getChildAdapterPosition(currentHeader);
                            View nextHeader2 = headerLocator.viewFinder.getHeaderView(parent, currentPosition);

                            int orientation2 = headerLocator.orientationHelper.getOrientation(parent);

                            int headerHeight = 0;
                            int bottomMargin = 0;

                            headerLocator.spacingHelper.getOffsets(headerLocator.decorRect, nextHeader2);
                            headerLocator.spacingHelper.getOffsets(headerLocator.tempRect, firstHeader);

                            if (orientation2 == OrientationHelper.VERTICAL) {
                                bottomMargin = parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0;
                                // headerHeight here is the padded edge plus the pinned header's
                                // own offsets, not a view height.
                                headerHeight += bottomMargin + headerLocator.tempRect.top + headerLocator.tempRect.bottom;

                                int next = currentHeader.getTop() - nextHeader2.getHeight();
                                // Continuing the example: 100 - 40 = 60, minus offsets 16 gives
                                // 44, minus the 40 px header gives 4, minus 32 gives y = -28.
                                int y = next - (headerLocator.decorRect.bottom + headerLocator.decorRect.top) - firstHeader.getHeight() - headerHeight;

                                // push the stuck header so it is contiguous
                                if (y < headerHeight) {
                                    // -28 < 32, so a header pinned at top 24 is drawn at -4,
                                    // sliding out as the next header advances.
                                    headerOffset.top = headerOffset.top + y;
                                }
                            } else {
                                bottomMargin = parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0;
                                headerHeight += bottomMargin + headerLocator.tempRect.left + headerLocator.tempRect.right;

                                int next = currentHeader.getLeft() - nextHeader2.getWidth();
                                int x = next - (headerLocator.decorRect.right + headerLocator.decorRect.left) - firstHeader.getWidth() - headerHeight;

                                // push the stuck header so it is contiguous
                                if (x < headerHeight) {
                                    // Horizontal lists shift left in the same way.
                                    headerOffset.left = headerOffset.left + x;
                                }
                            }
                        }
                    }

                    // save and restore keep this header's clip and translation out of the next
                    // child's drawing.
                    canvas.save();
                    // keep the header inside the padded area of the list
                    if (parent.getLayoutManager().getClipToPadding()) {
                        Rect clipBounds = clipHelper.bounds;
                        // The header's offsets are read into the clip rect first; the set below
                        // uses the right (vertical) or bottom (horizontal) offset before
                        // overwriting it.
                        clipHelper.offsetHelper.getOffsets(clipBounds, firstHeader);
                        if (clipHelper.orientationHelper.getOrientation(parent) == OrientationHelper.VERTICAL) {
                            clipBounds.set(parent.getPaddingLeft(), parent.getPaddingTop(),
                                    parent.getWidth() - parent.getPaddingRight() - clipBounds.right,
                                    parent.getHeight() - parent.getPaddingBottom());
                        } else {
                            clipBounds.set(parent.getPaddingLeft(), parent.getPaddingTop(),
                                    parent.getWidth() - parent.getPaddingRight(),
                                    parent.getHeight() - parent.getPaddingBottom() - clipBounds.bottom);
                        }
                        canvas.clipRect(clipHelper.bounds);
                    }
                    // The header draws in its own coordinates, so translating moves its origin to
                    // the computed top-left.
                    canvas.translate(headerOffset.left, headerOffset.top);
                    firstHeader.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
