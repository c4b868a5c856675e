package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.api.ScheduleApi;

public final class ProvideApiFactory implements a.b.b_2 {
    private final AppModule module;

    public ProvideApiFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.b.b_2<ScheduleApi> create(AppModule module) {
        return new ProvideApiFactory(module);
    }

    /**
     * Delegates on each call, so the module is asked again every time and no instance is kept
     * here.
     */
    @Override
    public Object b() {
        return provideApi();
    }

    public ScheduleApi provideApi() {
        // As the message says, a null from the module is not allowed to be returned.
        return a.b.e.a(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
