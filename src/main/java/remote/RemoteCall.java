package remote;

/**
 * A call to a remote service through a client; the call completes the task of the source.
 */
public interface RemoteCall {
    /**
     * Takes Object parameters, so wrong argument types show up only at run time.
     */
    void sendRequest(Object client, Object source);
}
