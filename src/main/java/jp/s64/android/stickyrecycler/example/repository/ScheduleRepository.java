/*
 * Passes schedule requests straight through to the injected API without caching, so each
 * getSchedules call asks the API again.
 */
package jp.s64.android.stickyrecycler.example.repository;

import java.util.List;

import io.reactivex.Single;
import jp.s64.android.stickyrecycler.example.api.ScheduleApi;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

public final class ScheduleRepository {

    private final ScheduleApi api;

    public ScheduleRepository(ScheduleApi api) {
        this.api = api;
    }

    public final Single<List<ScheduleItem>> getSchedules() {
        return api.schedules();
    }
}
