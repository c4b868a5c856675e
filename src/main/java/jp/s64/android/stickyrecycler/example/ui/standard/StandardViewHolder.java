/*
 * Holds one schedule row and its ItemStandardBinding, which is created once so the title and time
 * views are found up front.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.view.View;

import jp.s64.android.stickyrecycler.example.databinding.ItemStandardBinding;

public final class StandardViewHolder extends ScheduleViewHolder {

    private final ItemStandardBinding binding;

    public StandardViewHolder(View itemView) {
        super(itemView);
        // Throws if itemView is not the root of an item_standard layout.
        binding = ItemStandardBinding.bind(itemView);
    }

    public final ItemStandardBinding getBinding() {
        return binding;
    }
}
