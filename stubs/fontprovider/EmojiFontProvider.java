/*
 * Stand-in for the system's emoji font provider, which is not on these machines: it gives the
 * bytes of the emoji font file kept in the app's files directory.
 */
package fontprovider;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public final class EmojiFontProvider {
    public static final String FONT_FILE = "emoji.ttf";

    private EmojiFontProvider() {}

    /**
     * Fails with FileNotFoundException naming the file when there is none.
     */
    public static byte[] load(final Context context) throws IOException {
        final File file = new File(context.getFilesDir(), FONT_FILE);
        if (!file.isFile()) {
            throw new FileNotFoundException("No emoji font file: " + file);
        }
        return Files.readAllBytes(file.toPath());
    }
}
