package ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A view holder that binds its views with ButterKnife.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Binds this holder's annotated view fields against itemView once, at construction.
        ButterKnife.bind(this, itemView);
    }
}
