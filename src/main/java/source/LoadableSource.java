package source;

/**
 * A source that loads media and may ask to go on loading.
 */
public interface LoadableSource {
}
