// Stand-in for Firebase Sessions' SessionEvent under the name the app's code uses (not served); R8
// merged the sessions encoder into an app class, which only hands an event to the encoder.
package app.sessions;

/**
 * Has no fields here, unlike Firebase Sessions' SessionEvent, which carries the session's data.
 */
public final class SessionEvent {
}
