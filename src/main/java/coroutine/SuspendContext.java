package coroutine;

/**
 * The context that a suspended call resumes in.
 */
public interface SuspendContext {
}
