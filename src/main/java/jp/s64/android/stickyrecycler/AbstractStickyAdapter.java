/*
 * RecyclerView adapter that mixes generated group headers with the caller's items by keeping all
 * of them in a StickyItemList built from the constructor's ItemViewAdapter and view types. Every
 * position, count, view type and identifier query is answered by that list, so the positions
 * RecyclerView sees include the header rows. Holder creation and binding try the list first, which
 * handles header rows, and fall back to the abstract item methods that subclasses implement.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class AbstractStickyAdapter<ITEM, IDENTIFIER,
        VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements StickyItemProvider<ITEM, IDENTIFIER, VH> {

    //##################################################
    //##    Attributes
    //##################################################

    private final StickyItemList<ITEM, IDENTIFIER, VH> stickyItems;

    //##################################################
    //##    Constructor
    //##################################################

    /**
     * Constructor.
     *
     * @param itemViewAdapter The item view adapter to create/bind view holders
     * @param headerViewType The header {@code viewType} used to determine a header view
     * @param itemViewType The body {@code viewType} used to determine a item view
     */
    public AbstractStickyAdapter(ItemViewAdapter<ITEM, IDENTIFIER, VH> itemViewAdapter, Integer headerViewType, Integer itemViewType) {
        // A null headerViewType or itemViewType is replaced by a default inside StickyItemList.
        this.stickyItems = new StickyItemList<>(itemViewAdapter, headerViewType, itemViewType);
    }

    //##################################################
    //##    Public
    //##################################################

    public void addItems(ITEM... items) {
        // Items are appended after the current ones, and nothing here notifies the RecyclerView. A
        // header row appears only where an item's identifier differs from the one before it.
        this.stickyItems.addItems(items);
    }

    public ITEM getItem(int position) {
        // Positions count header rows too, and a header position yields null because header rows
        // carry no item.
        return this.stickyItems.getItem(position);
    }

    public void clearItems() {
        this.stickyItems.clear();
    }

    //##################################################
    //##    Override
    //##################################################

    @Override
    public int getHeaderViewType() {
        return this.stickyItems.getHeaderViewType();
    }

    @Override
    public IDENTIFIER getIdentifierAt(int position) {
        return this.stickyItems.getIdentifierAt(position);
    }

    @Override
    public int getPosition(IDENTIFIER header) {
        return this.stickyItems.getPosition(header);
    }

    @Override
    public int getItemCount() {
        return this.stickyItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.stickyItems.getViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // StickyItemList makes header holders only, and null for any other view type.
        VH holder = this.stickyItems.createViewHolder(parent, viewType);
        return (holder != null) ? holder : this.onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // Header rows are bound with the row's identifier and skip the subclass, so
        // onBindItemViewHolder only sees item positions, where getItem returns the item.
        if(!this.stickyItems.bindViewHolder(holder, position)) {
            this.onBindItemViewHolder(holder, position);
        }
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
