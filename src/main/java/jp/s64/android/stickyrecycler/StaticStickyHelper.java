/*
 * Finds which group header the first visible row belongs to after each non-zero scroll, and tells
 * the listeners when that header's identifier changes. It reads positions from the
 * LinearLayoutManager given to the constructor, and view types and identifiers from the adapter
 * stored by onAdapterChanged, so that call must come before any scroll. The current and previous
 * identifiers are kept between scrolls, and the Linkage passed to listeners is always null.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.common.base.Objects;

import java.util.LinkedList;
import java.util.List;

public class StaticStickyHelper<
        ITEM,
        IDENTIFIER,
        ADAPTER extends RecyclerView.Adapter<VH> & StickyItemProvider<ITEM, IDENTIFIER, VH>,
        VH extends RecyclerView.ViewHolder> {

    //##################################################
    //##    Attributes
    //##################################################

    private final LinearLayoutManager layoutManager;
    protected final List<StickyHeaderListener<ITEM, IDENTIFIER>> listeners = new LinkedList<>();

    private ADAPTER adapter = null;
    private RecyclerView recyclerView = null;
    private IDENTIFIER previousIdentifier = null;
    private IDENTIFIER currentIdentifier = null;

    //##################################################
    //##    Constructors
    //##################################################

    public StaticStickyHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    //##################################################
    //##    Protected
    //##################################################

    public void onScrolledVertically(final int dy) {
        this.updateHeader(dy);
    }

    public void onScrolledHorizontally(final int dx) {
        this.updateHeader(dx);
    }

    protected void updateHeader(int delta) {
        // Zero means the layout did not move, so the header cannot have changed.
        if (delta == 0) {
            return;
        }

        // NO_POSITION comes back when no child is laid out.
        int headerPositionFirst = this.layoutManager.findFirstVisibleItemPosition();
        if (headerPositionFirst == RecyclerView.NO_POSITION) {
            return;
        }

        Integer headerIndex = null;
        // Walks back from the first visible position and keeps the first header found, which is
        // the nearest one at or above it. For example, a first visible position of 5 with headers
        // at 0 and 3 gives 3. When no header is found, no notification is sent.
        for (int i = headerPositionFirst; i >= 0; i--) {
            if (adapter.getItemViewType(i) == adapter.getHeaderViewType() &&
                    headerIndex == null) {
                headerIndex = i;
            }
        }

        if (headerIndex != null) {
            this.changeIdentifier(
                    adapter.getIdentifierAt(headerIndex),
                    (delta > 0) ?
                            StickyHeaderListener.Direction.FORWARD :
                            StickyHeaderListener.Direction.BACKWARD);
        }
    }

    protected void changeIdentifier(IDENTIFIER identifier, StickyHeaderListener.Direction direction) {
        boolean changed = false;
        // Guava's Objects.equal treats two nulls as equal, so the first non-null identifier counts
        // as a change from null.
        if (!Objects.equal(this.currentIdentifier, identifier)) {
            this.previousIdentifier = this.currentIdentifier;
            this.currentIdentifier = identifier;
            changed = true;
        }

        if(changed) {
            for (StickyHeaderListener<ITEM, IDENTIFIER> listener : this.listeners) {
                listener.onHeaderChanged(this.previousIdentifier, this.currentIdentifier, null, direction);
            }
        }
    }

    //##################################################
    //##    Public
    //##################################################

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        this.adapter = (ADAPTER) newAdapter;
    }

    public void attachRecyclerView(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        this.recyclerView = recyclerView;
    }

}
