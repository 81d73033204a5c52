package resolution;

/**
 * No supported feature group was found.
 */
public final class Unresolved extends ResolveOutcome {
    /**
     * Single shared instance; callers may compare with == since the constructor is private.
     */
    public static final Unresolved INSTANCE = new Unresolved();

    private Unresolved() {}
}
