/*
 * Declares the root injector for App and its abstract seeding builder.
 */
package jp.s64.android.stickyrecycler.example;

public interface AppComponent extends dagger.android.AndroidInjector<App> {
    abstract class AppComponentBuilder extends dagger.android.AndroidInjector.Builder<App> {
    }
}
