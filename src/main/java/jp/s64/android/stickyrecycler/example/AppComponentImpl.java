package jp.s64.android.stickyrecycler.example;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.s;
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
 * Holds every provider of the graph. All of them are assigned once, in initialize(), and are
 * reused for each injection afterwards.
 */
public final class AppComponentImpl implements AppComponent {
    private javax.a.a_2<StandardActivityModule.StandardActivitySubcomponent.StandardActivitySubcomponentBuilder>
    standardActivitySubcomponentBuilderProvider;
    private javax.a.a_2<a.a.b_2.b_3<? extends Activity>> activityInjectorFactoryProvider;
    private javax.a.a_2<Map<Class<? extends Activity>,
            javax.a.a_2<a.a.b_2.b_3<? extends Activity>>>>
    activityInjectorFactoriesProvider;
    private javax.a.a_2<a.a.e<Activity>> activityInjectorProvider;
    private javax.a.a_2<a.a.e<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    private javax.a.a_2<a.a.e<Fragment>> fragmentInjectorProvider;
    private javax.a.a_2<a.a.e<Service>> serviceInjectorProvider;
    private javax.a.a_2<a.a.e<ContentProvider>> contentProviderInjectorProvider;
    private javax.a.a_2<StandardFragmentModule.StandardFragmentSubcomponent
            .StandardFragmentSubcomponentBuilder>
    standardFragmentSubcomponentBuilderProvider;
    private javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.h>>
    supportFragmentInjectorFactoryProvider;
    private javax.a.a_2<Map<Class<? extends android.support.v4.a.h>,
            javax.a.a_2<a.a.b_2.b_3<? extends android.support.v4.a.h>>>>
    supportFragmentInjectorFactoriesProvider;
    private javax.a.a_2<a.a.e<android.support.v4.a.h>> supportFragmentInjectorProvider;
    private a.a_2<App> appMembersInjector;
    private javax.a.a_2<ScheduleApi> apiProvider;
    private javax.a.a_2<ScheduleRepository> repositoryProvider;
    private javax.a.a_2<ViewModelFactory> viewModelFactoryProvider;
    private javax.a.a_2<s.a_2> viewModelProviderFactoryProvider;

    /**
     * The builder has already passed build(), so appModule is non-null and an App was set.
     */
    private AppComponentImpl(AppComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilderImpl();
    }

    private void initialize(final AppComponentBuilderImpl builder) {
        // Each call to b() returns a new builder, so every activity injection gets its own
        // subcomponent.
        this.standardActivitySubcomponentBuilderProvider =
                new a.b.b_2<StandardActivityModule.StandardActivitySubcomponent
                        .StandardActivitySubcomponentBuilder>() {
                    @Override
                    public StandardActivityModule.StandardActivitySubcomponent
                    .StandardActivitySubcomponentBuilder
                    b() {
                        return new StandardActivitySubcomponentBuilderImpl();
                    }
                };
        // The subcomponent builder doubles as the injector factory for its activity.
        this.activityInjectorFactoryProvider =
                (javax.a.a_2) standardActivitySubcomponentBuilderProvider;
        // Only StandardActivity is registered. The 1 passed to a matches the single entry added,
        // and no other activity class has a factory here.
        this.activityInjectorFactoriesProvider =
                a.b.c_2.<Class<? extends Activity>, a.a.b_2.b_3<?
                        extends Activity>>a(1)
                        .a(StandardActivity.class,
                                activityInjectorFactoryProvider)
                        .a();
        this.activityInjectorProvider =
                a.a.f.a(activityInjectorFactoriesProvider);
        // Broadcast receivers, framework fragments, services and content providers get empty maps,
        // so no class of these kinds has a factory in this component.
        this.broadcastReceiverInjectorProvider =
                a.a.f.a(a.b.c_2.<Class<? extends BroadcastReceiver>, a.a.b_2.b_3<? extends
                        BroadcastReceiver>>a());
        this.fragmentInjectorProvider =
                a.a.f.a(a.b.c_2.<Class<? extends Fragment>, a.a.b_2.b_3<? extends
                        Fragment>>a());
        this.serviceInjectorProvider =
                a.a.f.a(a.b.c_2.<Class<? extends Service>, a.a.b_2.b_3<? extends
                        Service>>a());
        this.contentProviderInjectorProvider =
                a.a.f.a(a.b.c_2.<Class<? extends ContentProvider>, a.a.b_2.b_3<? extends
                        ContentProvider>>a());
        this.standardFragmentSubcomponentBuilderProvider =
                new a.b.b_2<StandardFragmentModule.StandardFragmentSubcomponent
                        .StandardFragmentSubcomponentBuilder>() {
                    @Override
                    public StandardFragmentModule.StandardFragmentSubcomponent
                    .StandardFragmentSubcomponentBuilder
                    b() {
                        return new StandardFragmentSubcomponentBuilderImpl();
                    }
                };
        // As with activities, the fragment subcomponent builder provider also serves as the
        // injector factory provider.
        this.supportFragmentInjectorFactoryProvider =
                (javax.a.a_2) standardFragmentSubcomponentBuilderProvider;
        this.supportFragmentInjectorFactoriesProvider =
                a.b.c_2.<Class<? extends android.support.v4.a.h>,
                        a.a.b_2.b_3<? extends android.support.v4.a.h>>a(1)
                        .a(StandardFragment.class,
                                supportFragmentInjectorFactoryProvider)
                        .a();
        this.supportFragmentInjectorProvider =
                a.a.f.a(supportFragmentInjectorFactoriesProvider);
        // This must come after the six injector providers above. They are read here, and they
        // would still be null if assigned later.
        this.appMembersInjector =
                AppMembersInjector.create(
                        activityInjectorProvider,
                        broadcastReceiverInjectorProvider,
                        fragmentInjectorProvider,
                        serviceInjectorProvider,
                        contentProviderInjectorProvider,
                        supportFragmentInjectorProvider);
        // Order matters here. repositoryProvider reads apiProvider, viewModelFactoryProvider reads
        // repositoryProvider, and the last reads viewModelFactoryProvider, so each must already be
        // assigned.
        this.apiProvider = ProvideApiFactory.create(builder.appModule);
        this.repositoryProvider = ProvideRepositoryFactory.create(
                builder.appModule,
                apiProvider);
        this.viewModelFactoryProvider = ViewModelFactoryProvider.create(
                a.b.d.a(),
                repositoryProvider);
        // StandardFragmentSubcomponentImpl reads this field when it is constructed, so it must be
        // set before any fragment is injected.
        this.viewModelProviderFactoryProvider =
                ProvideViewModelProviderFactoryFactory.create(
                        builder.appModule,
                        viewModelFactoryProvider);
    }

    @Override
    public void a(App arg0) {
        appMembersInjector.a(arg0);
    }

    /**
     * AppModule is optional and defaults to a new instance, while App is mandatory.
     */
    private static final class AppComponentBuilderImpl
            extends AppComponent.AppComponentBuilder {
        private AppModule appModule;
        private App app;

        @Override
        public a.a.b_2<App> a() {
            return build();
        }

        public void setApp(App app) {
            this.app = a.b.e.<App>a(app);
        }

        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // A missing App fails at build() with the class name in the message, rather than later
            // during injection.
            if (app == null) {
                throw new IllegalStateException(
                        App.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        @Override
        public void b(App arg0) {
            setApp(arg0);
        }
    }

    /**
     * A StandardActivity must be set before build(); otherwise build() throws
     * IllegalStateException.
     */
    private final class StandardActivitySubcomponentBuilderImpl
            extends StandardActivityModule
            .StandardActivitySubcomponent.StandardActivitySubcomponentBuilder {
        private StandardActivity standardActivity;

        @Override
        public a.a.b_2<StandardActivity> a() {
            return build();
        }

        public void setStandardActivity(
                StandardActivity standardActivity) {
            this.standardActivity = a.b.e.<StandardActivity>a(standardActivity);
        }

        public StandardActivityModule.StandardActivitySubcomponent build() {
            if (standardActivity == null) {
                throw new IllegalStateException(
                        StandardActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new StandardActivitySubcomponentImpl(this);
        }

        @Override
        public void b(StandardActivity arg0) {
            setStandardActivity(arg0);
        }
    }

    private final class StandardActivitySubcomponentImpl
            implements StandardActivityModule.StandardActivitySubcomponent {
        private StandardActivitySubcomponentImpl(
                StandardActivitySubcomponentBuilderImpl builder) {
            assert builder != null;
        }

        @Override
        public void a(StandardActivity arg0) {
            a.b.d.a().a(arg0);
        }
    }

    /**
     * A StandardFragment must be set before build(); otherwise build() throws
     * IllegalStateException.
     */
    private final class StandardFragmentSubcomponentBuilderImpl
            extends StandardFragmentModule
            .StandardFragmentSubcomponent.StandardFragmentSubcomponentBuilder {
        private StandardFragment standardFragment;

        @Override
        public a.a.b_2<StandardFragment> a() {
            return build();
        }

        public void setStandardFragment(
                StandardFragment standardFragment) {
            this.standardFragment = a.b.e.<StandardFragment>a(standardFragment);
        }

        public StandardFragmentModule.StandardFragmentSubcomponent build() {
            if (standardFragment == null) {
                throw new IllegalStateException(
                        StandardFragment.class.getCanonicalName()
                                + " must be set");
            }
            return new StandardFragmentSubcomponentImpl(this);
        }

        @Override
        public void b(StandardFragment arg0) {
            setStandardFragment(arg0);
        }
    }

    /**
     * Non-static so that initialize() can reach the outer viewModelProviderFactoryProvider.
     */
    private final class StandardFragmentSubcomponentImpl
            implements StandardFragmentModule.StandardFragmentSubcomponent {
        private a.a_2<StandardFragment> injector;

        private StandardFragmentSubcomponentImpl(
                StandardFragmentSubcomponentBuilderImpl builder) {
            assert builder != null;
            initialize(builder);
        }

        private void initialize(final StandardFragmentSubcomponentBuilderImpl builder) {
            // Each subcomponent gets its own members injector. It receives the provider itself,
            // not a factory resolved from it.
            this.injector =
                    StandardFragmentMembersInjector.create(viewModelProviderFactoryProvider);
        }

        @Override
        public void a(StandardFragment arg0) {
            injector.a(arg0);
        }
    }
}
