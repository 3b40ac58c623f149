/*
 * Base list adapter holding an untyped item list that can show one extra loading row after the
 * last item. Subclasses supply the normal row layout and the loading text, and view types are
 * layout ids. setCtx must be given a non-null context before any row is inflated, because inflate
 * uses the LayoutInflater created there.
 */
package com.evtario.sportpesa.ui.base.recycler_view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRViewAdapter extends RecyclerView.a_2<MainViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(long bindingId, int position);
    }

    public Context ctx;
    public List<Object> data = new ArrayList<>();

    /**
     * View-type values are layout ids; PROGRESS_BAR_LAYOUT_ID marks the loading row.
     */
    protected static final int EMPTY_LAYOUT_ID = R.layout.adapter_empty_view;
    protected static final int PROGRESS_BAR_LAYOUT_ID = R.layout.adapter_loading_item;

    private LayoutInflater mInflater;
    protected boolean loading;
    private String loadingTitle;

    public OnItemClickListener onItemClickListener;

    protected BaseRViewAdapter() {}

    public void setCtx(Context ctx) {
        this.ctx = ctx;
        if (ctx != null) {
            loadingTitle = ctx.getString(getLoadingTitle());
            mInflater = LayoutInflater.from(ctx);
        }
    }

    protected abstract @LayoutRes int getLayoutResourceId();

    protected abstract @StringRes int getLoadingTitle();


    @Override public int getItemCount() {
        int dataSize = data.size();
        // The loading row counts as one extra position after the data: 5 items with loading on
        // gives 6.
        return loading ? dataSize + 1 : dataSize;
    }

    @Override public int getItemViewType(int position) {
        // Only the last position is the loading row, and only while loading: with 5 items that is
        // position 5.
        if (loading && position == getItemCount() - 1)
            return PROGRESS_BAR_LAYOUT_ID;

        return getLayoutResourceId();
    }

    /**
     * Only a change of state notifies the list; passing the current value does nothing.
     */
    public void setLoading(boolean loading) {
        if (this.loading && !loading) {
            this.loading = false;
            // loading is cleared first, so getItemCount() now equals the data size, which is where
            // the loading row was: with 5 items, position 5 is removed.
            notifyItemRemoved(getItemCount());
            return;
        }

        if (!this.loading && loading) {
            this.loading = true;
            // loading is set first, so getItemCount() - 1 is the new last position: with 5 items
            // the row is inserted at 5.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setList(List<?> newData) {
        // Refills the same list object in place, then redraws everything.
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addList(List<?> newData) {
        // The start position is taken before adding: with 5 items and 3 new ones, positions 5 to 7
        // are reported as inserted, and a visible loading row moves down after them.
        int insertPosition = data.size();
        int itemCount = newData.size();
        data.addAll(newData);
        notifyItemRangeInserted(insertPosition, itemCount);
    }

    /**
     * loading is left unchanged, so the loading row can remain as the only item.
     */
    public void clearItems() {
        data.clear();
        notifyDataSetChanged();
    }

    protected View inflate(ViewGroup parent, @LayoutRes int layoutId) {
        // attachToRoot is false, so the parent supplies layout params without the view being added
        // to it.
        return mInflater.inflate(layoutId, parent, false);
    }

    /**
     * Returns the exception for the caller to throw.
     */
    protected IllegalStateException incorrectOnCreateViewHolder() {
        String err = "Incorrect ViewType found";
        return new IllegalStateException(err);
    }

    protected IllegalStateException incorrectGetItemViewType() {
        String err = "Incorrect object added";
        return new IllegalStateException(err);
    }

    public class LoadingViewHolder extends MainViewHolder {

        @BindView(R.id.tv_loading_title)
        TextView tvLoadingTitle;

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Uses the text read in setCtx, which stays null if setCtx was never given a context.
         */
        public void bind() {
            tvLoadingTitle.setText(BaseRViewAdapter.this.loadingTitle);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
