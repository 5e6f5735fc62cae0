package app.values;

/**
 * Gson target of the remote key_dialog_config JSON. The app reads none of its fields, so none are
 * declared.
 */
public final class DialogConfigData {
}
