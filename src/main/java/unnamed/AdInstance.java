package unnamed;

/**
 * The ad an AdEventCallback call concerns.
 */
public interface AdInstance {
}
