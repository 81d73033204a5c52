package drm;

/**
 * Where a DRM session's events go.
 */
public class SessionEvents {
}
