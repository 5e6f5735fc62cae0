package app.exception;

/**
 * The post can be read only after signing in on the site.
 */
public class LoginHostException extends Exception {
}
