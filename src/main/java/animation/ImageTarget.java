package animation;

/**
 * A request for an image to be loaded.
 */
public interface ImageTarget {
}
