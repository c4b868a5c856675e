/*
 * Binds the item_standard_sticky header layout, a LinearLayout root with one date TextView, to a
 * typed object used by the sticky header holder. bind checks the view's tag, and then the
 * constructor maps the views, keeps the date view as a field and clears the root's tag. Pending
 * state lives in one flag field guarded by the instance lock.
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

public class ItemStandardStickyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView date;

    static {
        // The date view goes to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.date, 1);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemStandardStickyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root,
                2, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping makes any later bind on the same view fail
        // the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }

    public static ItemStandardStickyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStandardStickyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of a view inflated from item_standard_sticky.
        if (!"layout/item_standard_sticky_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStandardStickyBinding(bindingComponent, view);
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
        // Marks the binding dirty before asking for a rebind, so the next executeBindings pass
        // clears it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
