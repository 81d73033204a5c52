package emoji;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that bear the name and run at the given process priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;

    public NamedThreadFactory(final String name, final int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            // Set inside the new thread, since this call applies to the calling thread. Every
            // thread made gets the same name.
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
