/*
 * Does the measuring, vertical scrolling and header pinning for a RecyclerView.LayoutManager that
 * forwards its calls here. The first layout stacks rows from the top; after that, rows only change
 * through scrollBy. scrollBy moves all children, adds rows at the edge being uncovered, pins a
 * header at the top and pushes it up when the next header reaches it. It then tells listeners and
 * recycles children left outside the view. The pinned view, the current and previous header
 * identifiers and the linkage are kept between calls. The adapter from onAdapterChanged and the
 * view from attachRecyclerView are both read by scrollBy and by the drawing-order callback, so
 * both calls must come first.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.common.base.Objects;

import java.util.LinkedList;
import java.util.List;

public class StickyLayoutHelper<
        ITEM,
        IDENTIFIER,
        ADAPTER extends RecyclerView.Adapter<VH> & StickyItemProvider<ITEM, IDENTIFIER, VH>,
        VH extends RecyclerView.ViewHolder> {

    //##################################################
    //##    Attributes
    //##################################################

    protected final List<StickyHeaderListener<ITEM, IDENTIFIER>> listeners = new LinkedList<>();
    protected final RecyclerView.LayoutManager layoutManager;
    private final boolean sticky;

    private ADAPTER adapter = null;
    private RecyclerView recyclerView = null;

    private View headerView = null;
    private IDENTIFIER previousHeaderIdentifier = null;
    private IDENTIFIER currentHeaderIdentifier = null;
    private StickyHeaderListener.Linkage linkage = null;

    //##################################################
    //##    Constructors
    //##################################################

    public StickyLayoutHelper(RecyclerView.LayoutManager layoutManager, boolean sticky) {
        this.layoutManager = layoutManager;
        this.sticky = sticky;
        // With auto-measure on, RecyclerView measures itself from the children that this layout
        // places.
        this.layoutManager.setAutoMeasureEnabled(true);
    }

    protected View getHeaderView() {
        // The stored view is returned only while its current adapter position still has the header
        // view type, since a recycled view may now be showing an item row.
        if (this.headerView != null && this.isStickyHeader(this.headerView)) {
            return this.headerView;
        } else {
            return null;
        }
    }

    protected int getHeight() {
        return layoutManager.getHeight();
    }

    protected int getTopPadding() {
        // Returns the left padding, which every caller uses as the left edge of a row.
        return layoutManager.getPaddingLeft();
    }

    protected int getContentWidth() {
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    protected int getContentHeight() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    protected View findTopmostChild() {
        // Picks the child with the smallest decorated top, leaving out the pinned header, whose
        // position no longer follows the list order.
        View topView = null;
        for(int i = 0, minBottom = Integer.MAX_VALUE; i < layoutManager.getChildCount(); i++) {
            final View child = layoutManager.getChildAt(i);
            if(this.getHeaderView() == null || child != this.getHeaderView()) {
                final int bottom = this.layoutManager.getDecoratedTop(child);
                if (minBottom > bottom) {
                    minBottom = bottom;
                    topView = child;
                }
            }
        }
        return topView;
    }

    protected View findBottommostChild() {
        // Picks the child with the largest decorated bottom, leaving out the child at the pinned
        // header's adapter position. The result is null only when no other child is attached, and
        // the lookup needs recyclerView from attachRecyclerView.
        View bottomView = null;
        for(int i = layoutManager.getChildCount() - 1, maxTop = Integer.MIN_VALUE; i >= 0; i--) {
            View child = layoutManager.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (this.getHeaderView() == null || holder.getAdapterPosition() != recyclerView.getChildAdapterPosition(this.getHeaderView())) {
                int top = this.layoutManager.getDecoratedBottom(child);
                if (top > maxTop) {
                    maxTop = top;
                    bottomView = child;
                }
            }
        }
        return bottomView;
    }

    public boolean canScrollVertically() {
        return true;
    }

    protected void pinHeader(View view) {
        // Puts the view at y 0, not at the top padding, across the content width and at its
        // measured height.
        int left = this.getTopPadding();
        int top = 0;
        int right = this.getContentWidth();
        int bottom = top + layoutManager.getDecoratedMeasuredHeight(view);
        this.layoutManager.layoutDecorated(view, left, top, right, bottom);
    }

    protected boolean trySetHeaderView(View view) {
        // Null clears the pinned view, while a non-header view is refused and the current pinned
        // view stays.
        if (view == null || this.isStickyHeader(view)) {
            this.headerView = view;
            return true;
        }
        return false;
    }

    protected Integer findChildIndex(int position) {
        // Maps an adapter position to a child index, or returns null when no attached child has
        // that position.
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            View view = this.layoutManager.getChildAt(i);
            if (getChildPosition(view) == position) {
                return i;
            }
        }
        return null;
    }

    public boolean cannotScrollVertically() {
        return !this.canScrollVertically();
    }

    protected boolean isStickyHeader(View view) {
        // getChildAdapterPosition gives NO_POSITION for a view without a current position, and the
        // non-negative check rules that out before the adapter is asked.
        int position = this.getChildPosition(view);
        return position >= 0 && this.adapter.getItemViewType(position) == this.adapter.getHeaderViewType();
    }

    protected int getChildPosition(View view) {
        return this.recyclerView.getChildAdapterPosition(view);
    }

    public RecyclerView.LayoutParams createDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    protected void notifyHeaderChanged(IDENTIFIER headerIdentifier,
                                 StickyHeaderListener.Linkage newLinkage,
                                 StickyHeaderListener.Direction direction) {
        boolean changed = false;
        // The previous identifier moves only when the identifier changes. A change of linkage
        // alone, such as A ALONE to A LINKED, therefore repeats the old previous value together
        // with A and LINKED.
        if (!Objects.equal(this.currentHeaderIdentifier, headerIdentifier)) {
            this.previousHeaderIdentifier = this.currentHeaderIdentifier;
            this.currentHeaderIdentifier = headerIdentifier;
            changed = true;
        }
        if (!Objects.equal(this.linkage, newLinkage)) {
            this.linkage = newLinkage;
            changed = true;
        }

        if(changed) {
            for (StickyHeaderListener<ITEM, IDENTIFIER> listener : this.listeners) {
                listener.onHeaderChanged(this.previousHeaderIdentifier, this.currentHeaderIdentifier, linkage, direction);
            }
        }
    }

    //##################################################
    //##    Public
    //##################################################

    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        this.adapter = (ADAPTER) newAdapter;
    }

    public int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        final int topPadding = this.getTopPadding();
        final int contentWidth = this.getContentWidth();
        final int height = this.getHeight();
        int scrolled = 0;

        // With no rows laid out there is nothing to move
        if(layoutManager.getChildCount() < 1) {
            return 0;
        }

        // Zero also takes this branch: nothing moves, but the header is chosen again and reported
        // as FORWARD.
        if(delta >= 0) {
            while(scrolled < delta) {
                // Each pass moves the rows up by as much of the remaining delta as the bottom row
                // extends past the height, then appends the next row below it. A bottom row that
                // lies inside the view moves nothing, so rows keep being appended until one
                // reaches past the height.
                final View bottomChild = findBottommostChild();

                // Move the views
                final int remainDelta = delta - scrolled;
                // overScrolled is the negated part of the remaining delta covered by
                // bottomChild's bottom - height, clamped at 0. E.g. delta 30 with an excess of 12 gives
                // overScrolled -12 and scrolled 12, and the loop then appends the next row.
                final int overScrolled = -Math.min(remainDelta, Math.max(layoutManager.getDecoratedBottom(bottomChild) - height, 0));
                scrolled -= overScrolled;
                layoutManager.offsetChildrenVertical(overScrolled);

                final int childPosition = this.getChildPosition(bottomChild);
                int nextPosition = childPosition + 1;
                // Stops at the item count or once delta is consumed. When it stops at the end of the
                // items, the amount returned can be less than delta.
                if((nextPosition >= state.getItemCount()) || (scrolled >= delta)) {
                    break;
                }

                // Append new item
                View newChild = recycler.getViewForPosition(nextPosition);
                // addView without an index puts the row at the end of the child list, after the
                // current bottom row.
                layoutManager.addView(newChild);
                layoutManager.measureChildWithMargins(newChild, 0, 0);
                int left = topPadding;
                // The new child's top is bottomChild's bottom, read after the move.
                int top = layoutManager.getDecoratedBottom(bottomChild);
                int right = contentWidth;
                int bottom = top + layoutManager.getDecoratedMeasuredHeight(newChild);
                this.layoutManager.layoutDecorated(newChild, left, top, right, bottom);
            }
            // The header to pin is the one with the greatest decorated bottom among headers whose
            // decorated top is at or above 0; the local names top and bottom hold the decorated
            // bottom and top. nextStickyHeader keeps the smallest decorated top among headers that
            // were not the candidate at the moment they were checked.
            View stickyHeader = null;
            View nextStickyHeader = null;
            int highestStickyHeaderTop = Integer.MIN_VALUE;
            int lowestNextStickyHeaderTop = Integer.MAX_VALUE;
            for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
                View view = this.layoutManager.getChildAt(i);
                if (this.isStickyHeader(view)) {
                    final int top = this.layoutManager.getDecoratedBottom(view);
                    final int bottom = this.layoutManager.getDecoratedTop(view);
                    if(highestStickyHeaderTop <= top && bottom <= 0) {
                        highestStickyHeaderTop = top;
                        stickyHeader = view;
                    }
                    if (lowestNextStickyHeaderTop > bottom && stickyHeader != view) {
                        lowestNextStickyHeaderTop = bottom;
                        nextStickyHeader = view;
                    }
                }
            }

            if (stickyHeader != null) {
                this.pinHeader(stickyHeader);
                this.trySetHeaderView(stickyHeader);
            }

            final boolean linked;
            int delta2 = 0;
            if (stickyHeader != null && nextStickyHeader != null) {
                // A negative gap means the next header overlaps the pinned one by that much. For
                // example, a pinned header at 0..50 and a next top of 30 give -20.
                delta2 = lowestNextStickyHeaderTop - this.layoutManager.getDecoratedBottom(stickyHeader);
            }
            if (stickyHeader != null && delta2 < 0) {
                final int top = delta2;
                final int bottom = top + this.layoutManager.getDecoratedMeasuredHeight(stickyHeader);
                // The pinned header moves up by the overlap, to -20..30 in that example, so the
                // next header appears to push it out.
                this.layoutManager.layoutDecorated(stickyHeader, topPadding, top, contentWidth, bottom);

                linked = true;
                // When linked, the header that is reported and stored as pinned is the next one,
                // not the one pushed up.
                stickyHeader = nextStickyHeader; //next!
                this.trySetHeaderView(stickyHeader);
            } else {
                linked = false;
            }

            if(stickyHeader != null) {
                int childPos = this.getChildPosition(stickyHeader);
                IDENTIFIER identifier = this.adapter.getIdentifierAt(childPos);
                this.notifyHeaderChanged(
                        identifier,
                        (linked) ? StickyHeaderListener.Linkage.LINKED : StickyHeaderListener.Linkage.ALONE,
                        StickyHeaderListener.Direction.FORWARD);
            }
        } else {
            // Each pass moves the rows down by as much of the remaining delta as the top row sits
            // above 0, then puts the row before it above the top row. For example, a delta of -30
            // with the top row at -12 moves 12, and scrolled becomes -12.
            while(scrolled > delta) {
                final View topChild = findTopmostChild();

                // Move the views
                final int overScrolled = Math.min(scrolled - delta, Math.max(-layoutManager.getDecoratedTop(topChild), 0));
                scrolled -= overScrolled;
                layoutManager.offsetChildrenVertical(overScrolled);

                final View headerView = this.getHeaderView();

                int childPosition = this.getChildPosition(topChild);
                int nextPosition = childPosition - 1;
                // alone is true while a row exists before topChild. At position 0 the loop ends
                // even if the delta is not used up, so less than the requested amount can be
                // returned.
                boolean alone = (nextPosition) >= 0;

                // If the preceding position is the pinned header, that header is laid out to end
                // at topChild's top and unpinned. No second view is obtained for the same position.
                if(alone && headerView != null && nextPosition == this.getChildPosition(headerView)) {
                    final int bottom = layoutManager.getDecoratedTop(topChild);
                    final int top = bottom - layoutManager.getDecoratedMeasuredHeight(headerView);
                    layoutManager.layoutDecorated(headerView, topPadding, top, contentWidth, bottom);
                    trySetHeaderView(null);
                } else if(alone && (scrolled > delta)) {
                    View newChild = recycler.getViewForPosition(nextPosition);

                    // Index 0 puts the new row first in the child list, ahead of topChild.
                    layoutManager.addView(newChild, 0);
                    layoutManager.measureChildWithMargins(newChild, 0, 0);

                    final int bottom = layoutManager.getDecoratedTop(topChild);
                    final int top = bottom - layoutManager.getDecoratedMeasuredHeight(newChild);
                    final int left = topPadding;
                    final int right = contentWidth;
                    layoutManager.layoutDecorated(newChild, left, top, right, bottom);
                }
                else {
                    break;
                }
            }

            // Makes the same choice as findTopmostChild, again after the moves.
            View topmostView = null;
            for(int i = 0, minBottom = Integer.MAX_VALUE; i < layoutManager.getChildCount(); i++) {
                final View child = layoutManager.getChildAt(i);
                if(!(this.getHeaderView() != null && this.getHeaderView() == child)) {
                    final int bottom = this.layoutManager.getDecoratedTop(child);
                    if (minBottom > bottom) {
                        minBottom = bottom;
                        topmostView = child;
                    }
                }
            }

            // Unlike topmostView, this search includes the pinned header.
            View topmostHeader = null;
            for (int i = 0, minHeaderBottom = Integer.MAX_VALUE; i < this.layoutManager.getChildCount(); i++) {
                final View view = this.layoutManager.getChildAt(i);
                if (this.isStickyHeader(view)) {
                    final int bottom = this.layoutManager.getDecoratedTop(view);
                    if (minHeaderBottom > bottom) {
                        minHeaderBottom = bottom;
                        topmostHeader = view;
                    }
                }
            }

            // Add the header of the topmost item's group if it is not laid out
            final int topmostPos = this.getChildPosition(topmostView);
            if (this.adapter.getItemViewType(topmostPos) != this.adapter.getHeaderViewType()) {
                IDENTIFIER identifier = this.adapter.getIdentifierAt(topmostPos);
                boolean found = false;

                for (int j = 0; j < this.layoutManager.getChildCount(); j++) {
                    View child = this.layoutManager.getChildAt(j);
                    if (this.isStickyHeader(child)
                            && this.adapter.getIdentifierAt(this.getChildPosition(child)).equals(identifier)) {
                        found = true;
                        break;
                    }
                }

                // A group header is added above topmostView only when no attached header has the
                // same identifier and topmostHeader's top is at least 0.
                if (!found && this.layoutManager.getDecoratedTop(topmostHeader) >= 0) {
                    // getPosition finds the header's adapter position from the identifier. The
                    // header is added first in the child list and ends at topmostView's top.
                    View newHeader = recycler.getViewForPosition(this.adapter.getPosition(identifier));
                    layoutManager.addView(newHeader, 0);
                    layoutManager.measureChildWithMargins(newHeader, 0, 0);

                    final int bottom2 = layoutManager.getDecoratedTop(topmostView);
                    final int top2 = bottom2 - layoutManager.getDecoratedMeasuredHeight(newHeader);
                    layoutManager.layoutDecorated(newHeader, topPadding, top2, contentWidth, bottom2);
                }
            }

            View stickyHeader = null;
            View nextStickyHeader = null;
            // Pass 1 picks, among headers whose decorated top is at least 0, the one with the
            // smallest top. Pass 2 picks as nextStickyHeader the header with the greatest
            // decorated bottom; when pass 1 found one, only headers whose bottom is at most that
            // header's top are considered.
            for (int pass = 1; pass <= 2; pass++) {
                for (int i = this.layoutManager.getChildCount() - 1; i >= 0; i--) {
                    final View view = this.layoutManager.getChildAt(i);
                    if (this.isStickyHeader(view)) {
                        final int bottom = this.layoutManager.getDecoratedTop(view);
                        final int top = this.layoutManager.getDecoratedBottom(view);
                        if (pass == 1 && bottom >= 0) {
                            if (stickyHeader == null || this.layoutManager.getDecoratedTop(stickyHeader) > bottom) {
                                stickyHeader = view;
                            }
                        } else if (pass == 2) {
                            if (stickyHeader == null && (nextStickyHeader == null || this.layoutManager.getDecoratedBottom(nextStickyHeader) < top)) {
                                nextStickyHeader = view;
                            } else if (stickyHeader != null && this.layoutManager.getDecoratedTop(stickyHeader) >= top) {
                                if (nextStickyHeader == null || this.layoutManager.getDecoratedBottom(nextStickyHeader) < top) {
                                    nextStickyHeader = view;
                                }
                            }
                        }
                    }
                }
            }

            // The swap pins the header that lies above the first one at or below 0, and keeps that
            // lower one as the next header. For example, H1 ending at -10 and H2 starting at 30
            // leave H1 pinned and H2 next. When no header is above, the lower one is pinned
            // itself.
            if (nextStickyHeader != null || stickyHeader == null) {
                View tmp = stickyHeader;
                stickyHeader = nextStickyHeader;
                nextStickyHeader = tmp;
            }

            if (stickyHeader != null) {
                this.pinHeader(stickyHeader);
                this.trySetHeaderView(stickyHeader);
            }

            final boolean linked;
            final int delta2;
            if (stickyHeader != null && nextStickyHeader != null) {
                delta2 = this.layoutManager.getDecoratedTop(nextStickyHeader) - this.layoutManager.getDecoratedBottom(stickyHeader);
            } else {
                delta2 = 0;
            }
            // With H1 50 high pinned at 0..50 and H2 at 30, delta2 is -20 and H1 moves to -20..30
            // as in the forward case, but here the reported identifier stays H1's.
            if (delta2 < 0) {
                final int top = delta2;
                final int bottom = top + this.layoutManager.getDecoratedMeasuredHeight(stickyHeader);
                this.layoutManager.layoutDecorated(stickyHeader, topPadding, top, contentWidth, bottom);

                linked = true;
            } else {
                linked = false;
            }

            if (stickyHeader != null) {
                final int childPos = this.getChildPosition(stickyHeader);
                IDENTIFIER identifier = this.adapter.getIdentifierAt(childPos);
                this.notifyHeaderChanged(
                        identifier,
                        (linked) ? StickyHeaderListener.Linkage.LINKED : StickyHeaderListener.Linkage.ALONE,
                        StickyHeaderListener.Direction.BACKWARD);
            }
        }

        // Children are collected first and passed to removeAndRecycleView afterwards, so the index
        // walk is not disturbed if that call changes the children. A child is selected when its
        // top is below 0, which includes a header pushed up by a negative delta2, or when its
        // bottom is past height.
        List<View> removeViews = new LinkedList<>();
        for(int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            final int bottom = layoutManager.getDecoratedTop(child);
            final int top = layoutManager.getDecoratedBottom(child);
            // top holds the decorated bottom and bottom the decorated top, so a child is removed
            // only when it lies wholly above 0 or wholly below the height. A pushed-up header
            // stays while any part of it is on screen.
            if(top < 0 || bottom > height) {
                removeViews.add(child);
            }
        }
        for(View removeView : removeViews) {
            layoutManager.removeAndRecycleView(removeView, recycler);
        }

        // The amount returned is what the rows actually moved, which RecyclerView takes as the
        // consumed scroll.
        return scrolled;
    }

    public void scrollToPosition(int position) {
        throw new UnsupportedOperationException();
    }

    public void layoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Perform initial layout
        if(layoutManager.getChildCount() < 1) {
            // This point is reached only when no child is attached, so later layout passes leave
            // the rows where scrolling put them.
            layoutManager.detachAndScrapAttachedViews(recycler);
            int offsetY = layoutManager.getPaddingTop();
            final int topPadding = this.getTopPadding();
            final int rightPadding = this.getContentWidth();
            // Rows are stacked from the top padding until offsetY reaches the content height or all
            // rows are placed. E.g. with 40 px rows, a start of 0 and a height of 100, the tops are 0,
            // 40 and 80. The third row extends past 100 and the loop then stops.
            for(int i = 0, height = this.getContentHeight(); i < state.getItemCount() && offsetY < height; i++) {
                View view = recycler.getViewForPosition(i);
                layoutManager.addView(view, i);
                layoutManager.measureChildWithMargins(view, 0, 0);

                int left = topPadding;
                int top = offsetY;
                int right = rightPadding;
                int bottom = offsetY + layoutManager.getDecoratedMeasuredHeight(view);
                this.layoutManager.layoutDecoratedWithMargins(view, left, top, right, bottom);

                offsetY += bottom - top;
            }
        }
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // Only a sticky helper reorders drawing; without it, headers draw in plain child order.
        if(this.sticky) {
            // Draws the previous and the current header views after the other children
            recyclerView.setChildDrawingOrderCallback(new RecyclerView.ChildDrawingOrderCallback() {
                // Called once for each drawing step i: the previous header is drawn second to
                // last, the current one last, and every other step is shifted past their indices.
                // For example, five children with headers at 1 and 3 draw in the order 0, 2, 4, 1,
                // 3. With only the current header at 1 among four children, the order is 0, 2, 3,
                // 1.
                @Override
                public int onGetChildDrawingOrder(int childCount, int i) {
                    Integer previousHeaderIndex = null;
                    if (previousHeaderIdentifier != null) {
                        // Each call walks the adapter rows with getPosition and the children with
                        // findChildIndex, and a header that is not attached gives null.
                        previousHeaderIndex = findChildIndex(adapter.getPosition(previousHeaderIdentifier));
                    }
                    Integer currentHeaderIndex = null;
                    if (currentHeaderIdentifier != null) {
                        currentHeaderIndex = findChildIndex(adapter.getPosition(currentHeaderIdentifier));
                    }

                    int index;
                    if (previousHeaderIndex != null && i == childCount - 2) {
                        index = previousHeaderIndex;
                    } else if (currentHeaderIndex != null && i == childCount - 1) {
                        index = currentHeaderIndex;
                    } else {
                        // lastHeaderIndex stays at Integer.MAX_VALUE unless two distinct header
                        // indices are known, and firstHeaderIndex stays there when none is known,
                        // which leaves the offset at 0.
                        int lastHeaderIndex = Integer.MAX_VALUE;
                        int firstHeaderIndex = Math.min(
                                (previousHeaderIndex != null) ? previousHeaderIndex : Integer.MAX_VALUE,
                                (currentHeaderIndex != null) ? currentHeaderIndex : Integer.MAX_VALUE
                        );

                        if (previousHeaderIndex != null && currentHeaderIndex != null) {
                            lastHeaderIndex = Math.max(
                                    (previousHeaderIndex != null) ? previousHeaderIndex : childCount + 2,
                                    (currentHeaderIndex != null) ? currentHeaderIndex : childCount + 2);
                        } else if (previousHeaderIndex != null && previousHeaderIndex != firstHeaderIndex) {
                            lastHeaderIndex = previousHeaderIndex;
                        } else if (currentHeaderIndex != null && currentHeaderIndex != firstHeaderIndex) {
                            lastHeaderIndex = currentHeaderIndex;
                        }

                        final int offset;
                        // Steps past the second header index are shifted by 2 and steps between
                        // the two by 1. For example, headers at 1 and 3 map step 2 to 4 and step 1
                        // to 2.
                        if (i > lastHeaderIndex - 2) {
                            offset = 2;
                        } else if (i > (firstHeaderIndex - 1)) {
                            offset = 1;
                        } else {
                            offset = 0;
                        }
                        index = i + offset;
                    }

                    return index;
                }
            });
        }
    }

    public void detachRecyclerView(RecyclerView view, RecyclerView.Recycler recycler) {
        // Later calls that read recyclerView, such as scrollBy, need a new attachRecyclerView
        // first.
        this.recyclerView = null;

        if(this.sticky) {
            // attachRecyclerView registers the callback again
            view.setChildDrawingOrderCallback(null);
        }
    }
}
