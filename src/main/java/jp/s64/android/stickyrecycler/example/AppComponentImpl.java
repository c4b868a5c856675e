/*
 * Builds the app's object graph by hand: a builder seeded with the App makes this component, whose
 * initialize wires a chain of providers once, and inject then hands the App its dispatching
 * injectors. StandardActivity and StandardFragment each get a new subcomponent per injection,
 * found through class-keyed maps of builder providers, while the other Android component kinds get
 * empty maps. The schedule chain runs from the module's API to the repository, then the view-model
 * factory, then a ViewModelProvider.Factory view of it, and fragment subcomponents read that last
 * provider from the outer instance. Providers must be created in initialize's order, because each
 * one takes earlier ones as arguments.
 */
package jp.s64.android.stickyrecycler.example;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import java.util.Map;

import jp.s64.android.stickyrecycler.example.api.ScheduleApi;
import jp.s64.android.stickyrecycler.example.repository.ScheduleRepository;
import jp.s64.android.stickyrecycler.example.ui.standard.StandardActivity;
import jp.s64.android.stickyrecycler.example.ui.standard.StandardFragment;
import jp.s64.android.stickyrecycler.example.ui.standard.StandardFragmentMembersInjector;
import jp.s64.android.stickyrecycler.example.ui.standard.ViewModelFactory;
import jp.s64.android.stickyrecycler.example.ui.standard.ViewModelFactoryProvider;

/**
 * Built only through builder(), because the constructor is private and needs a builder whose App
 * was seeded.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Same object as activityInjectorFactoryProvider below, kept under its builder type; the
     * activity factory map is built from it.
     */
    private javax.inject.Provider<StandardActivityModule.StandardActivitySubcomponent.StandardActivitySubcomponentBuilder>
    standardActivitySubcomponentBuilderProvider;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>> activityInjectorFactoryProvider;
    private javax.inject.Provider<Map<Class<? extends Activity>,
            javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>>
    activityInjectorFactoriesProvider;
    /**
     * One DispatchingAndroidInjector provider per Android component kind; only the activity and
     * support-fragment ones have factories registered.
     */
    private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;
    private javax.inject.Provider<StandardFragmentModule.StandardFragmentSubcomponent
            .StandardFragmentSubcomponentBuilder>
    standardFragmentSubcomponentBuilderProvider;
    private javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
    supportFragmentInjectorFactoryProvider;
    private javax.inject.Provider<Map<Class<? extends android.support.v4.app.Fragment>,
            javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
    supportFragmentInjectorFactoriesProvider;
    private javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjectorProvider;
    /**
     * Set after all six dispatching providers, since it takes each of them.
     */
    private dagger.MembersInjector<App> appMembersInjector;
    /**
     * ProvideApiFactory and ProvideRepositoryFactory cache nothing, so every get() on these
     * providers builds a fresh API and a fresh repository.
     */
    private javax.inject.Provider<ScheduleApi> apiProvider;
    private javax.inject.Provider<ScheduleRepository> repositoryProvider;
    private javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
    private javax.inject.Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Initialization runs once here; the builder only contributes appModule, and when this returns
     * every field of the component is set.
     */
    private AppComponentImpl(AppComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh builder on each call; App calls create(this) on it, which seeds the App and
     * then builds.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilderImpl();
    }

    /**
     * Each provider is passed as a value to the ones created after it, so moving a line above its
     * inputs would hand a still-null field along.
     */
    private void initialize(final AppComponentBuilderImpl builder) {
        // Each call to get() returns a new builder, so every activity injection gets its own
        // subcomponent.
        this.standardActivitySubcomponentBuilderProvider =
                new dagger.internal.Factory<StandardActivityModule.StandardActivitySubcomponent
                        .StandardActivitySubcomponentBuilder>() {
                    @Override
                    public StandardActivityModule.StandardActivitySubcomponent
                    .StandardActivitySubcomponentBuilder
                    get() {
                        return new StandardActivitySubcomponentBuilderImpl();
                    }
                };
        // The subcomponent builder doubles as the injector factory for its activity.
        this.activityInjectorFactoryProvider =
                (javax.inject.Provider) standardActivitySubcomponentBuilderProvider;
        // Only StandardActivity is registered. The 1 passed to builder counts the one entry added,
        // and no other activity class has a factory here.
        this.activityInjectorFactoriesProvider =
                dagger.internal.MapProviderFactory.<Class<? extends Activity>, dagger.android.AndroidInjector.Factory<?
                        extends Activity>>builder(1)
                        .put(StandardActivity.class,
                                activityInjectorFactoryProvider)
                        .build();
        // Looks up the injected activity's class in the map; for a StandardActivity it gets a new
        // builder, seeds it and injects, and any other activity class has no factory.
        this.activityInjectorProvider =
                dagger.android.DispatchingAndroidInjector_Factory.create(activityInjectorFactoriesProvider);
        // With an empty map, this dispatcher and the three below have no factory for any broadcast
        // receiver, framework fragment, service or content provider, so injecting one through them
        // fails.
        this.broadcastReceiverInjectorProvider =
                dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.<Class<? extends BroadcastReceiver>, dagger.android.AndroidInjector.Factory<? extends
                        BroadcastReceiver>>empty());
        this.fragmentInjectorProvider =
                dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.<Class<? extends Fragment>, dagger.android.AndroidInjector.Factory<? extends
                        Fragment>>empty());
        this.serviceInjectorProvider =
                dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.<Class<? extends Service>, dagger.android.AndroidInjector.Factory<? extends
                        Service>>empty());
        this.contentProviderInjectorProvider =
                dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapProviderFactory.<Class<? extends ContentProvider>, dagger.android.AndroidInjector.Factory<? extends
                        ContentProvider>>empty());
        // Mirrors the activity side: a new fragment builder per get(), so each StandardFragment
        // injection gets its own subcomponent.
        this.standardFragmentSubcomponentBuilderProvider =
                new dagger.internal.Factory<StandardFragmentModule.StandardFragmentSubcomponent
                        .StandardFragmentSubcomponentBuilder>() {
                    @Override
                    public StandardFragmentModule.StandardFragmentSubcomponent
                    .StandardFragmentSubcomponentBuilder
                    get() {
                        return new StandardFragmentSubcomponentBuilderImpl();
                    }
                };
        this.supportFragmentInjectorFactoryProvider =
                (javax.inject.Provider) standardFragmentSubcomponentBuilderProvider;
        // StandardFragment is the only support fragment with a factory; any other support fragment
        // class finds no entry.
        this.supportFragmentInjectorFactoriesProvider =
                dagger.internal.MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>,
                        dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(1)
                        .put(StandardFragment.class,
                                supportFragmentInjectorFactoryProvider)
                        .build();
        this.supportFragmentInjectorProvider =
                dagger.android.DispatchingAndroidInjector_Factory.create(supportFragmentInjectorFactoriesProvider);
        // Must follow all six dispatching providers above, because it captures each of them here.
        this.appMembersInjector =
                AppMembersInjector.create(
                        activityInjectorProvider,
                        broadcastReceiverInjectorProvider,
                        fragmentInjectorProvider,
                        serviceInjectorProvider,
                        contentProviderInjectorProvider,
                        supportFragmentInjectorProvider);
        // Uses the builder's module, which build filled with a default AppModule when none was
        // set.
        this.apiProvider = ProvideApiFactory.create(builder.appModule);
        // Each repository get() asks apiProvider for a new API, so two repositories never share
        // one.
        this.repositoryProvider = ProvideRepositoryFactory.create(
                builder.appModule,
                apiProvider);
        // Needs repositoryProvider, so it must come after it.
        this.viewModelFactoryProvider = ViewModelFactoryProvider.create(
                dagger.internal.MembersInjectors.noOp(),
                repositoryProvider);
        // Read by every StandardFragmentSubcomponentImpl when it is built; fragment subcomponents
        // can only come from this component after its constructor has returned, so the field is
        // always set by then.
        this.viewModelProviderFactoryProvider =
                ProvideViewModelProviderFactoryFactory.create(
                        builder.appModule,
                        viewModelFactoryProvider);
    }

    @Override
    public void inject(App arg0) {
        appMembersInjector.injectMembers(arg0);
    }

    /**
     * Only build assigns appModule, so each component gets a new default AppModule; app must be
     * seeded before build.
     */
    private static final class AppComponentBuilderImpl
            extends AppComponent.AppComponentBuilder {
        private AppModule appModule;
        private App app;

        /**
         * Returns the same result as build().
         */
        public dagger.android.AndroidInjector<App> a() {
            return build();
        }

        /**
         * Rejects null with NullPointerException, so a null seed fails here rather than in build.
         */
        public void setApp(App app) {
            this.app = dagger.internal.Preconditions.<App>checkNotNull(app);
        }

        /**
         * Throws IllegalStateException naming App when nothing was seeded; calling build() on a
         * fresh builder, for example, fails this way.
         */
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (app == null) {
                throw new IllegalStateException(
                        App.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        @Override
        public void seedInstance(App arg0) {
            setApp(arg0);
        }
    }

    /**
     * One builder per activity injection; the seeded activity is only checked for presence and is
     * not kept by the subcomponent.
     */
    private final class StandardActivitySubcomponentBuilderImpl
            extends StandardActivityModule
            .StandardActivitySubcomponent.StandardActivitySubcomponentBuilder {
        private StandardActivity standardActivity;

        public dagger.android.AndroidInjector<StandardActivity> a() {
            return build();
        }

        public void setStandardActivity(
                StandardActivity standardActivity) {
            this.standardActivity = dagger.internal.Preconditions.<StandardActivity>checkNotNull(standardActivity);
        }

        /**
         * Fails with IllegalStateException when no StandardActivity was seeded.
         */
        public StandardActivityModule.StandardActivitySubcomponent build() {
            if (standardActivity == null) {
                throw new IllegalStateException(
                        StandardActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new StandardActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StandardActivity arg0) {
            setStandardActivity(arg0);
        }
    }

    /**
     * Holds no state; inject leaves the activity unchanged through a no-op members injector.
     */
    private final class StandardActivitySubcomponentImpl
            implements StandardActivityModule.StandardActivitySubcomponent {
        private StandardActivitySubcomponentImpl(
                StandardActivitySubcomponentBuilderImpl builder) {
            assert builder != null;
        }

        @Override
        public void inject(StandardActivity arg0) {
            dagger.internal.MembersInjectors.noOp().injectMembers(arg0);
        }
    }

    /**
     * Mirrors the activity builder for StandardFragment; each get() on the provider yields a fresh
     * instance.
     */
    private final class StandardFragmentSubcomponentBuilderImpl
            extends StandardFragmentModule
            .StandardFragmentSubcomponent.StandardFragmentSubcomponentBuilder {
        private StandardFragment standardFragment;

        public dagger.android.AndroidInjector<StandardFragment> a() {
            return build();
        }

        public void setStandardFragment(
                StandardFragment standardFragment) {
            this.standardFragment = dagger.internal.Preconditions.<StandardFragment>checkNotNull(standardFragment);
        }

        /**
         * Throws IllegalStateException naming StandardFragment when no fragment was seeded.
         */
        public StandardFragmentModule.StandardFragmentSubcomponent build() {
            if (standardFragment == null) {
                throw new IllegalStateException(
                        StandardFragment.class.getCanonicalName()
                                + " must be set");
            }
            return new StandardFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StandardFragment arg0) {
            setStandardFragment(arg0);
        }
    }

    /**
     * All fragment subcomponents share the outer viewModelProviderFactoryProvider, while each
     * holds its own members injector.
     */
    private final class StandardFragmentSubcomponentImpl
            implements StandardFragmentModule.StandardFragmentSubcomponent {
        private dagger.MembersInjector<StandardFragment> injector;

        private StandardFragmentSubcomponentImpl(
                StandardFragmentSubcomponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Ignores the builder's fragment; the injector is fixed per subcomponent, and the fragment
         * only arrives later through inject.
         */
        private void initialize(final StandardFragmentSubcomponentBuilderImpl builder) {
            this.injector =
                    StandardFragmentMembersInjector.create(viewModelProviderFactoryProvider);
        }

        @Override
        public void inject(StandardFragment arg0) {
            injector.injectMembers(arg0);
        }
    }
}
