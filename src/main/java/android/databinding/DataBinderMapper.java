/*
 * Picks the binding for an inflated layout by its resource id: fragment_standard gets a
 * FragmentStandardBinding bound to the view and component, and every other id gives null.
 */
package android.databinding;

import android.view.View;

import jp.s64.android.stickyrecycler.example.R;
import jp.s64.android.stickyrecycler.example.databinding.FragmentStandardBinding;

/**
 * What the data-binding compiler writes into an app: maps a layout inflated through
 * DataBindingUtil to its binding.
 */
class DataBinderMapper {

    final static int TARGET_MIN_SDK = 14;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_standard) {
            return FragmentStandardBinding.bind(view, bindingComponent);
        }
        return null;
    }
}
