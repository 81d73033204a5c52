/*
 * Reports either the loaded metadata or the error that stopped loading.
 */
package shared;

public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
