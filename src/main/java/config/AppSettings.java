/*
 * One object answers build info and screen classes. App.onCreate makes the shared ParcelWriter
 * that object, so screens read it through ParcelWriter.appSettings.
 */
package config;

import app.ui.model.PlayerController;

/**
 * The host app's build and screens (ParcelWriter.appSettings): its build type and version for
 * the drawer, the parser the Home page uses, and the activities the pages open.
 */
public interface AppSettings {

    String getBuildType();

    String getVersionName();

    PlayerController getPlayerController();

    Class getDownloadActivityClass();

    Class getLoginActivityClass();

    Class getTargetActivity();

    Class getEntryActivity();
}
