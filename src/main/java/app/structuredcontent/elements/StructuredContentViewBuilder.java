/*
 * Turns a tree of structured-content elements into Android views by acting as a visitor. Each
 * visit method inflates a view for one element, styles its corners, borders and margins from the
 * element's bottom, left, top and right flags, and adds it to the shared container field.
 * visitLayout drives the recursion: it temporarily replaces container with a new horizontal or
 * vertical LinearLayout, calls accept on each child so the children land in it, then inserts
 * separators and reattaches the layout to the previous container. The first visit on an empty
 * builder decides the root: ensureContainer makes a vertical LinearLayout, while carousel and
 * quick-reply visits install their own pager or control. Accessibility text is collected as views
 * are added and copied to the current container each time.
 */
package app.structuredcontent.elements;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.MapView;
import com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.quickreplies.QuickRepliesControl;
import com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.viewpager.CustomViewPager;
import com.evdedex.infra.ui.view.ui.RoundedCornersLayout;

import app.util.view.ViewUtils;
import app.conversation.messages.loader.JsonArrayCallback;
import app.structuredcontent.pager.StructuredContentPagerAdapter;
import app.structuredcontent.pager.StructuredContentPageListener;
import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.ViewIds;
import app.messaging.ui.setup.LayoutResources;
import app.messaging.ui.setup.StringResources;
import com.squareup.picasso.RequestCreator;
import app.core.log.Logger2;
import app.sdk.messaging.structured.content.model.LayoutChildElement;
import f.h.d.w0.a.b.element.ImageElement;
import f.h.d.w0.a.b.element.LocationElement;
import f.h.d.w0.a.b.element.TextElement;
import f.h.d.w0.a.b.element.TextStyle;
import f.h.d.w0.a.b.element.TitleElement;
import f.h.d.w0.a.b.container.PaddingContainer;
import f.h.d.w0.a.b.container.RepliesContainer;
import f.h.d.w0.a.b.container.VerticalContainer;

public class StructuredContentViewBuilder extends ElementViewBuilder {

    /**
     * Current ViewGroup that the visit methods add into. It is null until the first visit creates
     * or sets a root, and visitLayout swaps it while a nested group's children are being built.
     */
    public ViewGroup container = null;

    public StructuredContentViewBuilder(Context context, String containerId, JsonArrayCallback contentHandler, ContainerOperations callback) {
        super(context, containerId, contentHandler, callback);
    }

    @Override
    public void visitButton(TitleElement buttonElement) {
        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing container as parent with attachToRoot false gives the view layout params
        // generated by container without adding it. The LinearLayout.LayoutParams cast further
        // down relies on this.
        RelativeLayout buttonContainer = (RelativeLayout) inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_element_button, container, false);
        TextView buttonView = buttonContainer.findViewById(ViewIds.button_text);
        float pxBordersSize = ViewUtils.getDimension(Dimens.structured_content_border_width);

        boolean bottom = buttonElement.bottom;
        boolean left = buttonElement.left ;
        boolean top = buttonElement.top ;
        boolean right = buttonElement.right;

        float pxTopLeft = 0;
        float pxTopRight = 0;
        float pxBottomLeft = 0;
        float pxBottomRight = 0;

        // Each corner takes its radius from the pair of side flags that meet there: bottom and
        // left for bottom-left, left and top for top-left, and so on. A corner whose check fails
        // stays square at 0.
        if(bottom == left) //[x,x,ꞏ,ꞏ]
            pxBottomLeft = context.getResources().getDimension(Dimens.structured_content_bottom_left_radius);
        if(left == top) //[ꞏ,x,x,ꞏ]
            pxTopLeft = context.getResources().getDimension(Dimens.structured_content_top_left_radius);
        if(top == right) //[ꞏ,ꞏ,x,x]
            pxTopRight = context.getResources().getDimension(Dimens.structured_content_top_right_radius);
        if(right == bottom) //[x,ꞏ,ꞏ,x]
            pxBottomRight = context.getResources().getDimension(Dimens.structured_content_bottom_right_radius);


        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)buttonContainer.getLayoutParams();
        // A margin of the border width is left only on the sides whose flag is set. With left and
        // top true and a border width of 1px, the margins become (1, 1, 0, 0).
        linearParams.setMargins(left ? (int) pxBordersSize : 0,
                top ? (int) pxBordersSize : 0
                , right ? (int) pxBordersSize : 0
                , bottom ? (int) pxBordersSize : 0);

        buttonContainer.setLayoutParams(linearParams);

        GradientDrawable gradient = new GradientDrawable();
        gradient.mutate(); // Mutate the drawable so that it doesn't share its state with other instances
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setColor(ContextCompat.getColor(context, ColorResources.structured_content_background_color));
        gradient.setStroke(0, 0);

        // GradientDrawable takes eight values, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left, so each radius is written twice.
        gradient.setCornerRadii(new float[]{pxTopLeft,pxTopLeft,pxTopRight,pxTopRight,pxBottomRight,pxBottomRight,pxBottomLeft,pxBottomLeft});

        buttonContainer.setBackground(gradient);

        buttonView.setText(buttonElement.title);

        // An empty GradientDrawable serves as a plain background wherever the resource button
        // drawable is not wanted.
        GradientDrawable buttonDrawable = new GradientDrawable();

        // if this is link action - set paint flags for underline
        if (buttonElement.hasLinkAction) {
            // apply underlined flag to the text paint (indicates url)
            buttonView.setPaintFlags(buttonView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // in case of predefined resource be asked disable button shadow, override current with clean drawable
            buttonView.setBackground(buttonDrawable);
        }
        else if (ViewUtils.getBoolean(BooleanResourceIds.structured_content_button_background_enabled)) {
            buttonView.setBackground(ContextCompat.getDrawable(context, DrawableResources.lp_structured_content_button));
        } else {
            buttonView.setBackground(buttonDrawable);
        }

        TextStyle style = buttonElement.style;

        // This is the gradient set on the container above. Mutating it before setColor keeps the
        // change to this view, and a style background colour replaces the default one.
        GradientDrawable gradientDrawable = (GradientDrawable) buttonContainer.getBackground();
        gradientDrawable.mutate();
        if (style.backgroundColor != null) {
            gradientDrawable.setColor(style.backgroundColor.intValue());
        }

        boolean isLinkAction = buttonElement.hasLinkAction;

        applyStyle(buttonView, style);

        // Only the resource button drawable gets a border, drawn in the style's text colour at the
        // button border width. Link buttons and the plain-drawable case get no stroke.
        if (!isLinkAction && ViewUtils.getBoolean(BooleanResourceIds.structured_content_button_background_enabled)) {
            //set border here
            final int rawBorderSize = (int) context.getResources().getDimension(Dimens.lpui_sc_button_border_width);
            GradientDrawable gradientDrawable1 = (GradientDrawable) buttonView.getBackground();
            gradientDrawable1.mutate();
            if (style.color != null) {
                gradientDrawable1.setStroke(rawBorderSize, style.color.intValue());
            }
        }

        // Click binding and accessibility text attach to the outer container rather than the inner
        // TextView. The empty prefix makes the description read ", value, type, ".
        bindClick(buttonElement, buttonContainer);
        appendContentDescription(buttonContainer, "", buttonElement.getType(), buttonElement.value);
        container.addView(buttonContainer);
    }

    @Override
    public void visitMedia(ImageElement mediaElement) {
        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        RoundedCornersLayout imageContainer = (RoundedCornersLayout) inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_element_image, container, false);
        ImageView imageView = imageContainer.findViewById(ViewIds.image_element);

        boolean bottom = mediaElement.bottom;
        boolean left = mediaElement.left ;
        boolean top = mediaElement.top ;
        boolean right = mediaElement.right;
        float pxTopLeft = 0;
        float pxTopRight = 0;
        float pxBottomLeft = 0;
        float pxBottomRight = 0;

        // Here each corner follows a single flag: bottom gives bottom-left, left gives top-left,
        // top gives top-right and right gives bottom-right. visitMap uses the same mapping.
        if(bottom)
            pxBottomLeft = context.getResources().getDimension(Dimens.structured_content_bottom_left_radius);

        if(left)
            pxTopLeft = context.getResources().getDimension(Dimens.structured_content_top_left_radius);

        if(top)
            pxTopRight = context.getResources().getDimension(Dimens.structured_content_top_right_radius);

        if(right)
            pxBottomRight = context.getResources().getDimension(Dimens.structured_content_bottom_right_radius);


        float pxBordersSize = ViewUtils.getDimension(Dimens.structured_content_border_width);
        int borderColor = ViewUtils.getColor(ColorResources.structured_content_border_color);

        // Radii are passed in the order bottom-left, top-left, top-right, bottom-right, and border
        // flags in the order bottom, left, top, right, matching the locals above.
        imageContainer.setCornersRadius(pxBottomLeft, pxTopLeft, pxTopRight, pxBottomRight);
        imageContainer.setBorders(bottom, left, top, right);
        imageContainer.setBorderColor(borderColor);
        imageContainer.setBorderWidth(pxBordersSize);

        // The load is asynchronous: into starts it with no callback and returns, so the image can
        // arrive after the view has been added.
        RequestCreator imageRequest = ViewUtils.getImageLoader(imageView.getContext()).load(mediaElement.url);
        imageRequest.error(DrawableResources.lp_messaging_ui_icon_image_broken);
        imageRequest.into(imageView, null);

        bindClick(mediaElement, imageContainer);
        appendContentDescription(imageView, context.getString(StringResources.lp_accessibility_sc_image), mediaElement.getType(), mediaElement.value);
        container.addView(imageContainer);
    }

    @Override
    public void visitMap(LocationElement mapElement) {

        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        RoundedCornersLayout mapContainer = (RoundedCornersLayout) inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_element_map, container, false);
        MapView mapView = mapContainer.findViewById(ViewIds.map_view_element);

        boolean bottom = mapElement.bottom;
        boolean left = mapElement.left ;
        boolean top = mapElement.top ;
        boolean right = mapElement.right;
        float pxTopLeft = 0;
        float pxTopRight = 0;
        float pxBottomLeft = 0;
        float pxBottomRight = 0;

        if(bottom)
            pxBottomLeft = context.getResources().getDimension(Dimens.structured_content_bottom_left_radius);

        if(left)
            pxTopLeft = context.getResources().getDimension(Dimens.structured_content_top_left_radius);

        if(top)
            pxTopRight = context.getResources().getDimension(Dimens.structured_content_top_right_radius);

        if(right)
            pxBottomRight = context.getResources().getDimension(Dimens.structured_content_bottom_right_radius);


        float pxBordersSize = ViewUtils.getDimension(Dimens.structured_content_border_width);
        int borderColor = ViewUtils.getColor(ColorResources.structured_content_border_color);

        mapContainer.setCornersRadius(pxBottomLeft, pxTopLeft, pxTopRight, pxBottomRight);
        mapContainer.setBorders(bottom, left, top, right);
        mapContainer.setBorderColor(borderColor);
        mapContainer.setBorderWidth(pxBordersSize);


        // When the inflated layout has no map view, nothing is added to container, so the element
        // produces no view.
        if (mapView != null)
        {
            // A MapView must receive onCreate before getMapAsync; passing null means there is no
            // saved state to restore.
            mapView.onCreate(null);

            // The callback is given this builder, the element and the view, so work on the ready
            // map happens there after this method has returned.
            MapReadyCallback mapReadyCallback = new MapReadyCallback(this, mapElement, mapView);
            mapView.getMapAsync(mapReadyCallback);

            String tag = "ViewBuilderVisitor";
            String message = "onGlobalLayout: setting PreDraw listener ";
            Logger2.debug(tag, message, null);

            mapView.getViewTreeObserver().addOnPreDrawListener(new MapPreDrawListener(this, mapView));

            appendContentDescription(mapView, context.getString(StringResources.lp_accessibility_sc_map), mapElement.getType(), mapElement.value);
            container.addView(mapContainer);
        }
    }

    @Override
    public void visitTable(TextElement textElement) {

        ensureContainer();

        LayoutInflater inflater = LayoutInflater.from(context);
        TextView textView = (TextView) inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_element_text_view, container, false);
        textView.setText(textElement.text);

        float pxBordersSize = ViewUtils.getDimension(Dimens.structured_content_border_width);

        boolean bottom = textElement.bottom;
        boolean left = textElement.left ;
        boolean top = textElement.top ;
        boolean right = textElement.right;

        float pxTopLeft = 0;
        float pxTopRight = 0;
        float pxBottomLeft = 0;
        float pxBottomRight = 0;

        if(bottom == left) //[x,x,ꞏ,ꞏ]
            pxBottomLeft = context.getResources().getDimension(Dimens.structured_content_bottom_left_radius);

        if(left == top) //[ꞏ,x,x,ꞏ]
            pxTopLeft = context.getResources().getDimension(Dimens.structured_content_top_left_radius);

        if(top == right) //[ꞏ,ꞏ,x,x]
            pxTopRight = context.getResources().getDimension(Dimens.structured_content_top_right_radius);

        if(right == bottom) //[x,ꞏ,ꞏ,x]
            pxBottomRight = context.getResources().getDimension(Dimens.structured_content_bottom_right_radius);

        GradientDrawable gradient = new GradientDrawable();
        gradient.mutate(); // Mutate the drawable so that it doesn't share its state with other instances
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setColor(context.getResources().getColor(ColorResources.structured_content_background_color));

        gradient.setStroke(0, 0);

        gradient.setCornerRadii(new float[]{pxTopLeft,pxTopLeft,pxTopRight,pxTopRight,pxBottomRight,pxBottomRight,pxBottomLeft,pxBottomLeft});

        textView.setBackground(gradient);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
        linearParams.setMargins(left ? (int) pxBordersSize : 0, top ? (int) pxBordersSize : 0, right ? (int) pxBordersSize : 0, bottom ? (int) pxBordersSize : 0);
        textView.setLayoutParams(linearParams);

        applyStyle(textView, textElement.style);

        // getChildAt returns null for index -1, so an empty container skips the padding step.
        // Otherwise the previous sibling is checked.
        View latestView = container.getChildAt(container.getChildCount()-1);

        if(latestView != null)
        {
            // After a Button, ImageView or MapView the top padding is tripled, for example 8px
            // becomes 24px, while the other paddings are kept.
            if(latestView instanceof Button || latestView instanceof ImageView || latestView instanceof MapView)
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop() * 3, textView.getPaddingRight(), textView.getPaddingBottom());
        }

        // Text cells pass an empty type, so the description reads "prefix, value, , ".
        appendContentDescription(textView, context.getString(StringResources.lp_accessibility_sc_text), "", textElement.value);
        container.addView(textView);
    }

    @Override
    public void visitCarousel(PaddingContainer carousel) {

        // The offset is stored on containerOperations and read back, so the side padding below is
        // whatever that object returns.
        this.containerOperations.setOffset(100);

        int pageMargin = carousel.padding;
        // A throwaway LinearLayout serves only as the inflate parent so the pager gets layout
        // params; it is never shown.
        LinearLayout dummyParent = new LinearLayout(context);
        final CustomViewPager viewPager = (CustomViewPager) LayoutInflater.from(context).
                inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_carousel, dummyParent, false);
        int offsetPixels = containerOperations.getOffset();

        // With clipToPadding off and equal left and right padding, neighbouring pages show inside
        // the padding on each side.
        viewPager.setClipToPadding(false);
        // The carousel padding is treated as dp and converted to pixels for the gap between pages.
        // At density 2.0, a padding of 10 gives 20px.
        int marginInDp = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pageMargin, viewPager.getContext().getResources().getDisplayMetrics());
        viewPager.setPageMargin(marginInDp);
        viewPager.setAccessibilityDelegate(new ViewPagerAccessibilityDelegate(this, null));
        viewPager.setPadding(offsetPixels, 0, offsetPixels, 0);
        viewPager.addOnPageChangeListener(new StructuredContentPageListener(this.containerOperations));
        viewPager.setActivated(true);

        // The pager becomes container only when no container exists yet.
        if (container == null)
            container = viewPager;

        StructuredContentPagerAdapter structuredContentPagerAdapter = new StructuredContentPagerAdapter(context, this.contentTag, carousel.elements, this.containerOperations, this.contentHandler);
        viewPager.setAdapter(structuredContentPagerAdapter);
    }

    @Override
    public void visitLayout(VerticalContainer horizontalContainer) {

        int layout = LayoutResources.lpmessaging_ui_chat_bubble_sc_layout_horizontal;
        if (horizontalContainer.vertical)
            layout = LayoutResources.lpmessaging_ui_chat_bubble_sc_layout_vertical;

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout dummyParent = new LinearLayout(context);

        LinearLayout scLayout = (LinearLayout) inflater.inflate(layout, dummyParent, false);

        ViewGroup parentView = null;

        // Only a root layout gets the border background. A nested one saves the enclosing
        // container so it can be restored after the children are built, since every visit adds
        // into container.
        if (container == null) {
            scLayout.setBackground(context.getResources().getDrawable(DrawableResources.vertical_border_line));
            container = scLayout;
        } else {
            parentView = container;
            container = scLayout;
        }

        int size = 0;

        for (int i = 0; i < horizontalContainer.elements.size() ; i++) {

            LayoutChildElement el = horizontalContainer.elements.get(i);
            size = horizontalContainer.elements.size();

            boolean vertical = horizontalContainer.vertical;

            // Corner flags are set on each child from its position before accept, so they are in
            // place when its visit method styles it. A single child gets all four set true.
            if (size == 1)
                el.setCorners( true,true,true,true);
            else
            {
                // First, last and middle children get different flag sets for each orientation. In
                // a horizontal row, a middle child gets none set.
                if(i == 0)
                {
                    if(vertical)
                        el.setCorners(false,true,true,true);
                    else
                        el.setCorners(false,true,false,false);
                }
                else if(i == horizontalContainer.elements.size()-1)
                {
                    if(vertical)
                        el.setCorners(true,true,false,true);
                    else
                        el.setCorners(false,false,false,true);
                }
                else
                {
                    if(vertical)
                        el.setCorners(false,true,false,true);
                    else
                        el.setCorners(false,false,false,false);
                }
            }

            el.accept(this);
        }

        // addSeparator returns the index of the last view it handled: the child, or a separator
        // just inserted after it. Adding 1 therefore moves to the next original child and never
        // revisits a separator. For children A and B, if a separator goes in after A, 1 is
        // returned and the loop moves to 2, which is B. B has no next child, so 2 is returned and
        // the loop stops at 3, the new child count.
        int currentChildren = 0;
        if(horizontalContainer.vertical) {
             while (currentChildren < container.getChildCount()) {
                 int increment = addSeparator(inflater, currentChildren, false);
                 currentChildren = 1 + increment;
             }
        }
        else
        {
            // In a row every original child gets weight 1, so the children split the row's space
            // by equal weight. Separators are stepped over and keep their own params.
            while(currentChildren < container.getChildCount())
            {
                View child = container.getChildAt(currentChildren);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.weight = 1.0f;
                child.setLayoutParams(params);

                int increment = addSeparator(inflater, currentChildren, true);
                currentChildren = 1 + increment;
            }
        }

        // Adding the finished layout to the restored enclosing container is what nests this group.
        // For a root group, container keeps pointing at the new layout.
        if (parentView != null) {
            parentView.addView(container);
            container = parentView;
        }

        // The whole accumulated description is set on container, which is the enclosing view again
        // when this group was nested.
        this.container.setContentDescription(text.toString());
    }

    @Override
    public void visitQuickReplies(RepliesContainer container) {

        this.containerOperations.setOffset(100);
        int offsetPixels = containerOperations.getOffset();
        LinearLayout dummyParent = new LinearLayout(context);
        QuickRepliesControl quickRepliesElement = (QuickRepliesControl) LayoutInflater.from(context).
                inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_element_quick_replies, dummyParent, false);
        quickRepliesElement.setQuickRepliesElement(container, offsetPixels, contentTag, contentHandler, listener);

        this.containerOperations.setBarVisible(false);
        this.containerOperations.setSwipeEnabled(false);

        if (this.container == null)
        {
            this.container = quickRepliesElement;
        }
    }

    /**
     * Builds "prefix, value, type, " with a null value treated as empty, sets it on the view,
     * appends it to the shared text builder and sets the whole accumulated text on container. With
     * prefix "Image", value null and type "img", the view gets "Image, , img, ". container must be
     * non-null, and each visit method that calls this runs ensureContainer first.
     */
    public final void appendContentDescription(View view, String prefix, String type, String value) {
        if (value == null) value = "";
        String text = new StringBuilder().append(prefix).append(", ")
                .append(value).append(", ")
                .append(type).append(", ")
                .toString();
        view.setContentDescription(text);
        this.text.append(text);
        String fullText = this.text.toString();
        container.setContentDescription(fullText);
    }

    /**
     * Decides whether a separator goes between the child at currentChild and the next view,
     * inserts it right after the child, and returns the index of the last view now handled. Rows
     * use the vertical separator layout and columns the horizontal one, so the line runs across
     * the gap.
     */
    public final int addSeparator(LayoutInflater inflater, int currentChild, boolean horizontal) {
        int layout = horizontal ? LayoutResources.lpmessaging_ui_chat_bubble_sc_vertical_separator : LayoutResources.lpmessaging_ui_chat_bubble_sc_horizontal_separator;

        View child = this.container.getChildAt(currentChild);
        View nextChild = this.container.getChildAt(currentChild + 1);
        // A separator follows when the next view has the button id or is a Button, MapView,
        // ImageView or LinearLayout. It also follows when a TextView comes next in a row, or when
        // a TextView follows a non-TextView. A missing next child never gets one.
        boolean hasSeparator = nextChild != null &&
                (nextChild.getId() == ViewIds.button_element ||
                        nextChild instanceof Button ||
                        nextChild instanceof MapView ||
                        nextChild instanceof ImageView ||
                        nextChild instanceof LinearLayout);

        if (hasSeparator || (nextChild instanceof TextView && horizontal) ||
                (!(child instanceof TextView) && nextChild instanceof TextView)) {

            View sep = inflater.inflate(layout, this.container, false);
            sep.setBackgroundColor(sep.getResources().getColor(ColorResources.structured_content_border_color));
            this.container.addView(sep, currentChild + 1);
            // currentChild now points at the separator, so the caller's +1 skips it.
            currentChild++;
        }

        return currentChild;
    }


    /**
     * Creates a full-width vertical root LinearLayout with the border background the first time an
     * element is visited with no container. Later calls leave the current container as it is.
     */
    public final void ensureContainer() {

        if (container == null) {

            LinearLayout scLayout = new LinearLayout(context);
            scLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            scLayout.setOrientation(LinearLayout.VERTICAL);
            scLayout.setBackground(context.getResources().getDrawable(DrawableResources.vertical_border_line));
            container = scLayout;
        }
    }

}
