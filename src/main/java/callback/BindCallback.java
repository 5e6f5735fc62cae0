package callback;

/**
 * Marks a screen that binds its views in onCreate.
 */
public interface BindCallback {
}
