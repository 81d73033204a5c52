package playback;

import source.TrackSetArray;

/**
 * A period that plays its children together; it is prepared once every child is.
 */
public final class MergedPeriod {
    public int pendingChildren;
    public final ChildPeriod[] children;
    /** Every child's track groups in child order, once all children are prepared. */
    public TrackSetArray trackGroups;
    public final Callback callback;

    public MergedPeriod(final ChildPeriod[] children, final Callback callback) {
        // The array is kept as given, not copied, so its order is the child order.
        this.children = children;
        // Starts at the number of children; an empty array starts it at zero.
        this.pendingChildren = children.length;
        this.callback = callback;
    }

    /**
     * The player's side of the period.
     */
    public interface Callback {
        void onPrepared(MergedPeriod period);

        void onContinueLoadingRequested(MergedPeriod period);
    }
}
