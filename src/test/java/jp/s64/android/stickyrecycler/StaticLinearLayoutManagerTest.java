/*
 * Checks that StaticLinearLayoutManager tells its listener the header of the first visible row
 * only when that header changes. It also checks the scroll direction and the null linkage it
 * reports.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StaticLinearLayoutManagerTest {

    @Test
    public void scrollingReportsTheHeaderOfTheFirstVisibleRowOncePerChange() {
        StaticLinearLayoutManager<String, String, Rows, RecyclerView.ViewHolder> layoutManager =
                new StaticLinearLayoutManager<>(RuntimeEnvironment.getApplication());
        Rows.Events events = new Rows.Events();
        layoutManager.addStickyHeaderListener(events);
        RecyclerView recyclerView = new Rows("A1", "A2", "A3", "B1", "B2", "B3", "C1", "C2").show(layoutManager, 100);

        recyclerView.scrollBy(0, 10);
        recyclerView.scrollBy(0, 60);
        // the first visible row becomes B's header
        recyclerView.scrollBy(0, 20);
        // The offset goes from 90 back to 50, where A2 (40 to 60) is first, so A comes back as
        // BACKWARD. At offset 70, A3 was still on top, which is why no event appeared there.
        recyclerView.scrollBy(0, -40);
        assertEquals(Arrays.asList("null>A null FORWARD", "A>B null FORWARD", "B>A null BACKWARD"), events.events);
    }
}
