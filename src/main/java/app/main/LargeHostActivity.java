package app.main;

/**
 * Detail screen with one large banner.
 */
public abstract class LargeHostActivity extends StandardHostActivity {
}
