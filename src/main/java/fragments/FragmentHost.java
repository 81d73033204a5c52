package fragments;

import java.util.ArrayDeque;
import java.util.Deque;

import app.support.FragmentStore;

/**
 * The fragment manager's side of an activity: its fragments and its permission requests in
 * flight, oldest first.
 */
public final class FragmentHost {
    /**
     * ArrayDeque rejects null, so every pending entry is non-null.
     */
    public final Deque pendingPermissionRequests = new ArrayDeque();
    public final FragmentStore fragmentStore;

    public FragmentHost(final FragmentStore fragmentStore) {
        this.fragmentStore = fragmentStore;
    }
}
