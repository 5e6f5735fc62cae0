// Stand-in for an unidentified minified Material Components class (z6.n_2, one of the text field's
// end-icon delegates) whose u() the app's merged click handler (ClickDispatcher) calls on click.
package z6;

public abstract class n_2 {

    /** The delegate's click action. */
    public abstract void u();
}
