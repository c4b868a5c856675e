/*
 * Vertical-only RecyclerView.LayoutManager whose layout, scrolling and event handling are all done
 * by a StickyLayoutHelper built around this manager. Each override forwards to the helper, and
 * attach and detach run the parent's handling first. The sticky flag only decides whether the
 * helper installs its child drawing order on attach.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;

public class StickyVerticalLayoutManager<
        ITEM,
        IDENTIFIER,
        ADAPTER extends RecyclerView.Adapter<VH> & StickyItemProvider<ITEM, IDENTIFIER, VH>,
        VH extends RecyclerView.ViewHolder>
        extends RecyclerView.LayoutManager {

    //##################################################
    //##    Attributes
    //##################################################

    protected final StickyLayoutHelper<ITEM, IDENTIFIER, ADAPTER, VH> stickyLayout;

    //##################################################
    //##    Constructors
    //##################################################

    public StickyVerticalLayoutManager(boolean sticky) {
        // Passing this lets the helper add, measure and lay out children through this manager.
        this.stickyLayout = new StickyLayoutHelper<>(this, sticky);
    }

    public void addStickyHeaderListener(StickyHeaderListener<ITEM, IDENTIFIER> listener) {
        // Listeners are kept in order and called whenever the helper's header identifier or
        // linkage changes.
        this.stickyLayout.listeners.add(listener);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always the inverse of canScrollVertically(), whose helper value is always true.
        return this.stickyLayout.cannotScrollVertically();
    }

    @Override
    public boolean canScrollVertically() {
        return this.stickyLayout.canScrollVertically();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return this.stickyLayout.createDefaultLayoutParams();
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The returned value is the distance the helper moved the rows, which can be less than
        // requested at either end of the list.
        return this.stickyLayout.scrollBy(i, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        this.stickyLayout.scrollToPosition(position);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        this.stickyLayout.onAdapterChanged(oldAdapter, newAdapter);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The helper lays out rows only when none are attached.
        this.stickyLayout.layoutChildren(recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.stickyLayout.attachRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        this.stickyLayout.detachRecyclerView(view, recycler);
    }
}
