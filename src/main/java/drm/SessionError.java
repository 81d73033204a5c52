package drm;

/**
 * Why a DRM session cannot be had.
 */
public class SessionError {
}
