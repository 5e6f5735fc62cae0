package ads.bind;

/**
 * Marks a page that hosts ads.
 */
public interface AdHost {
}
