/*
 * Successful resolution outcome; holds the feature group, fixed at construction.
 */
package resolution;

import features.FeatureGroup;

public final class Resolved extends ResolveOutcome {
    public final FeatureGroup group;

    public Resolved(final FeatureGroup group) {
        this.group = group;
    }
}
