package transport;

import java.net.URL;

/**
 * The status code, the location of a redirect (else null) and how long to wait before the next
 * request.
 */
public final class HttpResponse {
    public final int code;
    /**
     * Null unless the server answered with a redirect; check it before following.
     */
    public final URL redirect;
    public final long nextRequestWaitMillis;

    public HttpResponse(final int code, final URL redirect, final long nextRequestWaitMillis) {
        this.code = code;
        this.redirect = redirect;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
