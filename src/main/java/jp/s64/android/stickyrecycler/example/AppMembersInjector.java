/*
 * Fills an App's framework injector fields from six dispatching-injector providers, one per
 * Android component kind. AppComponentImpl builds it once through create and calls injectMembers
 * from inject(App). Each provider is handed to a static setter of the Dagger Android injector
 * helpers, so this class holds providers rather than resolved injectors.
 */
package jp.s64.android.stickyrecycler.example;

import dagger.android.DaggerApplication_MembersInjector;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

/**
 * Constructing it resolves nothing; it only stores the six providers.
 */
public final class AppMembersInjector implements dagger.MembersInjector<App> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;

    /**
     * The assertions reject null providers only when the JVM runs with assertions enabled;
     * otherwise a null is stored as is.
     */
    public AppMembersInjector(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
        assert activityInjectorProvider != null;
        this.activityInjectorProvider = activityInjectorProvider;
        assert broadcastReceiverInjectorProvider != null;
        this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
        assert fragmentInjectorProvider != null;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        assert serviceInjectorProvider != null;
        this.serviceInjectorProvider = serviceInjectorProvider;
        assert contentProviderInjectorProvider != null;
        this.contentProviderInjectorProvider = contentProviderInjectorProvider;
        assert supportFragmentInjectorProvider != null;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    /**
     * Static factory taking the same argument order as the constructor; each call makes a new
     * injector.
     */
    public static dagger.MembersInjector<App> create(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider) {
        return new AppMembersInjector(
                activityInjectorProvider,
                broadcastReceiverInjectorProvider,
                fragmentInjectorProvider,
                serviceInjectorProvider,
                contentProviderInjectorProvider,
                supportFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // Rejects a null App up front with NullPointerException, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The five framework-type setters come from the base DaggerApplication's helper; the
        // support-fragment setter below comes from the support subclass's helper.
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider);
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider);
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider);
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider);
        // Runs after the five base-class setters and before the support-fragment field, which is
        // set last by its separate helper.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider);
    }
}
