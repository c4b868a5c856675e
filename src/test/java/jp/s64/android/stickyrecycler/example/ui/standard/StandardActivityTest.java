/*
 * Starts StandardActivity on a 360x640 dp screen and compares the list with the mock API's
 * schedules. The first row must be the first date header. The item rows must read Schedule_1,
 * Schedule_2 and so on in order. After a long scroll, the header pinned at the top must show a
 * later date than the first one. text() reads each row through whichever binding its holder has.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import jp.s64.android.stickyrecycler.example.api.mock.MockScheduleApi;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StandardActivityTest {

    @Test
    public void showsSchedulesUnderDateHeadersAndPinsALaterDate() {
        StandardActivity activity = Robolectric.buildActivity(StandardActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> dates = new ArrayList<>();
        // dates holds one entry per schedule, in the order the mock API gives them, so a date
        // shared by several schedules repeats.
        for (ScheduleItem item : new MockScheduleApi().schedules().blockingGet()) {
            dates.add(item.getDateTime().toLocalDate().toString("MM/dd"));
        }

        assertEquals(dates.get(0), text(list, list.getChildAt(0)));
        int schedule = 1;
        for (int i = 1; i < list.getChildCount(); i++) {
            if (!(list.getChildViewHolder(list.getChildAt(i)) instanceof StickyViewHolder)) {
                // Header rows are skipped. Items must run Schedule_1, Schedule_2 and so on with no
                // gap.
                assertEquals("Schedule_" + schedule++, text(list, list.getChildAt(i)));
            }
        }
        // schedule starts at 1, so a value over 5 means at least five item rows were on screen at
        // first.
        assertTrue(schedule > 5);

        // Idling after the scroll runs any layout or callbacks the scroll posted.
        list.scrollBy(0, 3000);
        shadowOf(getMainLooper()).idle();
        String pinned = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A header at top 0 is the pinned one. If none is found, pinned stays null, indexOf
            // gives -1 and the assertion fails.
            if (child.getTop() == 0 && list.getChildViewHolder(child) instanceof StickyViewHolder) {
                pinned = text(list, child);
            }
        }
        // lastIndexOf finds the last schedule on the first date. The pinned date's first index
        // must lie beyond it, so the pinned date is a later one.
        assertTrue(dates.indexOf(pinned) > dates.lastIndexOf(dates.get(0)));
    }

    private static String text(RecyclerView list, View row) {
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        return (holder instanceof StickyViewHolder)
                ? ((StickyViewHolder) holder).getBinding().date.getText().toString()
                : ((StandardViewHolder) holder).getBinding().title.getText().toString();
    }
}
