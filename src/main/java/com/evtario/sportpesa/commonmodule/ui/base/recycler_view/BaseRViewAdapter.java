package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.ke.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: the rows are items, plus one loading row at the end while loading.
 * View types are layout ids; the loading row's type is LOADING_LAYOUT.
 */
public abstract class BaseRViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int LOADING_LAYOUT = R.layout.adapter_loading_item;
    public static final int EMPTY_LAYOUT = R.layout.adapter_empty_view;
    /** The loading row's view type under the name some adapters read. */
    public static final int LOADING_VIEW_TYPE = LOADING_LAYOUT;

    public final List<T> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public boolean loading;
    /** Set once the last page has been shown; no more pages are asked for. */
    public boolean allLoaded;
    /** The loading row's view type, read by adapters that keep it per instance. */
    public final int loadingLayout = LOADING_LAYOUT;

    /**
     * Layout of an item row.
     */
    public abstract int getItemLayoutId();

    /**
     * Text shown on the loading row.
     */
    public abstract int getLoadingTextId();

    public void onAttach(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setContext(Context context) {
        onAttach(context);
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    /** Gives each BaseViewHolder the view type and position it is bound for, which the adapters read. */
    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).viewType = holder.getItemViewType();
            ((BaseViewHolder) holder).position = position;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return loading ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (loading && position == getItemCount() - 1) return LOADING_LAYOUT;
        return getItemLayoutId();
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        if (loading) notifyItemInserted(items.size());
        else notifyItemRemoved(items.size());
    }

    public boolean isLoading() {
        return loading;
    }

    public void updateItems(List<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Adds a page after the items shown (showItems); showMoreItems rebuilds the list through
     * updateList.
     */
    public void setList(List<? extends T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** The list fragments' name for updateItems. */
    public void updateList(List<? extends T> newItems) {
        updateItems(newItems);
    }

    public void setItems(List<? extends T> newItems) {
        updateItems(newItems);
    }

    /** Shows items kept from before, such as the list saved while searching. */
    public void restoreItems(List<? extends T> saved) {
        updateItems(saved);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public View inflate(ViewGroup parent, int layoutId) {
        return inflater.inflate(layoutId, parent, false);
    }

    public IllegalStateException unknownViewTypeException() {
        return new IllegalStateException("Unknown view type");
    }

    /**
     * The loading row: shows the adapter's loading text.
     */
    public class LoadingViewHolder extends BaseViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            viewType = LOADING_LAYOUT;
        }

        public void bind() {
            TextView title = itemView.findViewById(R.id.tv_loading_title);
            if (title != null) title.setText(getLoadingTextId());
        }
    }
}
