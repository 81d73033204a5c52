package subtitles;

import java.util.List;

/**
 * Subtitle cues over time: a list of events, each with the cues that hold from its time on.
 */
public interface CueTimeline {
    /**
     * The cues that hold at timeUs, from the latest event at or before it.
     */
    List getCues(long timeUs);

    long getEventTime(int index);

    /**
     * The index of the first event after timeUs, or -1 when none follows.
     */
    int getNextEventIndex(long timeUs);

    int getEventCount();
}
