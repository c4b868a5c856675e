package jp.s64.android.stickyrecycler.example;

import android.arch.lifecycle.s;

import jp.s64.android.stickyrecycler.example.ui.standard.ViewModelFactory;

public final class ProvideViewModelProviderFactoryFactory implements a.b.b_2 {
    private final AppModule module;
    private final javax.a.a_2<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Both arguments must be non-null; the asserts enforce this only when assertions are enabled,
     * and otherwise a null is stored as is.
     */
    public ProvideViewModelProviderFactoryFactory(
            AppModule module, javax.a.a_2<ViewModelFactory> viewModelFactoryProvider) {
        assert module != null;
        this.module = module;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a.b.b_2<s.a_2> create(
            AppModule module, javax.a.a_2<ViewModelFactory> viewModelFactoryProvider) {
        return new ProvideViewModelProviderFactoryFactory(module, viewModelFactoryProvider);
    }

    @Override
    public Object b() {
        return provideViewModelProviderFactory();
    }

    public s.a_2 provideViewModelProviderFactory() {
        // Resolves a ViewModelFactory on each call and hands it to the module, which gives back
        // the same object typed as s.a_2.
        return a.b.e.a(
                module.provideViewModelFactory(viewModelFactoryProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
