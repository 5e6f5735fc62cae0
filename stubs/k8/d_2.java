// Stand-in for Firebase Installations' FirebaseInstallationsApi under its minified name (not served).
package k8;

public interface d_2 {
}
