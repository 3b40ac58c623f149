/*
 * Lays out structured-content quick reply buttons in at most three horizontal rows inside a
 * horizontally scrolling area, and moves that scroll position to follow accessibility focus.
 * setQuickRepliesElement creates one LinearLayout per row, hands each element to a
 * QuickRepliesViewBuilder to get its button, and appends the rows to the inflated row container.
 * Every row gets its own AccessibilityRowDelegate, but all of them share this control's atStart,
 * atEnd, focusedView and currentRow fields, so where focus leaves one row decides how the next row
 * is scrolled.
 */
package com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.quickreplies;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.conversation.messages.loader.JsonArrayCallback;
import app.structuredcontent.StructuredContentMarker;
import app.structuredcontent.elements.ContainerOperations;
import app.structuredcontent.elements.NoOpContainerOperations;
import app.structuredcontent.elements.QuickRepliesViewBuilder;
import app.sdk.messaging.structured.content.model.LayoutChildElement;
import f.h.d.w0.a.b.container.RepliesContainer;
import f.h.d.w0.a.b.element.TitleElement;

public class QuickRepliesControl extends ScrollView {

    public HorizontalScrollView buttonsScrollView;
    /**
     * atStart and atEnd record whether accessibility focus last left the first or the last button
     * of a row with more than one button; both are false otherwise.
     */
    public boolean atStart;
    public boolean atEnd;
    public View focusedView;
    public ViewGroup currentRow;
    public ContainerOperations buttonFactory = new NoOpContainerOperations();

    public QuickRepliesControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickRepliesControl(Context context) {
        super(context);
    }

    /**
     * When we create a quick replies element we add the following:
     *
     * 1. ScrollView element
     * 2. LinearLayout - that holds all the rows
     * 3. LinearLayout (generated) - that is responsible for a single row with elements in a row orientation
     *
     */

    public void setQuickRepliesElement(RepliesContainer element, int leftMargin, String sdeTitle, JsonArrayCallback actionOrFailCallback, StructuredContentMarker marker) {
        LogCategory logCategory = LogCategory.QUICK_REPLIES;

        Context context = getContext();
        setContentDescription(context.getResources().getString(StringResources.lpmessaging_ui_quick_replies_section));
        double allButtonsCount = element.elements.size();
        // Both counts are doubles so the division keeps its fraction before ceil; with ints, 7 / 3
        // would truncate to 2.
        double itemPerRow = element.itemsPerRow;

        int numberOfRows = (int) Math.ceil(allButtonsCount / itemPerRow);

        int rowItemPadding = (int) getResources().getDimension(Dimens.lpui_quick_reply_button_vertical_margin);
        // Trace: 7 buttons at 3 per row give ceil(7/3) = 3 rows holding 3, 3 and 1; 10 buttons at
        // 2 per row give 5, capped to 3, so the rows hold 2, 2 and the remaining 6. An empty list
        // gives 0 rows and adds nothing.
        numberOfRows = Math.min(numberOfRows, 3);
        Logger2.debug("QuickRepliesControl", logCategory, "numberOfRows = " + numberOfRows);

        // 1-based position of the next button, passed to each builder with the total button count.
        int count = 1;
        int totalButtonsCount = 0;
        int outerLoopcounter = 0;

        // The inflated layout must already hold both of these views; findViewById returns null
        // otherwise and the padding call would throw.
        buttonsScrollView = (HorizontalScrollView) findViewById(ViewIds.buttons_horizontal_scroll_view); // horizontal scroll view of the buttons
        LinearLayout buttonsRowLayout = findViewById(ViewIds.buttons_row_layout); // holds the generated rows
        buttonsRowLayout.setPadding(leftMargin, 0, 0, 0);
        while (outerLoopcounter < numberOfRows) {
            LinearLayout linearLayoutInner = new LinearLayout(getContext());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMargins(0, 0, 0, rowItemPadding); // margin between rows
            linearLayoutInner.setLayoutParams(linearLayoutParams);
            linearLayoutInner.setOrientation(LinearLayout.HORIZONTAL);

            linearLayoutInner.setAccessibilityDelegate(new AccessibilityRowDelegate());

            // the last row takes all the remaining buttons
            int loopCount = (outerLoopcounter == numberOfRows - 1) ? element.elements.size() : element.itemsPerRow;

            Logger2.debug("QuickRepliesControl", logCategory, "Adding buttons to row " + (outerLoopcounter + 1));
            for (int loopCounter = 0; loopCounter < loopCount; ++loopCounter) {
                QuickRepliesViewBuilder control = new
                        QuickRepliesViewBuilder(getContext(), linearLayoutInner, sdeTitle, actionOrFailCallback, marker, count, element.elements.size(), buttonFactory);

                ++count;
                LayoutChildElement layoutChildElement = element.elements.get(totalButtonsCount);
                // The builder receives the element through accept; its buttonView is what is added
                // to the row below.
                layoutChildElement.accept(control);

                // The cast only serves the debug log: a non-title element is logged as an error,
                // but its button is still added.
                try {
                    TitleElement titleElement = (TitleElement) layoutChildElement;
                    Logger2.debug("QuickRepliesControl", logCategory, "Adding button: '" + Logger2.describe(titleElement.title) + "'");
                } catch (Exception e) {
                    Logger2.error("QuickRepliesControl", logCategory, "setQuickRepliesElement: element is not ButtonElement. Cannot log", e);
                }
                linearLayoutInner.addView(control.buttonView);
                ++totalButtonsCount;
                // Fires only in the last row, because the ceil-based row count keeps the earlier
                // rows full; returning here attaches that row and ends the last row's loop, whose
                // bound is the whole list size, before get can run past the end.
                if (totalButtonsCount == element.elements.size()) {
                    buttonsRowLayout.addView(linearLayoutInner);
                    return;
                }
            }
            buttonsRowLayout.addView(linearLayoutInner);
            ++outerLoopcounter;
        }
    }

    /**
     * Scrolls buttonsScrollView to keep the focused button visible and carries focus between rows.
     * Touch-exploration hover sets focusedView, and while it is set, focus events cause no
     * scrolling.
     */
    public class AccessibilityRowDelegate extends View.AccessibilityDelegate {
        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            // Width of the device display from system metrics, not the width of this control.
            final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                final LinearLayout rlv = (LinearLayout) host;
                if (rlv.getChildAt(0) == child && rlv.getChildCount() > 1) {
                    atStart = true;
                    atEnd = false;
                } else if (rlv.getChildAt(rlv.getChildCount() - 1) == child && rlv.getChildCount() > 1) {
                    atEnd = true;
                    atStart = false;
                } else {
                    atEnd = false;
                    atStart = false;
                }
            }

            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                focusedView = child;
                currentRow = host;
            } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_EXIT) {
                focusedView = null;
            } else if (focusedView == null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {

                if (currentRow != host) {
                    currentRow = host;

                    if (atEnd) {
                        // Focus left the end of the previous row, so the negative offset scrolls
                        // to the left edge and the new row's first button gets focus.
                        buttonsScrollView.scrollTo(-host.getWidth(), 0);
                        currentRow.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    } else if (atStart && host.getChildAt(host.getChildCount() - 1).getRight() > screenWidth) {
                        // Focus left the start of the previous row and this row runs past the
                        // screen; e.g. a 1500 px row on a 1080 px screen scrolls to 1500 - 540 =
                        // 960, then the last button gets focus.
                        buttonsScrollView.scrollTo(currentRow.getWidth() - (screenWidth / 2), 0);
                        currentRow.getChildAt(currentRow.getChildCount() - 1).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                } else if (host.getChildAt(0) != child) {
                    // Within the same row, any button but the first is scrolled so its center sits
                    // a third of the way across: left 900, width 200, screen 1080 gives 900 - 360
                    // + 100 = 640.
                    int end = (child.getLeft() - (screenWidth / 3));

                    end += (child.getWidth() / 2);

                    buttonsScrollView.scrollTo(end, 0);
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
