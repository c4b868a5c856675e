/*
 * Turns ScheduleItem rows into list rows under sticky date headers. The base adapter puts a header
 * row before each run of items that share a LocalDate, and ScheduleDelegate builds those headers.
 * This class only inflates item_standard holders and fills each one with the item's title and its
 * HH:mm time.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import jp.s64.android.stickyrecycler.AbstractStickyAdapter;
import jp.s64.android.stickyrecycler.example.R;
import jp.s64.android.stickyrecycler.example.databinding.ItemStandardBinding;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

import org.joda.time.LocalDate;

/**
 * Schedules under their date headers; ScheduleDelegate makes and binds the headers.
 */
public final class StandardAdapter extends AbstractStickyAdapter<ScheduleItem, LocalDate, ScheduleViewHolder> {

    public StandardAdapter() {
        super(new ScheduleDelegate(), null, null);
    }

    @Override
    public ScheduleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new StandardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_standard, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position counts header rows too, as getItem expects. For example, the first item of
        // the second date sits at its index plus two.
        ScheduleItem item = getItem(position);
        // The cast holds because onCreateItemViewHolder always makes a StandardViewHolder. A
        // holder made anywhere else would throw ClassCastException here.
        ItemStandardBinding binding = ((StandardViewHolder) holder).getBinding();
        binding.title.setText(item.getTitle());
        // The Joda pattern HH:mm gives a 24-hour time with leading zeros, such as 09:05 or 14:30.
        binding.time.setText(item.getDateTime().toString("HH:mm"));
    }
}
