/*
 * Creates ViewModelFactory instances for dependency injection. get fetches a repository from its
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * returning it. No instance is cached, so every get builds a fresh factory.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {

    private final MembersInjector<ViewModelFactory> viewModelFactoryMembersInjector;
    private final Provider<ScheduleRepository> repositoryProvider;

    public ViewModelFactoryProvider(MembersInjector<ViewModelFactory> viewModelFactoryMembersInjector,
                                    Provider<ScheduleRepository> repositoryProvider) {
        // These asserts take effect only when assertions are enabled; otherwise null arguments are
        // stored unchecked.
        assert viewModelFactoryMembersInjector != null;
        this.viewModelFactoryMembersInjector = viewModelFactoryMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ViewModelFactory> create(MembersInjector<ViewModelFactory> viewModelFactoryMembersInjector,
                                                   Provider<ScheduleRepository> repositoryProvider) {
        return new ViewModelFactoryProvider(viewModelFactoryMembersInjector, repositoryProvider);
    }

    @Override
    public ViewModelFactory get() {
        // Construction comes before member injection, so any injected members are set only after
        // the constructor has received the repository.
        return MembersInjectors.injectMembers(viewModelFactoryMembersInjector,
                new ViewModelFactory(repositoryProvider.get()));
    }
}
