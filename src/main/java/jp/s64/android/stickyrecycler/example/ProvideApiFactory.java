/*
 * Adapts AppModule.provideApi to a provider: each get() calls the module, which returns a new
 * MockScheduleApi, and a null result would raise NullPointerException.
 */
package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.api.ScheduleApi;

public final class ProvideApiFactory implements dagger.internal.Factory {
    private final AppModule module;

    public ProvideApiFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ScheduleApi> create(AppModule module) {
        return new ProvideApiFactory(module);
    }

    @Override
    public Object get() {
        return provideApi();
    }

    public ScheduleApi provideApi() {
        return dagger.internal.Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
