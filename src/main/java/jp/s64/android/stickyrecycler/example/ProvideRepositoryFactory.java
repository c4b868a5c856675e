/*
 * Adapts AppModule.provideRepository to a provider, resolving the API from apiProvider on every
 * get(). With ProvideApiFactory behind it, each repository gets its own new API instance.
 */
package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.api.ScheduleApi;
import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;

public final class ProvideRepositoryFactory implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<ScheduleApi> apiProvider;

    public ProvideRepositoryFactory(AppModule module, javax.inject.Provider<ScheduleApi> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static dagger.internal.Factory<ScheduleRepository> create(
            AppModule module, javax.inject.Provider<ScheduleApi> apiProvider) {
        return new ProvideRepositoryFactory(module, apiProvider);
    }

    @Override
    public Object get() {
        return provideRepository();
    }

    /**
     * Resolves the API first, then builds the repository; a null from the module becomes a
     * NullPointerException with the message below.
     */
    public ScheduleRepository provideRepository() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRepository(apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
