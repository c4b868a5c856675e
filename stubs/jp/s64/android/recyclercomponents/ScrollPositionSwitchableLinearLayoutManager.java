package jp.s64.android.recyclercomponents;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * Stand-in for the library of this name, which no registry serves: a plain LinearLayoutManager
 * with the three constructors that StaticLinearLayoutManager calls, and nothing more.
 */
public class ScrollPositionSwitchableLinearLayoutManager extends LinearLayoutManager {

    public ScrollPositionSwitchableLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollPositionSwitchableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollPositionSwitchableLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
