// Stand-in for Firebase Installations' InstallationTokenResult under its minified name (not served).
package k8;

public abstract class h_2 {

    /** getToken */
    public abstract String a();
}
