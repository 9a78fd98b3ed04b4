// Stand-in for Fragmentation's support fragment (named SupportFragment1 by the app): an
// RxLifecycle RxFragment that calls onSupportVisible() when the fragment becomes visible to the
// user (resumed, not hidden, and its parent fragment visible) and onSupportInvisible() when it
// stops being so (paused or hidden). Child fragments follow their parent.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class SupportFragment1 extends RxFragment {
    private boolean supportVisible;

    /** Called when the fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    /** Called when the fragment stops being visible to the user. */
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && isParentVisible());
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment1) || ((SupportFragment1) parent).isSupportVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment1) {
                SupportFragment1 c = (SupportFragment1) child;
                if (!visible) {
                    c.dispatchSupportVisible(false);
                } else if (c.isResumed() && !c.isHidden()) {
                    c.dispatchSupportVisible(true);
                }
            }
        }
    }
}
