/*
 * Binds the fragment_standard layout, whose root is a RecyclerView, to a typed object that exposes
 * that view. The static inflate methods create the view through DataBindingUtil. bind instead
 * wraps a view that is already inflated, after checking its tag. One dirty-flag field tracks
 * whether a rebind is pending; invalidateAll, hasPendingBindings and executeBindings share it
 * under the instance lock.
 */
package jp.s64.android.stickyrecycler.example.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.s64.android.stickyrecycler.example.R;

public class FragmentStandardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * clears the flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentStandardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has one tracked view, the root, which lands at index 0 of the returned array.
        Object[] bindings = mapBindings(bindingComponent, root,
                1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Clearing the layout tag here means a second bind on the same view fails the tag check.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }

    public static FragmentStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentStandardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_standard, root, attachToRoot, bindingComponent);
    }

    public static FragmentStandardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one whose tag an earlier
        // binding already cleared.
        if (!"layout/fragment_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStandardBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false tells the caller that the variable id was not handled.
     */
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

    /**
     * Sets the flag before requesting the rebind, so the scheduled pass sees the binding as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
