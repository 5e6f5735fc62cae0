package app.main;

/**
 * Receives one selected int; this interface puts no range on it.
 */
public interface IntCallback {
    void onSelected(int value);
}
