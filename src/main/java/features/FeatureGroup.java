/*
 * Wraps a set of features, held by reference as passed.
 */
package features;

import java.util.Set;

public final class FeatureGroup {
    public final Set features;

    public FeatureGroup(final Set features) {
        this.features = features;
    }
}
