package ie.priralio.dispatchit.ui.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import ie.priralio.dispatchit.presentation.Presenter;
import ie.priralio.dispatchit.ui.fragment.workorders.WorkOrdersFragment;

/**
 * Runs the activity's screen stack in one container: every fragment replaces the current one and
 * is put on the back stack under its fragment name.
 */
public class EurekaFragmentManager {

    private static final String KEY_CONTAINER_ID = "key_fragment_container_id";

    private final FragmentManager fragmentManager;

    private @IdRes int containerId;

    public EurekaFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Only the container's id is kept, so the view itself is not held.
     */
    public void setFragmentContainerId(FrameLayout container) {
        this.containerId = container.getId();
    }

    /**
     * The fragment must be a support Fragment; IFragment only supplies the name used as tag and
     * back stack entry.
     */
    public void replaceFragment(IFragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, (Fragment) fragment, fragment.getFragmentName())
                .addToBackStack(fragment.getFragmentName())
                .commit();
    }

    /**
     * Null when the container holds no fragment.
     */
    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }

    public void popUp() {
        fragmentManager.popBackStack();
    }

    /**
     * Pops every entry, the first screen included, so the container is empty until the next
     * replaceFragment.
     */
    public void popUpAll() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The current fragment handles back first (the work orders list leaves multi-select). Else one
     * screen is popped, unless it is the last one. False means back was not consumed and the
     * caller should finish.
     */
    public boolean onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof WorkOrdersFragment
                && ((WorkOrdersFragment) currentFragment).onBackPressed()) {
            return true;
        }

        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
            return true;
        }

        return false;
    }

    /**
     * Tells every fragment now added that is a presenter view to release its subscriptions.
     */
    public void disposeEverything() {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof Presenter.View) {
                ((Presenter.View) fragment).disposeEverything();
            }
        }
    }

    /**
     * The fragments and the back stack are saved by the FragmentManager itself; only the container
     * id is kept here.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        }
    }
}
