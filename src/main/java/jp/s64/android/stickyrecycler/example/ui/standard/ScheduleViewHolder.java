/*
 * Common base type for the row and sticky header holders, so one adapter type can carry both.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ScheduleViewHolder extends RecyclerView.ViewHolder {

    public ScheduleViewHolder(View itemView) {
        super(itemView);
    }
}
