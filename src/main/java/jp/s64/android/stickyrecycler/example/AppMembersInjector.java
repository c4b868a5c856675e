package jp.s64.android.stickyrecycler.example;

import a.a.d;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

/**
 * Sets the six injector providers on an App. The parameter order of the constructor and create()
 * must match the order AppComponentImpl passes them in, because several share the same raw shape.
 */
public final class AppMembersInjector implements a.a_2<App> {
    private final javax.a.a_2<a.a.e<Activity>> activityInjectorProvider;
    private final javax.a.a_2<a.a.e<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    private final javax.a.a_2<a.a.e<Fragment>> fragmentInjectorProvider;
    private final javax.a.a_2<a.a.e<Service>> serviceInjectorProvider;
    private final javax.a.a_2<a.a.e<ContentProvider>> contentProviderInjectorProvider;
    private final javax.a.a_2<a.a.e<android.support.v4.a.h>> supportFragmentInjectorProvider;

    /**
     * Every provider must be non-null. The asserts check this only with assertions enabled;
     * otherwise a null is stored and surfaces later, during injection.
     */
    public AppMembersInjector(
            javax.a.a_2<a.a.e<Activity>> activityInjectorProvider,
            javax.a.a_2<a.a.e<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            javax.a.a_2<a.a.e<Fragment>> fragmentInjectorProvider,
            javax.a.a_2<a.a.e<Service>> serviceInjectorProvider,
            javax.a.a_2<a.a.e<ContentProvider>> contentProviderInjectorProvider,
            javax.a.a_2<a.a.e<android.support.v4.a.h>> supportFragmentInjectorProvider) {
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
     * This is the entry point AppComponentImpl uses; it does nothing beyond calling the
     * constructor.
     */
    public static a.a_2<App> create(
            javax.a.a_2<a.a.e<Activity>> activityInjectorProvider,
            javax.a.a_2<a.a.e<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            javax.a.a_2<a.a.e<Fragment>> fragmentInjectorProvider,
            javax.a.a_2<a.a.e<Service>> serviceInjectorProvider,
            javax.a.a_2<a.a.e<ContentProvider>> contentProviderInjectorProvider,
            javax.a.a_2<a.a.e<android.support.v4.a.h>> supportFragmentInjectorProvider) {
        return new AppMembersInjector(
                activityInjectorProvider,
                broadcastReceiverInjectorProvider,
                fragmentInjectorProvider,
                serviceInjectorProvider,
                contentProviderInjectorProvider,
                supportFragmentInjectorProvider);
    }

    @Override
    public void a(App instance) {
        // A null instance fails here with an explicit message, before any provider is handed over.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers themselves are passed, not values taken from them.
        d.a(instance, activityInjectorProvider);
        d.b(instance, broadcastReceiverInjectorProvider);
        d.c(instance, fragmentInjectorProvider);
        d.d(instance, serviceInjectorProvider);
        d.e(instance, contentProviderInjectorProvider);
        // This call takes no provider and runs between the five provider-based calls and the
        // support-fragment one.
        d.b(instance);
        a.a.a.c_2.a(instance, supportFragmentInjectorProvider);
    }
}
