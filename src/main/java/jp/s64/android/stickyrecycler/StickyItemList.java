/*
 * Holds the caller's items in insertion order and exposes them as rows, with a header row inserted
 * before every run of consecutive items that share an identifier. Row positions are not stored:
 * size, getRow and the methods built on them recompute the rows by walking the items from the
 * start and asking the ItemViewAdapter for each identifier. The same ItemViewAdapter creates and
 * binds the header holders, while item rows are left to the caller. A separate set tracks the
 * distinct identifiers of the current items.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class StickyItemList<ITEM, IDENTIFIER, VH extends RecyclerView.ViewHolder> implements StickyItemProvider<ITEM, IDENTIFIER, VH> {

    //##################################################
    //##    Attributes
    //##################################################

    private final List<ITEM> items = new ArrayList<>();
    private final Set<IDENTIFIER> identifiers = new HashSet<>();

    private final ItemViewAdapter<ITEM, IDENTIFIER, VH> adapter;
    private final int headerViewType;
    private final int itemViewType;

    //##################################################
    //##    Constructor
    //##################################################

    public StickyItemList(ItemViewAdapter<ITEM, IDENTIFIER, VH> itemViewAdapter,
                          Integer headerViewType, Integer itemViewType) {

        this.adapter = itemViewAdapter;

        // A null argument falls back to the fixed number here for headers and to 0 for items. The
        // two values must differ, or bindViewHolder would treat item rows as headers.
        this.headerViewType = (headerViewType != null) ? headerViewType : 1220887943;
        this.itemViewType = (itemViewType != null) ? itemViewType : 0;
    }

    //##################################################
    //##    Public
    //##################################################

    public int size() {
        // Counts one header per run of items sharing an identifier, as getRow emits them.
        int size = this.items.size();
        IDENTIFIER previousIdentifier = null;
        for (ITEM item : this.items) {
            IDENTIFIER identifier = this.adapter.getIdentifier(item);
            // For example, identifiers A, A, B give 3 items plus 2 headers, so the size is 5.
            if (previousIdentifier == null || !previousIdentifier.equals(identifier)) {
                size++;
                previousIdentifier = identifier;
            }
        }
        return size;
    }

    public int getViewType(int position) {
        Row row = this.getRow(position);
        return row.isHeader() ? this.headerViewType : this.itemViewType;
    }

    @Override
    public int getPosition(IDENTIFIER header) {
        for (int i = 0; i < this.size(); i++) {
            Row row = this.getRow(i);
            // Returns the first header row with an equal identifier. Each step recounts size() and
            // rebuilds the row by walking from the start.
            if (row.isHeader() && row.identifier.equals(header)) {
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }

    public VH createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.headerViewType) {
            return this.adapter.createViewHolder(parent);
        }
        return null;
    }

    public void addItems(ITEM... items) {
        for (ITEM item : items) {
            this.items.add(item);
        }
        this.updateIdentifiers();
    }

    public boolean bindViewHolder(VH holder, int position) {
        // Returning true tells the caller that the holder was bound as a header, while false
        // leaves item rows to the caller.
        if (this.getViewType(position) == this.headerViewType) {
            final Row row = this.getRow(position);
            this.adapter.bindViewHolder(holder, row.identifier);
            return true;
        }
        return false;
    }

    @Override
    public int getHeaderViewType() {
        return this.headerViewType;
    }

    @Override
    public IDENTIFIER getIdentifierAt(int position) {
        final Row row = this.getRow(position);
        // Item rows take the identifier from their item, so the header and the items of one group
        // give the same value.
        return row.hasItem() ? this.adapter.getIdentifier(row.item) : row.identifier;
    }

    protected Row getRow(int position) {
        IDENTIFIER previousIdentifier = null;
        int offset = 0;
        // offset counts the headers emitted so far, so i - offset is the item index. For items A1,
        // A2, B1 the rows are header A, A1, A2, header B, B1, and position 3 is returned as a
        // header because B differs from A. A position at or past size() runs off the list, and
        // ArrayList.get then throws.
        for (int i = 0; ; i++) {
            ITEM item = this.items.get(i - offset);
            IDENTIFIER identifier = this.adapter.getIdentifier(item);
            if (previousIdentifier == null || !previousIdentifier.equals(identifier)) {
                offset++;
                if (i == position) {
                    return new Row(null, identifier);
                }
                previousIdentifier = identifier;
            }
            if (i == position) {
                return new Row(item, null);
            }
        }
    }

    public void clear() {
        this.items.clear();
        this.updateIdentifiers();
    }

    public ITEM getItem(int position) {
        return this.getRow(position).item;
    }

    protected void updateIdentifiers() {
        // Adds identifiers that are new, then removes any that no item carries any more. After an
        // add or a clear the set matches the current items, and a clear leaves it empty.
        final List<IDENTIFIER> currentIdentifiers = new LinkedList<>();
        for(ITEM item : this.items) {
            final IDENTIFIER identifier = this.adapter.getIdentifier(item);
            if(!this.identifiers.contains(identifier)) {
                this.identifiers.add(identifier);
            }
            currentIdentifiers.add(identifier);
        }

        for(Iterator<IDENTIFIER> iterator = this.identifiers.iterator(); iterator.hasNext(); ) {
            if(!currentIdentifiers.contains(iterator.next())) {
                iterator.remove();
            }
        }
    }

    //##################################################
    //##    Nested
    //##################################################

    protected class Row {

        public final ITEM item;
        public final IDENTIFIER identifier;

        public Row(ITEM item, IDENTIFIER identifier) {
            this.item = item;
            this.identifier = identifier;
        }

        public boolean hasItem() {
            return this.item != null;
        }

        public boolean isHeader() {
            return !this.hasItem();
        }
    }
}
