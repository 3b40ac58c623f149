/*
 * Renders a single selection's odds into a TextView cell with no name line, and styles it by the
 * cell's place in the row and whether it is selected. bindSelection checks the list, the position
 * and the disableOdds flag, then sets the text. It works out the selected state from id matches in
 * the supplied set, attaches a SingleOddsHolderClickListener holding this holder, and restyles the
 * cell through applyBackground. The constructor supplies every colour directly.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.ke.R;

import app.util.view.ViewUtils;

import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.matches.odds.clicks.OddsClickCallback;
import app.matches.odds.clicks.SingleOddsHolderClickListener;

import java.util.List;
import java.util.Set;

@SuppressLint("NonConstantResourceId")
public class OddsHolderSingle {

    /**
     * Fill or stroke colour for selected cells; the constructor sets it from its argument.
     */
    @BindColor(R.color.round_market_count_selected)
    public int clrSelected;
    @BindColor(R.color.round_market_count_selected)
    public int clrOddDisable;
    public OddsClickCallback oddsStyle;
    public final View container;
    public final Context context;
    public final int colorNormal;
    public final int colorSelected;

    /**
     * Takes all four colours as arguments; no views are bound.
     */
    public OddsHolderSingle(TextView container,int selected,int oddDisabled,int colorNormal,int colorSelected){
        this.container=container;
        this.context=container.getContext();
        this.clrSelected=selected;
        this.clrOddDisable=oddDisabled;
        this.colorNormal=colorNormal;
        this.colorSelected=colorSelected;
    }


    /**
     * Returns whether the cell is selected. The first selection's odds are not checked here, so
     * only an empty list, disableOdds or an out-of-range position disables the cell.
     */
    public boolean bindSelection(List<Selection> selections, int position,int style,boolean isOddPrimary,Set<Selection> selectionSet,boolean disableOdds,Double quoteDisplay){
        if(!NullSafe.isNotEmpty(selections) || disableOdds || (NullSafe.isNotEmpty(selections) && position>selections.size()-1)){
            ((TextView) container).setText("");
            applyBackground(style, false,false,false);
            container.setOnClickListener(null);
            return false;
        }else{
            Selection selection= NullSafe.isNotEmpty(selections) && position<selections.size() ? selections.get(position):null;
            ((TextView) container).setText(selection!=null?selection.getOdds().toUpperCase():"");
            // The cell is selected only when an entry of selectionSet shares the selection's id
            // and isOddPrimary is true.
            boolean selected=false;
            if(selectionSet!=null && selection!=null){
                for(Selection selectionTemp:selectionSet){
                    if(selectionTemp.getId()==selection.getId() ){
                        selected=isOddPrimary;
                        break;
                    }
                }
            }
            container.setOnClickListener(new SingleOddsHolderClickListener(this,selections,position,selected));
            // The last argument tells whether the odds are at or below quoteDisplay. For example,
            // 2.10 against 2.00 gives false, so the stroke uses the theme colour unless the cell
            // is selected.
            applyBackground(style,selected,true,Double.parseDouble(selections.get(position).getOdds())<=quoteDisplay);
            ((TextView) container).setTextColor(selected?colorSelected:colorNormal);
            return selected;
        }

    }


    /**
     * Uses the same decision table as OddsHolder.applyBackground, but with single-cell drawables
     * and no alpha changes. Styles outside 0 to 2 change nothing.
     */
    private void applyBackground(int style, boolean isSelected, boolean enable,boolean isOddPrimary) {
        switch (style){
            case 2:
                if(enable){
                    container.setBackgroundResource((isSelected)?R.drawable.bg_rounded_br_single_selected
                                    :DrawableUtils.resolveThemeResourceId(context
                                    ,R.attr.bg_m_odds_br_single));
                    // The 2dp stroke is clrSelected when the cell is selected or at or below the
                    // threshold, and the theme bg_odds colour otherwise.
                    GradientDrawable drawable = (GradientDrawable) container.getBackground();
                    DrawableUtils.withStroke(drawable, !isOddPrimary && !isSelected
                                    ? DrawableUtils.resolveThemeColor(context
                            , R.attr.bg_odds) : clrSelected
                            , ViewUtils.dpToPx(context,2.0f), context);
                }else {
                    container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context
                            , R.attr.bg_m_odds_right_rounded_disable));

                }
                break;

            case 1:
                if(enable){
                    if(isOddPrimary && !isSelected){
                        container.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context
                                , R.attr.bg_m_odds_single));
                    }else{
                        container.setBackgroundColor(isSelected?clrSelected
                                :DrawableUtils.resolveThemeColor(context, R.attr.bg_m_odds));
                    }

                }else {
                    container.setBackgroundColor(clrOddDisable);

                }
                break;
            case 0:
                if(enable){
                    container.setBackgroundResource((isSelected)?R.drawable.bg_rounded_bl_single_selected
                            :DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_odds_bl_single));
                    GradientDrawable drawable = (GradientDrawable) container.getBackground();
                    DrawableUtils.withStroke(drawable, !isOddPrimary && !isSelected
                                    ? DrawableUtils.resolveThemeColor(context, R.attr.bg_odds) : clrSelected
                            , ViewUtils.dpToPx(context,2.0f), context);

                }else {
                    container.setBackgroundResource(DrawableUtils
                            .resolveThemeResourceId(context,R.attr.bg_m_odds_left_rounded_disable));
                }
        }
    }

}
