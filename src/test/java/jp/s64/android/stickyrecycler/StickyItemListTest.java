/*
 * Checks the flat position list that AbstractStickyAdapter builds from its items. It places a
 * header row before each run of one identifier, answers lookups by position and identifier, and
 * creates and binds header holders through the ItemViewAdapter.
 */
package jp.s64.android.stickyrecycler;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StickyItemListTest {

    private final Rows rows = new Rows("A1", "A2", "B1");

    @Test
    public void aHeaderRowPrecedesEachRunOfOneIdentifier() {
        assertEquals(5, rows.getItemCount());
        int header = rows.getHeaderViewType();
        // For A1, A2, B1 the positions are #A, A1, A2, #B, B1. Item rows report type 0, and every
        // position, header or not, reports the identifier of its run.
        int[] types = {header, 0, 0, header, 0};
        String[] identifiers = {"A", "A", "A", "B", "B"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], rows.getItemViewType(i));
            assertEquals(identifiers[i], rows.getIdentifierAt(i));
        }
        // getItem at a header position gives null. Position 4 holds B1, the third item, because
        // two headers come before it.
        assertNull(rows.getItem(3));
        assertEquals("B1", rows.getItem(4));
        // getPosition gives the header position of an identifier, or NO_POSITION when no item has
        // that identifier.
        assertEquals(3, rows.getPosition("B"));
        assertEquals(RecyclerView.NO_POSITION, rows.getPosition("C"));

        rows.clearItems();
        rows.addItems("C1");
        assertEquals(2, rows.getItemCount());
        assertEquals(0, rows.getPosition("C"));

        // An identifier that comes back after another opens a header of its own again
        rows.addItems("D1", "C2");
        // Count: C header and C1, D header and D1, a second C header and C2, so 2 + 2 + 2 = 6
        // rows, with C2 at 5.
        assertEquals(6, rows.getItemCount());
        assertEquals("C2", rows.getItem(5));
    }

    @Test
    public void headerHoldersAreMadeAndBoundThroughTheItemViewAdapter() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder header = rows.onCreateViewHolder(parent, rows.getHeaderViewType());
        // Position 3 is B's header, so binding goes through Headers and writes "#B". Position 4 is
        // an item and reaches onBindItemViewHolder.
        rows.onBindViewHolder(header, 3);
        assertEquals("#B", ((TextView) header.itemView).getText().toString());

        RecyclerView.ViewHolder item = rows.onCreateViewHolder(parent, 0);
        rows.onBindViewHolder(item, 4);
        assertEquals("B1", ((TextView) item.itemView).getText().toString());
    }
}
