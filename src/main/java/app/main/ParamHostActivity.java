package app.main;

/**
 * Detail screen with a top and a bottom banner.
 */
public abstract class ParamHostActivity extends HostActivity {
}
