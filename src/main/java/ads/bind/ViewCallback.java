package ads.bind;

/**
 * Marks a page that hosts ads in its views.
 */
public interface ViewCallback {
}
