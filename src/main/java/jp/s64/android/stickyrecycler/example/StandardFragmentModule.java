/*
 * Declares the StandardFragment injector type and its abstract builder; AppComponentImpl
 * implements both and registers the builder for support-fragment dispatch.
 */
package jp.s64.android.stickyrecycler.example;

import jp.s64.android.stickyrecycler.example.ui.standard.StandardFragment;

public abstract class StandardFragmentModule {
    public interface StandardFragmentSubcomponent extends dagger.android.AndroidInjector<StandardFragment> {
        abstract class StandardFragmentSubcomponentBuilder
                extends dagger.android.AndroidInjector.Builder<StandardFragment> {
        }
    }
}
