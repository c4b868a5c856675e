package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.api.ScheduleApi;
import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;

public final class ProvideRepositoryFactory implements a.b.b_2 {
    private final AppModule module;
    private final javax.a.a_2<ScheduleApi> apiProvider;

    /**
     * Both arguments must be non-null, but the asserts check this only when assertions are
     * enabled.
     */
    public ProvideRepositoryFactory(AppModule module, javax.a.a_2<ScheduleApi> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static a.b.b_2<ScheduleRepository> create(
            AppModule module, javax.a.a_2<ScheduleApi> apiProvider) {
        return new ProvideRepositoryFactory(module, apiProvider);
    }

    @Override
    public Object b() {
        return provideRepository();
    }

    public ScheduleRepository provideRepository() {
        // The API is resolved from apiProvider on every call, so each new repository gets whatever
        // that provider returns at that moment.
        return a.b.e.a(
                module.provideRepository(apiProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
