/*
 * Checks the Dagger wiring of the example. The component refuses to build without App. An injected
 * StandardFragment gets a factory whose StandardViewModel loads 48 mock schedules. The same
 * factory builds other ViewModel classes by plain construction.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.arch.lifecycle.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.s64.android.stickyrecycler.example.App;
import jp.s64.android.stickyrecycler.example.AppComponentImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void theComponentNeedsTheApp() {
        try {
            AppComponentImpl.builder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(App.class.getCanonicalName() + " must be set", e.getMessage());
        }
    }

    @Test
    public void anInjectedFragmentGetsAFactoryOfTheScheduleViewModel() {
        StandardFragment fragment = new StandardFragment();
        ((App) RuntimeEnvironment.getApplication()).supportFragmentInjector().inject(fragment);

        StandardViewModel viewModel = fragment.viewModelFactory.create(StandardViewModel.class);
        viewModel.loadSchedules();
        // Index 47 is the 48th schedule and is titled Schedule_48, so the mock titles count from
        // 1.
        assertEquals(48, viewModel.getSchedules().getValue().size());
        assertEquals("Schedule_48", viewModel.getSchedules().getValue().get(47).getTitle());
    }

    @Test
    public void theFactoryMakesOtherViewModelsTheDefaultWay() {
        // Other does not depend on the constructor argument, so null is enough here.
        assertTrue(new ViewModelFactory(null).create(Other.class) instanceof Other);
    }

    /**
     * Public, static and with an implicit no-argument constructor, so it can be built by
     * reflective instantiation.
     */
    public static class Other extends ViewModel {
    }
}
