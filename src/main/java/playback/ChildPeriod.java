package playback;

import shared.StateChecks;
import source.LoadableSource;
import source.TrackSetArray;

/**
 * One child of a merged period; its track groups are null until it is prepared.
 */
public final class ChildPeriod implements LoadableSource {
    public TrackSetArray trackGroups;

    /**
     * Throws IllegalStateException while trackGroups is still null, that is, before preparation.
     */
    public void assertPrepared() {
        StateChecks.check("Child period is not prepared", trackGroups != null);
    }
}
