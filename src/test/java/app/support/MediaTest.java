/*
 * Exercises ServiceAdapter in four media roles, each picked by what it is built from. It can be a
 * cue timeline with a single event, or the listener that merges child periods into a MergedPeriod.
 * It can also be a DRM manager that supports nothing, or a builder of AudioAttributes from
 * AudioSettings.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioAttributes;

import drm.SessionError;
import media.AudioSettings;
import media.TrackSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.ChildPeriod;
import playback.MergedPeriod;
import source.TrackSetArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Test
    public void cueTimelineHasOneEventAtZero() {
        final List<String> cues = List.of("cue");
        // Wrapping a cue list gives a timeline whose only event, index 0, is at time 0 and carries
        // that same list.
        final ServiceAdapter timeline = new ServiceAdapter(cues, 0);
        assertSame(cues, timeline.getCues(0));
        // A time before 0 comes before the event, so it has no cues.
        assertTrue(timeline.getCues(-1).isEmpty());
        assertEquals(0L, timeline.getEventTime(0));
        // Index 1 is past the single event and is rejected.
        assertThrows(IllegalArgumentException.class, () -> timeline.getEventTime(1));
        // The next event after time -1 is index 0; after time 0 there is none, shown as -1.
        assertEquals(0, timeline.getNextEventIndex(-1));
        assertEquals(-1, timeline.getNextEventIndex(0));
        assertEquals(1, timeline.getEventCount());
    }

    @Test
    public void mergedPeriodIsPreparedWhenItsLastChildIs() {
        final TrackSet a = new TrackSet();
        final TrackSet b = new TrackSet();
        final TrackSet c = new TrackSet();
        final ChildPeriod first = new ChildPeriod();
        final ChildPeriod second = new ChildPeriod();
        final List<String> told = new ArrayList<>();
        final MergedPeriod period = new MergedPeriod(new ChildPeriod[] {first, second}, new MergedPeriod.Callback() {
            @Override
            public void onPrepared(final MergedPeriod prepared) {
                told.add("prepared");
            }

            @Override
            public void onContinueLoadingRequested(final MergedPeriod loading) {
                told.add("continue");
            }
        });
        // Acts as the children's callback for period; it reports to period's callback only once
        // every child has track groups.
        final ServiceAdapter merger = new ServiceAdapter(period, 0);
        first.trackGroups = new TrackSetArray(new TrackSet[] {a});
        // Only first has track groups so far, so nothing has been reported yet.
        merger.onChildPrepared();
        assertTrue(told.isEmpty());
        // second still has no track groups, so a period whose only child is second throws when
        // told a child is prepared.
        assertThrows(IllegalStateException.class, () -> new ServiceAdapter(
                new MergedPeriod(new ChildPeriod[] {second}, period.callback), 0).onChildPrepared());
        second.trackGroups = new TrackSetArray(new TrackSet[] {b, c});
        merger.onChildPrepared();
        // The groups join in child order: one from first plus two from second makes 3, with a at 0
        // and c at 2.
        assertEquals(3, period.trackGroups.length);
        assertSame(a, period.trackGroups.get(0));
        assertSame(c, period.trackGroups.get(2));
        // A child's continue-loading request is passed on to the period's callback, after the
        // earlier "prepared".
        merger.onContinueLoadingRequested(first);
        assertEquals(List.of("prepared", "continue"), told);
    }

    @Test
    public void drmIsUnsupported() {
        final SessionError error = new SessionError();
        // Built from a SessionError, the adapter answers every DRM query as unsupported.
        final ServiceAdapter drm = new ServiceAdapter(error, 0);
        assertSame(error, drm.getConfig());
        assertEquals(new UUID(0L, 0L), drm.getDefaultUuid());
        assertFalse(drm.needsSecureDecoder("video/avc"));
        assertNull(drm.getCipherConfig());
        // acquire and release accept null and return without throwing.
        drm.acquire(null);
        drm.release(null);
    }

    @Test
    public void audioAttributesCarryTheContentType() {
        // The delegate is an AudioAttributes built with the content type taken from AudioSettings.
        final AudioAttributes attributes = (AudioAttributes) new ServiceAdapter(
                new AudioSettings(AudioAttributes.CONTENT_TYPE_MUSIC)).delegate;
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, attributes.getContentType());
        // The remaining fields must have these values whatever content type is given: media usage,
        // no flags, capture by all and automatic spatialization.
        assertEquals(AudioAttributes.USAGE_MEDIA, attributes.getUsage());
        assertEquals(0, attributes.getFlags());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, attributes.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO, attributes.getSpatializationBehavior());
    }
}
