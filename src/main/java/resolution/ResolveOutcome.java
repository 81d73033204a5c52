package resolution;

/**
 * What resolving a feature group request gave.
 */
public abstract class ResolveOutcome {
}
