package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;

/**
 * An item provider with sticky header views.
 *
 * @param <ITEM> the item
 * @param <IDENTIFIER> the identifier type of the item
 * @param <VH> the {@link android.support.v7.widget.RecyclerView.ViewHolder} type
 */
public interface StickyItemProvider<ITEM, IDENTIFIER, VH extends RecyclerView.ViewHolder> {

    /**
     * Retrieves the header {@code viewType}.
     *
     * @return the view type
     */
    public int getHeaderViewType();

    /**
     * Retrieves the identifier of the header or the item at the position.
     *
     * @param position the position to retrieve the identifier
     * @return the identifier
     */
    public IDENTIFIER getIdentifierAt(int position);

    /**
     * Retrieves the position of a header item with the specific identifier.
     *
     * @param header the header
     * @return the position, or {@code -1} if the no header item is found.
     */
    public int getPosition(IDENTIFIER header);
}
