/*
 * Keeps a position-indexed list of page fragments and a parallel list of their saved states,
 * adding and removing fragments through one FragmentTransaction that the pager's update cycle
 * opens in instantiateItem or destroyItem and commits in finishUpdate. destroyItem saves a
 * fragment's state only when the page keeps its position, so pages reported as POSITION_NONE come
 * back fresh from getItem. setPrimaryItem moves menu and user visibility to the current page.
 * saveState and restoreState carry both lists across recreation, storing fragments by reference
 * keys built from their position.
 */
package ie.priralio.dispatchit.ui.views;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that keeps one fragment per page position, like FragmentStatePagerAdapter, and
 * lets subclasses reach those fragments. A page whose getItemPosition is POSITION_NONE is rebuilt
 * from getItem without the saved state of the fragment it replaces.
 */
public abstract class UpdatableFragmentPagerAdapter extends PagerAdapter {

    private static final String KEY_STATES = "states";
    /**
     * Fragment keys are this prefix plus the position, e.g. "f3"; restoreState parses the digits
     * after it back into the index.
     */
    private static final String KEY_FRAGMENT_PREFIX = "f";

    private final FragmentManager fragmentManager;
    /**
     * Shared by all instantiateItem and destroyItem calls of one update pass and committed once in
     * finishUpdate.
     */
    private FragmentTransaction currentTransaction = null;

    /**
     * Both lists are indexed by page position. A null slot means no fragment or no saved state.
     */
    private final ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The page last given menu and user visibility; setPrimaryItem hides it when another page
     * becomes primary.
     */
    private Fragment currentPrimaryItem = null;

    public UpdatableFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Creates the fragment for a position. It is called only when that position has no fragment.
     */
    public abstract Fragment getItem(int position);

    public boolean containsFragment(int position) {
        // Positions outside the list, including negative ones, give false rather than an
        // exception.
        return position >= 0 && position < fragments.size() && fragments.get(position) != null;
    }

    /**
     * Null when no fragment is instantiated at that position.
     */
    public Fragment getFragmentAtPosition(int position) {
        return containsFragment(position) ? fragments.get(position) : null;
    }

    /**
     * Holds at least getCount() slots, indexed by position, with null for pages not instantiated.
     */
    public List<Fragment> getFragments() {
        // Pads the list in place with nulls, so the returned list is the adapter's own list, not a
        // copy.
        while (fragments.size() < getCount()) {
            fragments.add(null);
        }
        return fragments;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added to the container by its id, so a container without one cannot host
        // pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An existing fragment is reused as is; getItem is not called again.
        if (containsFragment(position)) {
            return fragments.get(position);
        }

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);
        // A position beyond the saved-state list simply has no saved state.
        if (position < savedStates.size()) {
            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        // Grows the list with null slots so set works for any position, e.g. size 1 and position 3
        // adds three slots.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // Pages start hidden; setPrimaryItem makes the current one visible.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(position, fragment);
        // Only queued here; the fragment is added when finishUpdate commits.
        currentTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // The slot is looked up by identity, since after a data change the fragment may no longer
        // sit at the position given.
        int index = fragments.indexOf(fragment);
        // A fragment not found in the list records no state but is still removed below.
        if (index >= 0) {
            while (savedStates.size() <= index) {
                savedStates.add(null);
            }
            // A page being replaced keeps no state, so its successor starts fresh.
            savedStates.set(index, fragment.isAdded() && getItemPosition(fragment) != POSITION_NONE
                    ? fragmentManager.saveFragmentInstanceState(fragment) : null);
            // Clearing the slot makes the next instantiateItem for that position call getItem.
            fragments.set(index, null);
        }

        currentTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Called repeatedly with the same page, so visibility is only changed when the primary
        // page really changes.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Runs the queued adds and removes at once, so page views exist before the pager
            // matches them in isViewFromObject; it is allowed even after the host's state was
            // saved.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A fragment owns a pager page when its root view is that page's view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Stays null when there are neither saved states nor added fragments.
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(states);
            state.putParcelableArray(KEY_STATES, states);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // Stores a reference that fragmentManager.getFragment can resolve to the same
                // fragment after recreation.
                fragmentManager.putFragment(state, KEY_FRAGMENT_PREFIX + i, fragment);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A null state leaves both lists untouched.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] states = bundle.getParcelableArray(KEY_STATES);
            // Both lists are rebuilt from the bundle, dropping any current entries.
            savedStates.clear();
            fragments.clear();
            if (states != null) {
                for (Parcelable savedState : states) {
                    savedStates.add((Fragment.SavedState) savedState);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith(KEY_FRAGMENT_PREFIX)) {
                    // E.g. key "f2" gives index 2.
                    int index = Integer.parseInt(key.substring(KEY_FRAGMENT_PREFIX.length()));
                    Fragment fragment = fragmentManager.getFragment(bundle, key);
                    if (fragment != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        // Restored pages start hidden until setPrimaryItem picks the current one.
                        fragment.setMenuVisibility(false);
                        fragments.set(index, fragment);
                    }
                }
            }
        }
    }
}
