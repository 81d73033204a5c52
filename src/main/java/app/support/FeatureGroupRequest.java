package app.support;

import java.util.List;
import java.util.Set;

/**
 * The features that a group must have, and the use cases it is for.
 */
public final class FeatureGroupRequest {
    public final Set requiredFeatures;
    public final List useCases;

    public FeatureGroupRequest(final Set requiredFeatures, final List useCases) {
        // Both collections are kept as given, so the caller's later changes show here.
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
