/*
 * Checks ServiceAdapter in two roles. As a loader, it reports the emoji font bytes, or the failure
 * to read them, through a LoadCallback on a thread named EmojiCompatInitializer. As a wrapper, its
 * delegate gives a TextView emoji support. The load helper turns the callback into a returned
 * value and waits for that thread to end, so each test sees the outcome only once the background
 * work is over.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import emojitext.TextEmojiSupport;
import fontprovider.EmojiFontProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.LoadCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Loads, then waits for the loader's thread to end, as it does only once its executor is shut down. */
    private Object load() throws Exception {
        final CompletableFuture<Object> outcome = new CompletableFuture<>();
        // Records which thread ran the callback, so the helper can check its name and then join
        // it.
        final CompletableFuture<Thread> worker = new CompletableFuture<>();
        new ServiceAdapter(context).load(new LoadCallback() {
            @Override
            public void onLoaded(final Object metadata) {
                worker.complete(Thread.currentThread());
                outcome.complete(metadata);
            }

            @Override
            public void onFailed(final Throwable error) {
                worker.complete(Thread.currentThread());
                outcome.complete(error);
            }
        });
        // The ten-second bound makes a callback that never arrives fail with TimeoutException
        // instead of hanging the test.
        final Thread thread = worker.get(10, TimeUnit.SECONDS);
        assertEquals("EmojiCompatInitializer", thread.getName());
        // Joining for up to five seconds and then asserting the thread is dead shows it finished
        // rather than staying parked.
        thread.join(5000);
        assertFalse(thread.isAlive());
        // Holds either the metadata or the Throwable, so callers tell success from failure by the
        // type.
        return outcome.get();
    }

    @Test
    public void metadataLoadsInTheBackground() throws Exception {
        final File font = new File(context.getFilesDir(), EmojiFontProvider.FONT_FILE);
        // No font file has been written yet, so the first load reports FileNotFoundException
        // through onFailed.
        assertTrue(load() instanceof FileNotFoundException);
        Files.write(font.toPath(), new byte[] {1, 2, 3});
        // Once three bytes are written to the font file, a second load returns exactly those bytes
        // as the metadata.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) load());
    }

    @Test
    public void textViewGetsEmojiSupport() {
        final TextView view = new TextView(context);
        // Built from a TextView, the adapter's delegate is a TextEmojiSupport holding that same
        // view.
        assertSame(view, ((TextEmojiSupport) new ServiceAdapter(view).delegate).textView);
    }
}
