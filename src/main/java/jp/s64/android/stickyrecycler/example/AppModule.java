/*
 * Supplies the schedule chain's objects: a new MockScheduleApi per call, a new repository wrapping
 * a given API per call, and the given view-model factory re-exposed as ViewModelProvider.Factory.
 */
package jp.s64.android.stickyrecycler.example;

import android.arch.lifecycle.ViewModelProvider;

import jp.s64.android.stickyrecycler.example.api.ScheduleApi;
import jp.s64.android.stickyrecycler.example.api.mock.MockScheduleApi;
import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;
import jp.s64.android.stickyrecycler.example.ui.standard.ViewModelFactory;

public final class AppModule {
    public final ScheduleApi provideApi() {
        return new MockScheduleApi();
    }

    public final ScheduleRepository provideRepository(ScheduleApi api) {
        return new ScheduleRepository(api);
    }

    /**
     * Returns the same object, so the ViewModelFactory is exposed under the ViewModelProvider.Factory
     * type.
     */
    public final ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory viewModelFactory) {
        return viewModelFactory;
    }
}
