/*
 * Binds the item_standard row layout to a typed object; the layout is a LinearLayout root holding
 * title and time TextViews. mapBindings finds the views once and they are kept as fields, so
 * holders read them without repeated lookups. Only bind is offered, so the row view must already
 * be inflated from that layout. The dirty flag follows the same invalidate, check and execute
 * cycle as the other bindings in this package.
 */
package jp.s64.android.stickyrecycler.example.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.s64.android.stickyrecycler.example.R;

public class ItemStandardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array: title to 1 and time to 2. Slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
    }

    public final TextView time;
    public final TextView title;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemStandardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }

    public static ItemStandardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStandardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a row inflated from item_standard carries this tag; any other view
        // throws here.
        if (!"layout/item_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStandardBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than keeping -1 still makes hasPendingBindings true until
            // executeBindings sets the flag to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
