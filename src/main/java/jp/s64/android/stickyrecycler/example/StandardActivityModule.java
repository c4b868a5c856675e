package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.ui.standard.StandardActivity;

public abstract class StandardActivityModule {
    /**
     * One subcomponent per StandardActivity injection; its builder is registered in
     * AppComponentImpl as that activity's injector factory.
     */
    public interface StandardActivitySubcomponent extends a.a.b_2<StandardActivity> {
        abstract class StandardActivitySubcomponentBuilder
                extends a.a.b_2.a_2<StandardActivity> {
        }
    }
}
