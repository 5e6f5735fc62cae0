/*
 * Carries only the loaded page's URL, final and fixed at construction; null is not rejected.
 */
package app.event;

/**
 * A page of the sign-in flow has finished loading; the login screen's handlers take it as the cue
 * to check the login status again.
 */
public final class Event {
    public final String url;

    public Event(String url) {
        this.url = url;
    }
}
