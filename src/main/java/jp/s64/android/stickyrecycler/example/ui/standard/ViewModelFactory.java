package jp.s64.android.stickyrecycler.example.ui.standard;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;

/**
 * Builds StandardViewModel with the injected repository and leaves every other class to the
 * default no-argument creation.
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final ScheduleRepository repository;

    @Inject
    public ViewModelFactory(ScheduleRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches StandardViewModel and its supertypes, so asking for ViewModel
        // also yields a StandardViewModel. Other classes go to the parent, which needs a
        // no-argument constructor.
        return (modelClass != null && modelClass.isAssignableFrom(StandardViewModel.class))
                ? (T) new StandardViewModel(repository)
                : super.create(modelClass);
    }
}
