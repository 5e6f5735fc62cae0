package app.main;

/**
 * Detail screen with a top and a bottom banner.
 */
public abstract class DualParamHostActivity extends HostActivity {
}
