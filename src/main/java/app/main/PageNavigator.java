/*
 * A single callback; implementations choose how out-of-range values are handled.
 */
package app.main;

/**
 * Receives one selected int; this interface puts no range on it.
 */
public interface PageNavigator {
    void moveToPage(int page);
}
