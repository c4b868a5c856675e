package jp.s64.android.stickyrecycler.example;

public interface AppComponent extends a.a.b_2<App> {
    /**
     * Abstract builder for the App component; AppComponentImpl.AppComponentBuilderImpl is its
     * implementation, and it requires an App.
     */
    abstract class AppComponentBuilder extends a.a.b_2.a_2<App> {
    }
}
