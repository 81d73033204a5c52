/*
 * Fixed-length wrapper over a TrackSet array. length is captured once, and get throws for indices
 * outside 0 to length-1.
 */
package source;

import media.TrackSet;

public final class TrackSetArray {
    public final int length;
    private final TrackSet[] groups;

    public TrackSetArray(final TrackSet[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackSet get(final int index) {
        return groups[index];
    }
}
