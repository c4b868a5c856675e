/*
 * Checks two things about the generated bindings under Robolectric. A FragmentStandardBinding's
 * root is the RecyclerView itself, and ItemStandardBinding.bind rejects a view inflated from
 * another layout.
 */
package jp.s64.android.stickyrecycler.example.databinding;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.s64.android.stickyrecycler.example.R;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateGivesTheInflatedRecyclerView() {
        FragmentStandardBinding binding = FragmentStandardBinding.inflate(inflater, null, false);
        // assertSame requires one object: the layout's root view is the RecyclerView, with no
        // wrapper around it.
        assertSame(binding.getRoot(), binding.recyclerView);
    }

    @Test
    public void bindRejectsAViewOfAnotherLayout() {
        View header = inflater.inflate(R.layout.item_standard_sticky, null);
        try {
            ItemStandardBinding.bind(header);
            fail();
        } catch (RuntimeException e) {
            // Only the start of the message is compared. Whatever the binding adds after it is not
            // checked.
            assertTrue(e.getMessage().startsWith("view tag isn't correct"));
        }
    }
}
