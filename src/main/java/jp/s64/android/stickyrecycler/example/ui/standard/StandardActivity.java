/*
 * Hosts the schedule screen by placing a StandardFragment in the content area after dependency
 * injection.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjection;

public final class StandardActivity extends AppCompatActivity {

    private static final String TAG_FRAGMENT = "jp.s64.android.stickyrecycler.example.ui.standard.StandardActivity.TAG_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so members are set before any saved fragments are
        // restored.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // FragmentManager
        FragmentManager fm = getSupportFragmentManager();

        // After a configuration change the FragmentManager restores the tagged fragment. Adding
        // only when it is absent avoids stacking a second copy.
        if (fm.findFragmentByTag(TAG_FRAGMENT) == null) {
            // Add Fragment
            fm.beginTransaction()
                    .add(android.R.id.content, new StandardFragment(), TAG_FRAGMENT)
                    .commit();
        }
    }
}
