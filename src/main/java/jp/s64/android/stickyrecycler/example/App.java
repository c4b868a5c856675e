/*
 * Supplies the root injector that the DaggerApplication base class uses to inject this app, built
 * through AppComponentImpl's builder.
 */
package jp.s64.android.stickyrecycler.example;

public final class App extends dagger.android.support.DaggerApplication {
    @Override
    protected dagger.android.AndroidInjector<? extends dagger.android.support.DaggerApplication> applicationInjector() {
        return AppComponentImpl.builder().create(this);
    }
}
