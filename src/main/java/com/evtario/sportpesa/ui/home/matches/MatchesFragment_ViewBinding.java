/*
 * Binds MatchesFragment's promo header, odds filter bar and share buttons on top of the base list
 * binding, and wires their debounced clicks. The header and both share buttons are looked up
 * without being required, so layouts without them still bind. The filter bar, its value text and
 * its close button are required. Closing the filter resets the odds filter to zero in both the
 * fragment and its adapter.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MatchesFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
    public MatchesFragment target;
    public View viewTwitter;
    public View viewFb;
    public View viewCloseFilter;

    public MatchesFragment_ViewBinding(final MatchesFragment target, View source) {
        super(target, source);

        this.target = target;

        // Uses findViewById rather than findRequiredView, so a layout without the header view
        // leaves rvHeader null; the fragment checks for that before use.
        target.rvHeader = Utils.castView(source.findViewById(R.id.rv_header), R.id.rv_header, "field 'rvHeader'", RecyclerViewHeader.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_reset_filter, "field 'llOddsFilter'");
        target.llOddsFilter = Utils.castView(view, R.id.ll_reset_filter, "field 'llOddsFilter'", LinearLayout.class);
        target.tvOddsFilter = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds_filter_value, "field 'tvOddsFilter'"), R.id.tv_odds_filter_value, "field 'tvOddsFilter'", TextView.class);
        view = source.findViewById(R.id.ll_twitter);
        // The share buttons are optional, and only the ones found get a stored reference and a
        // listener.
        if (view != null) {
            viewTwitter = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShareFreeJpClick(v);
                }
            });
        }
        view = source.findViewById(R.id.ll_fb);
        if (view != null) {
            viewFb = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShareFreeJpClick(v);
                }
            });
        }
        view = Utils.findRequiredView(source, R.id.img_close_filter, "method 'onViewClicked'");
        viewCloseFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The assignment sets target.oddsFilter to 0 and passes that 0 to the adapter,
                // together with marketLoader's empty flag. The adapter field is read directly, so
                // getAdapter must already have built it.
                target.adapter.setOddsValue(target.oddsFilter = 0D, target.marketLoader.isEmpty());
                // The list is reloaded from the presenter only when marketLoader is not empty;
                // otherwise only the adapter is told about the cleared filter.
                if (!target.marketLoader.isEmpty()) {
                    target.presenter.loadHighlightsOrToday(
                            target.listType,
                            target.sportId,
                            false,
                            false,
                            true,
                            target.oddsFilter);
                }
                // Hides the bar with INVISIBLE, which keeps its space in the layout.
                target.updateOddsFilterView(false);
            }
        });
    }

    @Override
    public void unbind() {
        MatchesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvHeader = null;
        target.llOddsFilter = null;
        target.tvOddsFilter = null;

        // The optional share buttons are cleared only if they were found at bind time.
        if (viewTwitter != null) {
            viewTwitter.setOnClickListener(null);
            viewTwitter = null;
        }
        if (viewFb != null) {
            viewFb.setOnClickListener(null);
            viewFb = null;
        }
        viewCloseFilter.setOnClickListener(null);
        viewCloseFilter = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
