/*
 * Supplies sticky date headers for schedule lists. Items are grouped by calendar date, each header
 * is a StickyViewHolder built on the sticky layout, and binding writes the date as MM/dd.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.s64.android.stickyrecycler.ItemViewAdapter;
import jp.s64.android.stickyrecycler.example.R;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

import org.joda.time.LocalDate;

public final class ScheduleDelegate implements ItemViewAdapter<ScheduleItem, LocalDate, ScheduleViewHolder> {

    @Override
    public ScheduleViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.item_standard_sticky, parent, false);
        return new StickyViewHolder(view);
    }

    @Override
    public LocalDate getIdentifier(ScheduleItem item) {
        // Drops the time of day, so all items on the same calendar date share one identifier and
        // so one header.
        return item.getDateTime().toLocalDate();
    }

    /**
     * The cast relies on createViewHolder above, which makes only StickyViewHolder instances. The
     * pattern zero-pads single-digit months and days to two digits.
     */
    @Override
    public void bindViewHolder(ScheduleViewHolder org, LocalDate identifier) {
        ((StickyViewHolder) org).getBinding().date.setText(identifier.toString("MM/dd"));
    }
}
