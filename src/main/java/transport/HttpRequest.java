package transport;

import java.net.URL;

import logmodel.BatchedRequest;

/**
 * A batch to post to url; apiKey may be null.
 */
public final class HttpRequest {
    public final URL url;
    public final BatchedRequest body;
    public final String apiKey;

    public HttpRequest(final URL url, final BatchedRequest body, final String apiKey) {
        // url, body and apiKey are stored as given; apiKey may be null.
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
