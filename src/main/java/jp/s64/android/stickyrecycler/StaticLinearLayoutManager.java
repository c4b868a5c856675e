/*
 * Keeps the scrolling of its parent layout manager and adds header tracking. Each scroll first
 * runs the parent's scroll, then hands the consumed amount to the helper, which looks up the
 * nearest header at or above the first visible position. Adapter changes and the RecyclerView from
 * window attach and detach events are passed on after the parent's handling, so the helper reads
 * the new adapter on the next scroll. Listeners added here are stored in the helper and called
 * from there.
 */
package jp.s64.android.stickyrecycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import jp.s64.android.recyclercomponents.ScrollPositionSwitchableLinearLayoutManager;

/**
 * Linear layout manager that passes what the super scroll methods return, and each adapter
 * change, to a StaticStickyHelper. The helper only reports header changes to its listeners and
 * never moves a view.
 */
public class StaticLinearLayoutManager<
        ITEM,
        IDENTIFIER,
        ADAPTER extends RecyclerView.Adapter<VH> & StickyItemProvider<ITEM, IDENTIFIER, VH>,
        VH extends RecyclerView.ViewHolder>
        extends ScrollPositionSwitchableLinearLayoutManager {

    //##################################################
    //##    Attributes
    //##################################################

    private final StaticStickyHelper<ITEM, IDENTIFIER, ADAPTER, VH> stickyHelper = new StaticStickyHelper<>(this);

    //##################################################
    //##    Constructors
    //##################################################

    public StaticLinearLayoutManager(Context context) {
        super(context);
    }

    public StaticLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public StaticLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Listeners are kept in the order they were added, and adding the same listener twice makes it
     * called twice per change.
     */
    public void addStickyHeaderListener(StickyHeaderListener<ITEM, IDENTIFIER> listener) {
        this.stickyHelper.listeners.add(listener);
    }

    //##################################################
    //##    Override
    //##################################################

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The helper receives the value returned by super, not dx, so a call that returns 0
        // leaves the reported header unchanged.
        final int result = super.scrollHorizontallyBy(dx, recycler, state);
        this.stickyHelper.onScrolledHorizontally(result);
        return result;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // The helper needs the new adapter before the next scroll, since its header search calls
        // the adapter directly.
        super.onAdapterChanged(oldAdapter, newAdapter);
        this.stickyHelper.onAdapterChanged(oldAdapter, newAdapter);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
        // The helper's attachRecyclerView only stores the given view, the same as setRecyclerView
        // does.
        this.stickyHelper.attachRecyclerView(recyclerView, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive result is reported to listeners as FORWARD and a negative one as BACKWARD.
        final int result = super.scrollVerticallyBy(dy, recycler, state);
        this.stickyHelper.onScrolledVertically(result);
        return result;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.stickyHelper.setRecyclerView(recyclerView);
    }

}
