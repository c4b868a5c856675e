package jp.s64.android.stickyrecycler.example;

public final class App extends a.a.a.b_2 {
    /**
     * A fresh builder is created on every call, and this application instance is passed to it.
     */
    @Override
    protected a.a.b_2<? extends a.a.a.b_2> a() {
        return AppComponentImpl.builder().a(this);
    }
}
