/*
 * Holds one audio content type value, fixed when the object is built.
 */
package media;

public final class AudioSettings {
    public final int contentType;

    public AudioSettings(final int contentType) {
        this.contentType = contentType;
    }
}
