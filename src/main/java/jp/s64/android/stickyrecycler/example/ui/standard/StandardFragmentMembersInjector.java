/*
 * Fills StandardFragment's viewModelFactory field from a provider. The constructor and create only
 * store the provider; each injectMembers call asks the provider for a value.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StandardFragmentMembersInjector implements MembersInjector<StandardFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StandardFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<StandardFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StandardFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StandardFragment instance) {
        // A null fragment throws a NullPointerException with a message before the provider is
        // used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment needs the field to be visible within this package.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
