package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A item/view creator.
 * This factory creates the view for the group header or the identifier for the item.
 *
 * @param <ITEM> the item
 * @param <IDENTIFIER> the identifier type of the item
 * @param <VH> the {@link android.support.v7.widget.RecyclerView.ViewHolder} type
 */
public interface ItemViewAdapter<ITEM, IDENTIFIER, VH extends RecyclerView.ViewHolder> {

    /**
     * Retrieves the identifier from the item.
     *
     * @param item the item
     * @return the identifier
     */
    public IDENTIFIER getIdentifier(ITEM item);

    /**
     * Creates the {@link android.support.v7.widget.RecyclerView.ViewHolder}.
     * The created {@link android.support.v7.widget.RecyclerView.ViewHolder} should be next bound by {@link #bindViewHolder(RecyclerView.ViewHolder, Object)}.
     *
     * @param parent the parent view
     * @return the created view holder
     */
    public VH createViewHolder(ViewGroup parent);

    /**
     * Binds the {@link android.support.v7.widget.RecyclerView.ViewHolder} using {@code identifier}.
     * {@code holder} is normally created by {@link #createViewHolder(ViewGroup)}.
     *
     * @param holder the view holder to bind
     * @param identifier the identifier used to bind the view holder
     */
    public void bindViewHolder(VH holder, IDENTIFIER identifier);
}
