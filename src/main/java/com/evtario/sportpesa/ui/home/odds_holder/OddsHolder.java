/*
 * Renders one betting selection into a tappable odds cell and styles its background by the cell's
 * place in a row and whether it is selected. bindSelection and bindSelectionWithHeader each decide
 * whether the cell is enabled, then write a two-line label with a name or header over the odds,
 * enlarging the odds part. Each marks the cell selected when the selection's id is in the supplied
 * set, attaches a click listener that receives this holder, and restyles the cell through
 * applyBackground or applyJackpotBackground. The TextView constructor takes its colours directly,
 * while the LinearLayout constructor binds views and colours through ButterKnife. applyBackground
 * reads oddsView, so it can only follow the assignment made at the start of bindSelection.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.util.view.ViewUtils;

import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.registration.util.TextStyles;
import app.matches.odds.clicks.IndexedSelectionClickListener;
import app.matches.odds.clicks.OddsClickCallback;
import app.matches.odds.clicks.SelectionClickListener;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

@SuppressLint("NonConstantResourceId")
public class OddsHolder {

    /**
     * Replaced on every bindSelection call. Its text decides the DRAW NO BET labelling, and
     * applyBackground fades it when the cell is disabled.
     */
    public TextView oddsView;
    public OddsClickCallback oddsStyle;
    @BindView(R.id.img_arrow_odd)
    public ImageView imgArrowOdds;
    @BindView(R.id.tv_coefficient)
    public TextView tvCoefficient;
    @BindView(R.id.tv_label)
    public TextView tvTitle;
    /**
     * Shows the label and holds the click listener and background. Both bind methods cast it to
     * TextView.
     */
    public final View container;
    public final Context context;
    /**
     * Text colours for unselected and selected cells; each bind call applies one of them as its
     * last step.
     */
    public final int colorNormal;
    public final int colorSelected;
    /**
     * Filled from resources only by the LinearLayout constructor; the TextView constructor sets it
     * from its argument. Used as the fill or stroke colour of selected cells.
     */
    @BindColor(R.color.round_market_count_selected)
    public int clrSelected;
    /**
     * Flat background that style 1 uses when the cell is disabled.
     */
    @BindColor(R.color.round_market_count_selected)
    public int clrOddDisable;


    /**
     * Skips ButterKnife binding, so the bound view fields stay null and every colour comes from
     * the arguments.
     */
    public OddsHolder(TextView container, int selected, int oddDisabled, int colorNormal, int colorSelected) {
        this.container = container;
        this.context=container.getContext();
        this.clrSelected=selected;
        this.clrOddDisable=oddDisabled;
        this.colorNormal=colorNormal;
        this.colorSelected=colorSelected;
    }

    /**
     * Binds the three child views and both colour fields from the layout first, then stores the
     * container and the two text colours.
     */
    public OddsHolder(LinearLayout container, int colorNormal, int colorSelected) {
        ButterKnife.bind(this, container);
        this.container = container;
        this.context = container.getContext();
        this.colorNormal = colorNormal;
        this.colorSelected = colorSelected;
    }

    /**
     * Returns whether the cell at position ends up selected. style 0 and 2 pick the bl and br
     * rounded drawables and style 1 picks a flat colour; isOddPrimary gates whether a matching id
     * counts as selected; quoteDisplay is the price threshold passed to applyBackground.
     */
    public boolean bindSelection(TextView oddsView, List<Selection> selections, int position,int style,boolean isOddPrimary,Set<Selection> selectionSet,boolean disableOdds,Double quoteDisplay){
        this.oddsView=oddsView;
        // Only the odds of the first selection decide whether the market is shown
        Iterator<Selection> iterator=selections.iterator();
        // An empty list counts as available here, so the empty case is caught by the isNotEmpty
        // check on the next line.
        boolean selectionAvailable=!iterator.hasNext() || NullSafe.isNotBlank(iterator.next().getOdds());
        // The cell is disabled when the odds are blank, the list is empty, disableOdds is set or
        // position is past the end. For example, with 2 selections, position 2 fails because 2 >
        // 1. This path clears the text, removes the listener and returns false.
        if(!selectionAvailable || !NullSafe.isNotEmpty(selections) || disableOdds || (NullSafe.isNotEmpty(selections) && position>selections.size()-1)){
            ((TextView) container).setText("");
            applyBackground(style, false,false,false);
            container.setOnClickListener(null);
            return false;
        }else{

            // The guard above already excludes out-of-range positions, so selection is non-null on
            // this path.
            Selection selection= NullSafe.isNotEmpty(selections) && position<selections.size() ? selections.get(position):null;
            StringBuilder builder=new StringBuilder();
            // In DRAW NO BET markets the name becomes HOME for position 0 with style 0 and AWAY
            // for position 1 with style 2. Every other combination gets an empty name.
            if(oddsView.getText().toString().contains("DRAW NO BET")){
                if(position==0 && style==0){
                    builder.append(selection!=null?"HOME":"");
                }else if(position==1 && style==2){
                    builder.append(selection!=null?"AWAY":"");
                }
            }else if(selection!=null && selection.getName().length() > MainActivity.screenDensityScale){
                builder.append(selection.getName().substring(0, MainActivity.screenDensityScale).toUpperCase());
                builder.append("...");
            }else{
                builder.append(selection!=null?selection.getName().toUpperCase():"");
            }

            // The name and the odds go on separate lines. The enlarged span starts at
            // builder.length(), so it covers the newline and the odds.
            String title=builder.toString()+"\n"+(selection!=null?selection.getOdds().toUpperCase():"");
            SpannableString builderSpanCoeficient=new SpannableString(title);
            builderSpanCoeficient.setSpan(TextStyles.largeSizeSpan,builder.length(),title.length(),0);
            ((TextView) container).setText(builderSpanCoeficient);

            // The cell is selected only when an entry in selectionSet has the same id and
            // isOddPrimary is true. A null set means nothing is selected.
            boolean selected=false;
            if(selectionSet!=null && selection!=null){
                for(Selection selectionTemp:selectionSet){
                    if(selectionTemp.getId()==selection.getId() ){
                        selected=isOddPrimary;
                        break;
                    }
                }
            }

            container.setOnClickListener(new SelectionClickListener(this,selections,position,selected));
            // The fourth argument is true when the odds parse to a value at or below quoteDisplay;
            // for example, 1.50 against 1.60 gives true. applyBackground uses it to choose the
            // stroke colour and, for style 1, the single-odds drawable.
            applyBackground(style,selected,true,Double.parseDouble(selections.get(position).getOdds())<=quoteDisplay);
            ((TextView) container).setTextColor(selected?colorSelected:colorNormal);
            return selected;
        }

    }

    /**
     * Jackpot variant: the header replaces the selection name, only an empty list disables the
     * cell, and the background comes from applyJackpotBackground with no alpha changes and no
     * price threshold.
     */
    public boolean bindSelectionWithHeader(String header, List<Selection> selections, int position,int style,boolean isOddPrimary,Set<Selection> selectionSet){
        boolean selectionAvailable=NullSafe.isNotEmpty(selections);
        if(!selectionAvailable){
            ((TextView) container).setText("");
            applyJackpotBackground(style, false,false);
            container.setOnClickListener(null);
            return false;
        }else{
            // A position past the end leaves selection null, so the cell shows only the header,
            // stays unselected and still gets a listener.
            Selection selection= NullSafe.isNotEmpty(selections) && position<selections.size() ? selections.get(position):null;


            String title=header+"\n"+(selection!=null?selection.getOdds().toUpperCase():"");
            SpannableString builderSpanCoeficient=new SpannableString(title);
            // The span starts at header.length(), so the newline and the odds are enlarged.
            builderSpanCoeficient.setSpan(TextStyles.largeSizeSpan,header.length(),title.length(),0);
            ((TextView) container).setText(builderSpanCoeficient);

            boolean selected=false;
            if(selectionSet!=null && selection!=null){
                for(Selection selectionTemp:selectionSet){
                    if(selectionTemp.getId()==selection.getId() ){
                        selected=isOddPrimary;
                        break;
                    }
                }
            }

            container.setOnClickListener(new IndexedSelectionClickListener(this,selections,position,selected));
            applyJackpotBackground(style,selected,true);
            ((TextView) container).setTextColor(selected?colorSelected:colorNormal);
            return selected;
        }

    }


    /**
     * When disabled, oddsView gets 0.8 view alpha and a background alpha of 203 out of 255; when
     * enabled, both are restored to full. Only then is the container background chosen by style.
     */
    private void applyBackground(int style, boolean isSelected, boolean enable, boolean isOddPrimary){
        oddsView.getBackground().setAlpha(enable?255:203);
        oddsView.setAlpha(enable?1.0f:0.8f);

        // A style other than 0, 1 or 2 leaves the container background unchanged.
        switch (style){
            case 2:
                if(enable){
                    container.setBackgroundResource((isSelected)?R.drawable.bg_rounded_br_selected:DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_br));
                    GradientDrawable drawable = (GradientDrawable) container.getBackground();
                    // The resolved background is cast to GradientDrawable and stroked at 2dp. The
                    // stroke is clrSelected when the cell is selected or at or below the
                    // threshold, and the theme bg_odds colour otherwise.
                    DrawableUtils.withStroke(drawable, !isOddPrimary && !isSelected ? DrawableUtils.resolveThemeColor(context, R.attr.bg_odds) : clrSelected, ViewUtils.dpToPx(context,2.0f), context);
                }else {
                    container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_br_disable));

                }
                break;

            case 1:
                if(enable){
                    // An unselected cell at or below the threshold gets the single drawable. Any
                    // other enabled cell gets a flat colour: clrSelected if selected, otherwise
                    // the theme bg_m_odds colour.
                    if(isOddPrimary && !isSelected){
                        container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_single));
                    }else{
                        container.setBackgroundColor(isSelected?clrSelected:DrawableUtils.resolveThemeColor(context, R.attr.bg_m_odds));
                    }

                }else {
                    container.setBackgroundColor(clrOddDisable);

                }
                break;
            case 0:
                if(enable){
                    container.setBackgroundResource((isSelected)?R.drawable.bg_rounded_bl_selected:
                            DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_bl));
                    GradientDrawable drawable = (GradientDrawable) container.getBackground();
                    DrawableUtils.withStroke(drawable, !isOddPrimary && !isSelected ? DrawableUtils.resolveThemeColor(context, R.attr.bg_odds) : clrSelected, ViewUtils.dpToPx(context,2.0f), context);

                }else {
                    container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(
                            context, R.attr.bg_m_odds_bl_disable));
                }
        }
    }

    /**
     * Uses the same style layout as applyBackground but with jackpot drawables, no stroke and no
     * alpha changes.
     */
    private void applyJackpotBackground(int style, boolean isSelected, boolean enableOdd) {
        switch (style){
            case 2:
                if(enableOdd){
                    container.setBackgroundResource(isSelected? R.drawable.bg_m_odds_jackpot_tbr_selected :DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_jackpot_tbr));

                }else {
                    container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_tbr_disable));

                }
                break;

            case 1:
               if(enableOdd ){
                    container.setBackgroundColor(isSelected?clrSelected:DrawableUtils.resolveThemeColor(context, R.attr.bg_m_odds));

                }else {
                    container.setBackgroundColor(clrOddDisable);
                }
                break;
            case 0:
                if(enableOdd){
                    container.setBackgroundResource(isSelected? R.drawable.bg_m_odds_jackpot_tbl_selected:DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_jackpot_tbl));
                }else {
                    container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_tbl_disable));

                }
        }
    }

    /**
     * GONE, rather than INVISIBLE, means a hidden cell also gives up its layout space.
     */
    public void setVisible(boolean visibility){
        container.setVisibility(visibility?View.VISIBLE:View.GONE);
    }
}
