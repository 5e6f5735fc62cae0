/*
 * Tells whether a stored path string is read as a file path or a URI.
 */
package app.task;

/**
 * What a saved-media path is: a file path, or a content URI.
 */
public enum PathType {
    REAL_PATH_STRING,
    URI_STRING
}
