/*
 * Shows transaction rows in a list built on the shared recycler adapter base, which supplies the
 * items, inflater and context. Every row uses one layout, and its resource id also serves as the
 * only view type, so any other type makes onCreateViewHolder throw. Binding turns one
 * TransactionResponse into a reference id, a signed and colored amount, the running balance, a
 * short date and a description. currencyCode is set from outside and is prefixed as-is to both
 * money values.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import com.evtario.sportpesa.ke.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.res.StringRes;
import app.util.view.ViewUtils;

import java.math.BigDecimal;

/**
 * Adapter for the transactions history list.
 */
public class TransactionsAdapter extends BaseRViewAdapter {

    public String currencyCode;

    /**
     * The layout id doubles as the view type and the item layout, which keeps the three overrides
     * in agreement.
     */
    public static final int viewType = R.layout.adapter_transactions_history;

    @Override
    public int getLoadingTextId() {
        return StringRes.loading_more_items;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemLayoutId() {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TransactionsAdapter.viewType) {
            return new ItemViewHolder(inflater.inflate(TransactionsAdapter.viewType, parent, false));
        }
        throw unknownViewTypeException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) rawHolder;
        if (holder.getItemViewType() == viewType) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Items are cast to TransactionResponse, so the list must hold only that type; a null
            // entry leaves the recycled row showing its previous contents.
            TransactionResponse transaction = (TransactionResponse) items.get(position);
            if (transaction != null) {
                viewHolder.tvId.setText(context.getString(StringRes.transaction_id, transaction.getRefId()));
                // A plus sign is added only when the raw amount has no minus, and whitespace is
                // stripped before parsing. So " -1 500.00" gives the code, a space, then -1500.00
                // formatted, while "250" gives the code, a space and "+250" formatted. A
                // non-numeric or empty amount throws NumberFormatException.
                String amount = currencyCode + " " + (!transaction.getAmount().contains("-") ? "+" : "") + ViewUtils.formatMoney(new BigDecimal(transaction.getAmount().replaceAll("\\s", "")));
                viewHolder.tvAmount.setText(amount);
                String balance = currencyCode + " " + ViewUtils.formatMoney(transaction.getBalance());
                viewHolder.tvBalance.setText(balance);
                viewHolder.tvDate.setText(DateUtils2.formatShort(DateUtils2.toDateTime(transaction.getTimestamp())));
                // Uses the same minus test as the sign: an amount without a minus gets the
                // positive color, and any other gets the theme's negative color.
                viewHolder.tvAmount.setTextColor(!transaction.getAmount().contains("-") ? viewHolder.clrPositive : viewHolder.negativeAmountColor);

                // Matching looks for case-insensitive substrings. A description with "withhold"
                // but not "refund" gets the tax label, so a withholding refund falls through and
                // shows its own text unless it mentions "rafiki".
                if (transaction.getDescription().toLowerCase().contains("withhold") && !transaction.getDescription().toLowerCase().contains("refund")) {
                    viewHolder.tvDescription.setText(StringRes.withholding_tax_deduction_label);
                } else if (transaction.getDescription().toLowerCase().contains("rafiki")) {
                    viewHolder.tvDescription.setText(StringRes.rafiki_bonus);
                } else {
                    viewHolder.tvDescription.setText(transaction.getDescription());
                }
            }
        }
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_id)
        public TextView tvId;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_balance)
        public TextView tvBalance;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_description)
        public TextView tvDescription;

        @BindColor(R.color.positive_amount)
        public int clrPositive;
        /**
         * This color is resolved from the adapter's context when the holder is created, so the
         * context must be set before onCreateViewHolder runs.
         */
        public int negativeAmountColor = DrawableUtils.resolveThemeColor(TransactionsAdapter.this.context, R.attr.negative_amount);

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
