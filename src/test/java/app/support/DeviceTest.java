/*
 * Robolectric tests of three device-facing ServiceAdapter roles: cutting JPEG data short on some
 * devices, applying a pending display rotation, and releasing a surface before telling a listener.
 * ShadowBuild and ShadowDisplay set the brand, model and display rotation that each test relies
 * on.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 4, 0, 0, (byte) 0xFF,
            (byte) 0xDA, 0, 2, 0x11, 0x22, (byte) 0xFF, (byte) 0xD9, 0x33, 0x44};

    @Test
    public void jpegIsCutAfterEndOfImageOnAffectedDevicesOnly() {
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("sm-a536b");
        // Under the first brand and model a length of 16 is expected; under the second, the full
        // array length, so nothing is cut.
        assertEquals(16, new ServiceAdapter(17).getJpegTruncatedLength(JPEG));
        ShadowBuild.setBrand("google");
        ShadowBuild.setModel("Pixel 8");
        assertEquals(JPEG.length, new ServiceAdapter(17).getJpegTruncatedLength(JPEG));
    }

    @Test
    public void rotationUpdatesOnlyWhenThePendingOneDiffers() {
        final RotationTracker tracker = new RotationTracker(ShadowDisplay.getDefaultDisplay());
        final ServiceAdapter sync = new ServiceAdapter(tracker, 0);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        tracker.pendingRotation.set(Surface.ROTATION_0);
        // The pending 0 is applied although the display reports 90, and afterwards the pending
        // value is cleared to null.
        sync.syncRotation();
        assertEquals(Surface.ROTATION_0, tracker.getRotation());
        assertNull(tracker.pendingRotation.get());
        tracker.pendingRotation.set(Surface.ROTATION_90);
        sync.syncRotation();
        assertEquals(Surface.ROTATION_90, tracker.getRotation());
    }

    @Test
    public void surfaceIsReleasedBeforeTheListenerRuns() {
        final Surface surface = new Surface(new SurfaceTexture(0));
        final List<Boolean> validWhenTold = new ArrayList<>();
        new ServiceAdapter(new SurfaceSession(surface, ignored -> validWhenTold.add(surface.isValid())), 0).J();
        // The listener records validity when called, so a single false shows it ran once and after
        // the surface was released.
        assertEquals(List.of(false), validWhenTold);
    }
}
