/*
 * Declares the one source of schedule lists, delivered as an Rx Single.
 */
package jp.s64.android.stickyrecycler.example.api;

import java.util.List;

import io.reactivex.Single;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

public interface ScheduleApi {

    Single<List<ScheduleItem>> schedules();
}
