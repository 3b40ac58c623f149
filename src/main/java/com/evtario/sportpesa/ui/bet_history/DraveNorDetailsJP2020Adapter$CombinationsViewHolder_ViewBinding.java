/*
 * Fills the view fields of the six-row combinations holder from an inflated layout, and clears
 * them again. The CombinationsViewHolder constructor calls ButterKnife.bind, which finds this
 * class by the holder's binary name plus _ViewBinding and runs its constructor reflectively. That
 * constructor looks up each required id under source, checks the view's class and writes it into
 * the matching public field of the holder. unbind drops the holder reference first and then nulls
 * every field, so a second unbind fails instead of succeeding silently. The fields assigned here
 * must exist on CombinationsViewHolder, which declares one @BindView field for each of them.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class DraveNorDetailsJP2020Adapter$CombinationsViewHolder_ViewBinding
        implements Unbinder {
    /**
     * Held only so unbind can reach the holder; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public DraveNorDetailsJP2020Adapter.CombinationsViewHolder target;

    /**
     * Every lookup runs at construction, so the whole layout must already be inflated under
     * source. A missing id or a view of another class makes the constructor throw, and the holder
     * keeps only the fields assigned before that point.
     */
    public DraveNorDetailsJP2020Adapter$CombinationsViewHolder_ViewBinding(
            DraveNorDetailsJP2020Adapter.CombinationsViewHolder target, View source) {
        this.target = target;

        // ll_winning_comb is the outer block. The adapter hides it unless the bet type contains a
        // slash and the status is win. The quoted description passed to findRequiredView is used
        // only in the failure message.
        target.llCombinations = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_winning_comb, "field 'llCombinations'"),
                R.id.ll_winning_comb, "field 'llCombinations'", LinearLayout.class);
        // Row containers ll_comb1 to ll_comb6; the adapter drops a row to half opacity when that
        // row has no sub-category data.
        target.llComb1 = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_comb1, "field 'llComb1'"),
                R.id.ll_comb1, "field 'llComb1'", LinearLayout.class);
        target.llComb2 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb2, "field 'llComb2'"),
                R.id.ll_comb2, "field 'llComb2'", LinearLayout.class);
        target.llComb3 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb3, "field 'llComb3'"),
                R.id.ll_comb3, "field 'llComb3'", LinearLayout.class);
        target.llComb4 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb4, "field 'llComb4'"),
                R.id.ll_comb4, "field 'llComb4'", LinearLayout.class);
        target.llComb5 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb5, "field 'llComb5'"),
                R.id.ll_comb5, "field 'llComb5'", LinearLayout.class);
        target.llComb6 = Utils.castView(Utils.findRequiredView(source, R.id.ll_comb6, "field 'llComb6'"),
                R.id.ll_comb6, "field 'llComb6'", LinearLayout.class);

        // Row labels, which the adapter fills with counts such as 12/17 up to 17/17.
        target.tvComb1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_comb1, "field 'tvComb1'"),
                R.id.tv_comb1, "field 'tvComb1'", TextView.class);
        target.tvComb2 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_comb2, "field 'tvComb2'"),
                R.id.tv_comb2, "field 'tvComb2'", TextView.class);
        target.tvComb3 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_comb3, "field 'tvComb3'"),
                R.id.tv_comb3, "field 'tvComb3'", TextView.class);
        target.tvComb4 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_comb4, "field 'tvComb4'"),
                R.id.tv_comb4, "field 'tvComb4'", TextView.class);
        target.tvComb5 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_comb5, "field 'tvComb5'"),
                R.id.tv_comb5, "field 'tvComb5'", TextView.class);
        target.tvComb6 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_comb6, "field 'tvComb6'"),
                R.id.tv_comb6, "field 'tvComb6'", TextView.class);

        // Combination count for each row, or a dash when the row has no data.
        target.tvNumComb1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_combs1, "field 'tvNumComb1'"),
                R.id.tv_num_combs1, "field 'tvNumComb1'", TextView.class);
        target.tvNumComb2 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_combs2, "field 'tvNumComb2'"),
                R.id.tv_num_combs2, "field 'tvNumComb2'", TextView.class);
        target.tvNumComb3 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_combs3, "field 'tvNumComb3'"),
                R.id.tv_num_combs3, "field 'tvNumComb3'", TextView.class);
        target.tvNumComb4 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_combs4, "field 'tvNumComb4'"),
                R.id.tv_num_combs4, "field 'tvNumComb4'", TextView.class);
        target.tvNumComb5 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_combs5, "field 'tvNumComb5'"),
                R.id.tv_num_combs5, "field 'tvNumComb5'", TextView.class);
        target.tvNumComb6 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_combs6, "field 'tvNumComb6'"),
                R.id.tv_num_combs6, "field 'tvNumComb6'", TextView.class);

        // Amount for each row, prefixed with the adapter's currency.
        target.tvAmountComb1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_comb1, "field 'tvAmountComb1'"),
                R.id.tv_amount_comb1, "field 'tvAmountComb1'", TextView.class);
        target.tvAmountComb2 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_comb2, "field 'tvAmountComb2'"),
                R.id.tv_amount_comb2, "field 'tvAmountComb2'", TextView.class);
        target.tvAmountComb3 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_comb3, "field 'tvAmountComb3'"),
                R.id.tv_amount_comb3, "field 'tvAmountComb3'", TextView.class);
        target.tvAmountComb4 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_comb4, "field 'tvAmountComb4'"),
                R.id.tv_amount_comb4, "field 'tvAmountComb4'", TextView.class);
        target.tvAmountComb5 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_comb5, "field 'tvAmountComb5'"),
                R.id.tv_amount_comb5, "field 'tvAmountComb5'", TextView.class);
        target.tvAmountComb6 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_amount_comb6, "field 'tvAmountComb6'"),
                R.id.tv_amount_comb6, "field 'tvAmountComb6'", TextView.class);

        // Label above the picks; the adapter extends it with the winner-games count when that
        // count is present.
        target.tvYourPicksLbl = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_your_picks_lbl, "field 'tvYourPicksLbl'"),
                R.id.tv_your_picks_lbl, "field 'tvYourPicksLbl'", TextView.class);
    }

    @Override
    public void unbind() {
        DraveNorDetailsJP2020Adapter.CombinationsViewHolder target = this.target;
        // A second call finds target already null and throws IllegalStateException rather than
        // returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared. Binding this holder again afterwards would dereference
        // null fields.
        target.llCombinations = null;

        target.llComb1 = null;
        target.llComb2 = null;
        target.llComb3 = null;
        target.llComb4 = null;
        target.llComb5 = null;
        target.llComb6 = null;

        target.tvComb1 = null;
        target.tvComb2 = null;
        target.tvComb3 = null;
        target.tvComb4 = null;
        target.tvComb5 = null;
        target.tvComb6 = null;

        target.tvNumComb1 = null;
        target.tvNumComb2 = null;
        target.tvNumComb3 = null;
        target.tvNumComb4 = null;
        target.tvNumComb5 = null;
        target.tvNumComb6 = null;

        target.tvAmountComb1 = null;
        target.tvAmountComb2 = null;
        target.tvAmountComb3 = null;
        target.tvAmountComb4 = null;
        target.tvAmountComb5 = null;
        target.tvAmountComb6 = null;

        target.tvYourPicksLbl = null;
    }
}
