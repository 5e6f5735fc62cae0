// Stand-in for a library class that R8 merged into SwitchRunnable's case 3, a library path the app
// does not take; only the type is named.
package hosts;

public class ViewHost {
}
