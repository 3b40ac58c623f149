/*
 * Member-less marker type; HeaderLocator and StickyHeaderDecoration cast it to
 * MessagesAsListAdapter to read items.
 */
package messaging.header;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderAdapter<VH extends RecyclerView.ViewHolder> { ; }
