package cameraconfig;

public final class CameraDefaults {
    /** The level of the default camera configuration. */
    public static final int LEVEL = 0;

    private CameraDefaults() {}
}
