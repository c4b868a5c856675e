/*
 * Loads schedules through the repository and publishes them in a LiveData that survives
 * configuration changes. Callers observe getSchedules and trigger loadSchedules.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;
import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;

public final class StandardViewModel extends ViewModel {

    private final ScheduleRepository repository;
    private final MutableLiveData<List<ScheduleItem>> schedules;

    public StandardViewModel(ScheduleRepository repository) {
        super();
        this.repository = repository;
        this.schedules = new MutableLiveData<>();
    }

    public final MutableLiveData<List<ScheduleItem>> getSchedules() {
        return schedules;
    }

    public final void loadSchedules() {
        // Each call subscribes again and replaces the LiveData value. setValue must run on the
        // main thread, so the repository's Single has to emit there.
        repository.getSchedules().subscribe(new Consumer<List<ScheduleItem>>() {
            @Override
            public void accept(List<ScheduleItem> list) {
                StandardViewModel.this.getSchedules().setValue(list);
            }
        });
    }
}
