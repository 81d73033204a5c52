/*
 * Callback through which a loadable source asks to go on loading.
 */
package source;

public interface LoaderCallback {
    void onContinueLoadingRequested(LoadableSource source);
}
