package logmodel;

import java.util.List;

/**
 * A batch of log requests, each a map of its JSON fields.
 */
public final class BatchedRequest {
    public final List logRequests;

    public BatchedRequest(final List logRequests) {
        // Keeps the caller's list itself, not a copy, so later changes show here.
        this.logRequests = logRequests;
    }
}
