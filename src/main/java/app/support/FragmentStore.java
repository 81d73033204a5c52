/*
 * Looks up fragments by their who string in a map supplied by the caller and held by reference.
 */
package app.support;

import java.util.Map;

import fragments.Fragment;

/**
 * The active fragments, by who.
 */
public final class FragmentStore {
    private final Map<String, Fragment> active;

    public FragmentStore(final Map<String, Fragment> active) {
        this.active = active;
    }

    /**
     * Gives null when no fragment is stored under who.
     */
    public Fragment findActiveFragment(final String who) {
        return active.get(who);
    }
}
