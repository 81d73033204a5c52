package cameraconfig;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import app.support.ServiceAdapter;
import fontprovider.EmojiFontProvider;
import shared.LoadCallback;

/**
 * Work handed to an executor; kind 3, the only kind, loads the emoji metadata for the loader's
 * application context and shuts the executor down either way.
 */
public final class DeferredTask implements Runnable {
    private final ServiceAdapter loader;
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public DeferredTask(final ServiceAdapter loader, final LoadCallback callback, final ThreadPoolExecutor executor,
            final int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            final Object metadata = EmojiFontProvider.load((Context) loader.delegate);
            // An exception thrown by onLoaded is caught below as well, so onFailed then also runs.
            callback.onLoaded(metadata);
        } catch (Throwable error) {
            callback.onFailed(error);
        } finally {
            // Runs on success and failure alike, so the executor takes no new tasks after this
            // one. Shutdown lets running work finish.
            executor.shutdown();
        }
    }
}
