/*
 * Lays twelve items (A to D, three each, sixteen rows with headers) into a 100 px RecyclerView
 * under StickyVerticalLayoutManager. It checks child tops after scrolls, header-change events,
 * drawing order, the empty list and scrollToPosition. A row at adapter position p sits at 20p
 * minus the scroll offset, unless it is the pinned header held at the top. The layout manager sets
 * the child order, so a pinned header can be listed after rows that were re-added above it.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StickyVerticalLayoutManagerTest {

    private final Rows rows = new Rows("A1", "A2", "A3", "B1", "B2", "B3", "C1", "C2", "C3", "D1", "D2", "D3");
    private final Rows.Events events = new Rows.Events();
    private final StickyVerticalLayoutManager<String, String, Rows, RecyclerView.ViewHolder> layoutManager =
            new StickyVerticalLayoutManager<>(true);

    private RecyclerView show() {
        layoutManager.addStickyHeaderListener(events);
        return rows.show(layoutManager, 100);
    }

    @Test
    public void firstLayoutStacksRowsFromTheTopUntilTheHeightIsFilled() {
        // 100 px holds five 20 px rows with tops 0 to 80. With a single item only #A and A1 exist,
        // so layout stops after two rows.
        assertEquals(Arrays.asList("#A@0", "A1@20", "A2@40", "A3@60", "#B@80"), Rows.onScreen(show()));
        assertEquals(Arrays.asList("#A@0", "A1@20"),
                Rows.onScreen(new Rows("A1").show(new StickyVerticalLayoutManager<>(false), 100)));
    }

    @Test
    public void scrollingForwardPinsTheHeaderAndPushesItUpWithTheNext() {
        RecyclerView recyclerView = show();

        recyclerView.scrollBy(0, 10);
        // At offset 10, #A stays pinned at 0 while A1 moves to 20 - 10 = 10. B1 enters at 100 - 10
        // = 90.
        assertEquals(Arrays.asList("#A@0", "A1@10", "A2@30", "A3@50", "#B@70", "B1@90"), Rows.onScreen(recyclerView));
        assertEquals(Arrays.asList("null>A ALONE FORWARD"), events.events);

        // B reaches the pinned A: A moves up with it, rows scrolled above the top are removed
        recyclerView.scrollBy(0, 60);
        // At offset 70, #B sits at 80 - 70 = 10, so the pinned #A is pushed to 10 - 20 = -10. A1
        // and A2 have bottoms at or above 0 and are removed. A3 at -10 stays.
        assertEquals(Arrays.asList("#A@-10", "A3@-10", "#B@10", "B1@30", "B2@50", "B3@70", "#C@90"),
                Rows.onScreen(recyclerView));
        recyclerView.scrollBy(0, 10);
        // At offset 80, #B reaches 0 and takes over as the pinned header. This is reported as A>B
        // ALONE, after the LINKED push.
        assertEquals("#B@0", Rows.onScreen(recyclerView).get(2));
        assertEquals(Arrays.asList("null>A ALONE FORWARD", "A>B LINKED FORWARD", "A>B ALONE FORWARD"), events.events);
    }

    @Test
    public void scrollingBackReaddsRowsAndHeadersAbove() {
        RecyclerView recyclerView = show();
        // At offset 110, #B is pinned at 0. B1 at 100 - 110 = -10 and #C at 160 - 110 = 50.
        recyclerView.scrollBy(0, 110);
        assertEquals(Arrays.asList("#B@0", "B1@-10", "B2@10", "B3@30", "#C@50", "C1@70", "C2@90"),
                Rows.onScreen(recyclerView));
        events.events.clear();

        recyclerView.scrollBy(0, -40);
        // Back at offset 70 the layout matches the forward one, and #A pushing back in is reported
        // as B>A LINKED BACKWARD.
        assertEquals(Arrays.asList("#A@-10", "A3@-10", "#B@10", "B1@30", "B2@50", "B3@70", "#C@90"),
                Rows.onScreen(recyclerView));
        recyclerView.scrollBy(0, -40);
        // At offset 30, A1 is at 20 - 30 = -10, A2 at 10 and A3 at 30. #A is pinned at 0 and
        // listed after the rows that were re-added above it.
        assertEquals(Arrays.asList("A1@-10", "A2@10", "#A@0", "A3@30", "#B@50", "B1@70", "B2@90"),
                Rows.onScreen(recyclerView));
        // Back at the start the header is laid out in its place, and scrolling stops there
        recyclerView.scrollBy(0, -60);
        // The -60 from offset 30 stops at offset 0, giving the first layout's tops again. B1 at
        // 100, just below the view, is still attached.
        assertEquals(Arrays.asList("A1@20", "A2@40", "#A@0", "A3@60", "#B@80", "B1@100"), Rows.onScreen(recyclerView));
        assertEquals(Arrays.asList("B>A LINKED BACKWARD", "B>A ALONE BACKWARD"), events.events);
    }

    @Test
    public void stickyDrawsThePinnedHeaderAfterTheOtherRows() {
        RecyclerView recyclerView = show();
        recyclerView.scrollBy(0, 110);
        int last = recyclerView.getChildCount() - 1;
        // getChildDrawingOrder(i) names the child drawn at step i. The pinned #B, child 0, is
        // drawn last, and the others shift down by one, so rows scrolled under it cannot paint
        // over it.
        assertEquals(0, recyclerView.getChildDrawingOrder(last));
        assertEquals(1, recyclerView.getChildDrawingOrder(0));
    }

    @Test
    public void anEmptyListScrollsNowhere() {
        // Uses the shared layoutManager but not show(), so no listener is added. With no rows,
        // scrolling both ways must leave nothing attached and must not throw.
        RecyclerView recyclerView = new Rows().show(layoutManager, 100);
        recyclerView.scrollBy(0, 10);
        recyclerView.scrollBy(0, -10);
        assertEquals(0, recyclerView.getChildCount());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void scrollToPositionIsUnsupported() {
        show().scrollToPosition(3);
    }
}
