/*
 * A small adapter for the library tests: String items grouped by their first letter. Headers
 * supplies the header holders and their texts, and every row is a TextView of fixed height. show()
 * lays the adapter out in a Robolectric activity. onScreen() and Events turn the resulting layout
 * and header changes into strings that tests compare with assertEquals. Because all rows are the
 * same height, an expected top is simply a multiple of 20 minus the scroll offset.
 */
package jp.s64.android.stickyrecycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rows: each item's identifier is its first letter; every row is 20 px high, headers read
 * "#" and the identifier.
 */
class Rows extends AbstractStickyAdapter<String, String, RecyclerView.ViewHolder> {

    /**
     * Tests derive their expected tops from this height. A 100 px view holds five rows, with tops
     * 0, 20, 40, 60 and 80.
     */
    static final int ROW_HEIGHT = 20;

    Rows(String... items) {
        super(new Headers(), null, null);
        // addItems has to come after super, where the base adapter sets up its list. Items then
        // fall into runs with headers in the order they are given.
        addItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position));
    }

    static class Headers implements ItemViewAdapter<String, String, RecyclerView.ViewHolder> {
        @Override
        public String getIdentifier(String item) {
            // "A1" gives "A". An empty string throws StringIndexOutOfBoundsException, because
            // substring(0, 1) needs one character.
            return item.substring(0, 1);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return new Holder(parent);
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder holder, String identifier) {
            ((TextView) holder.itemView).setText("#" + identifier);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            // The fixed height in the layout params makes the layout manager measure exactly
            // ROW_HEIGHT px per row. MATCH_PARENT fills the 200 px width.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_HEIGHT));
        }
    }

    /** A RecyclerView of 200 x height px in a started activity, laid out with this adapter. */
    RecyclerView show(RecyclerView.LayoutManager layoutManager, int height) {
        // setup() takes the activity through create, start and resume, so the content view set
        // below gets attached and measured.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
        FrameLayout root = new FrameLayout(activity);
        root.addView(recyclerView, new FrameLayout.LayoutParams(200, height));
        activity.setContentView(root);
        // Idling the main looper runs the pending measure and layout pass. When show returns, the
        // children exist and have their tops.
        shadowOf(getMainLooper()).idle();
        return recyclerView;
    }

    /** The texts of the attached rows with their tops, in child order, such as "#A@0". */
    static List<String> onScreen(RecyclerView recyclerView) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TextView row = (TextView) recyclerView.getChildAt(i);
            // getTop is relative to the RecyclerView. A pinned header therefore reads @0, and a
            // row pushed partly above the top reads negative.
            rows.add(row.getText() + "@" + row.getTop());
        }
        return rows;
    }

    /** Records each header change as "previous>current linkage direction". */
    static class Events implements StickyHeaderListener<String, String> {
        final List<String> events = new ArrayList<>();

        @Override
        public void onHeaderChanged(String previousHeader, String currentHeader, Linkage linkage, Direction direction) {
            // A null previous header prints as "null". That is how the first change appears in
            // expected lists.
            events.add(previousHeader + ">" + currentHeader + " " + linkage + " " + direction);
        }
    }
}
