/*
 * Declares the StandardActivity injector type and its abstract builder, which AppComponentImpl
 * implements and registers for activity dispatch.
 */
package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.ui.standard.StandardActivity;

public abstract class StandardActivityModule {
    public interface StandardActivitySubcomponent extends dagger.android.AndroidInjector<StandardActivity> {
        abstract class StandardActivitySubcomponentBuilder
                extends dagger.android.AndroidInjector.Builder<StandardActivity> {
        }
    }
}
