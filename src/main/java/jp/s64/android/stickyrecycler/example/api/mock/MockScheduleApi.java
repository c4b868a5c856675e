/*
 * Serves a fixed in-memory list of 48 schedule items. The list is built once, when the class
 * loads, and every call gets a fresh copy of it.
 */
package jp.s64.android.stickyrecycler.example.api.mock;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import jp.s64.android.stickyrecycler.example.api.ScheduleApi;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

import org.joda.time.LocalDateTime;

public final class MockScheduleApi implements ScheduleApi {

    private static final List<ScheduleItem> SCHEDULES;

    static {
        List<ScheduleItem> schedules = new ArrayList<>();
        // Item n falls 5n hours after class load. For example, item 3 is at +15 hours and item 48
        // at +240 hours, so several items land on the same calendar day.
        for (int it = 1; it <= 48; it++) {
            schedules.add(new ScheduleItem(
                    it,
                    LocalDateTime.now().plusHours(it * 5),
                    String.format("Schedule_%d", it)
            ));
        }
        SCHEDULES = schedules;
    }

    @Override
    public Single<List<ScheduleItem>> schedules() {
        // Hand out a mutable copy so callers cannot alter the shared list
        return Single.just(new ArrayList<>(SCHEDULES));
    }
}
