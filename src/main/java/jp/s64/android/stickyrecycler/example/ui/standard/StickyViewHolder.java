/*
 * Holds one sticky date header view and its ItemStandardStickyBinding, which ScheduleDelegate uses
 * to set the date text.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.view.View;

import jp.s64.android.stickyrecycler.example.databinding.ItemStandardStickyBinding;

public final class StickyViewHolder extends ScheduleViewHolder {

    private final ItemStandardStickyBinding binding;

    public StickyViewHolder(View itemView) {
        super(itemView);
        // Throws unless itemView is the root of an item_standard_sticky layout.
        binding = ItemStandardStickyBinding.bind(itemView);
    }

    public final ItemStandardStickyBinding getBinding() {
        return binding;
    }
}
