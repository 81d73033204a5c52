package cameraconfig;

import app.support.FeatureGroupRequest;
import features.FeatureGroup;

/**
 * The camera's answer whether it supports a feature group for a request.
 */
public interface FeatureSupportChecker {
    /**
     * Called with the group and the request it is checked against.
     */
    boolean isSupported(FeatureGroup group, FeatureGroupRequest request);
}
