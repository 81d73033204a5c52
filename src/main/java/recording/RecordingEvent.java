package recording;

/**
 * An event of a video recording.
 */
public class RecordingEvent {
}
