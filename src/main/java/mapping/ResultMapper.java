package mapping;

/**
 * Maps the results that a query gives.
 */
public interface ResultMapper {
}
