/*
 * Adapts AppModule.provideViewModelFactory to a provider of ViewModelProvider.Factory, the
 * provider that each fragment subcomponent's members injector receives. It keeps the module and
 * the view-model factory provider and creates nothing itself.
 */
package jp.s64.android.stickyrecycler.example;

import android.arch.lifecycle.ViewModelProvider;

import jp.s64.android.stickyrecycler.example.ui.standard.ViewModelFactory;

/**
 * get() returns Object; create exposes the same instance typed as
 * Factory<ViewModelProvider.Factory> for callers.
 */
public final class ProvideViewModelProviderFactoryFactory implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    public ProvideViewModelProviderFactoryFactory(
            AppModule module, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        // Null arguments are caught here only with assertions enabled; otherwise they are stored
        // as given.
        assert module != null;
        this.module = module;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.internal.Factory<ViewModelProvider.Factory> create(
            AppModule module, javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ProvideViewModelProviderFactoryFactory(module, viewModelFactoryProvider);
    }

    @Override
    public Object get() {
        return provideViewModelProviderFactory();
    }

    public ViewModelProvider.Factory provideViewModelProviderFactory() {
        // Resolves a ViewModelFactory on each call and hands it to the module, which gives back
        // the same object typed as ViewModelProvider.Factory.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideViewModelFactory(viewModelFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
