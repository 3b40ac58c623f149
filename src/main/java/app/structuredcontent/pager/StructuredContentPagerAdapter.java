/*
 * Supplies the pages of a ViewPager from a list of layout children, building each page's view when
 * the pager asks for it and removing it on destroy. Each page gets a fresh
 * StructuredContentViewBuilder wired with a no-op container operations object, while the
 * operations given to the constructor are only read for their offset when sizing pages. The view
 * added to the pager is also returned as the page key, which the identity check in
 * isViewFromObject depends on.
 */
package app.structuredcontent.pager;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.sdk.messaging.structured.content.model.LayoutChildElement;
import app.messaging.ui.setup.Dimens;
import app.conversation.messages.loader.JsonArrayCallback;
import app.structuredcontent.elements.ContainerOperations;
import app.structuredcontent.elements.NoOpContainerOperations;
import app.structuredcontent.elements.StructuredContentViewBuilder;

import java.util.List;

/**
 * StructuredContentPagerAdapter -
 * An adapter for the {@link ViewPager}
 */
public class StructuredContentPagerAdapter extends PagerAdapter {

    // The application context needed to construct the elements views
    public Context context;
    // The list of elements inside the layout
    public List<LayoutChildElement> elements;
	public ContainerOperations emptyOperations = new NoOpContainerOperations();
    public JsonArrayCallback contentHandler;
    public ContainerOperations operations;
	public String contentTag;


    public StructuredContentPagerAdapter(final Context context, final String contentTag,
                                  final List<LayoutChildElement> elements,
                                  final ContainerOperations operations, final JsonArrayCallback contentHandler) {
        this.context = context;
        this.elements = elements;
		this.contentTag = contentTag;
        this.operations = operations;
        this.contentHandler = contentHandler;
    }

    @Override
    public int getCount() {
        return elements.size();
    }

	@Override
	public float getPageWidth(int position) {
	    float result = 0.0f;

	    Resources resources = context.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();

		// The card width as a fraction of the screen, accounting for the screen's density
		TypedValue typedValue = new TypedValue();
		resources.getValue(Dimens.structured_content_width_percent, typedValue, true);

		// If the resource is not a fraction, the base stays 0 and only the extra tenth remains.
		if(typedValue.type == TypedValue.TYPE_FRACTION){
		    result = typedValue.getFraction(1.0f, 1.0f);
        }

		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		// Add 10% to the width fraction
		int offset = operations.getOffset();
        // The fraction is widened by the offset relative to the screen width, then scaled by
        // scaledDensity over density; for example 0.8 on a 1000-pixel screen with offset 100 and
        // equal densities gives 1100 * 0.8 / 1000 + 0.1 = 0.98.
        result = ((screenWidth + offset) * result/screenWidth + 0.1f) * displayMetrics.scaledDensity /displayMetrics.density;
		return result;
	}

    @Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        StructuredContentViewBuilder viewBuilder = new StructuredContentViewBuilder(context,
                contentTag, contentHandler, emptyOperations);
        elements.get(position).accept(viewBuilder);
        container.addView(viewBuilder.container);
	    return viewBuilder.container;
    }

    @Override
    public void destroyItem(final ViewGroup collection, final int position, final Object view) {
        // The object is the view returned by instantiateItem, so the cast holds.
        collection.removeView((View) view);
    }
}
