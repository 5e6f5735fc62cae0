// Stand-in for WorkManager's ForegroundUpdater (androidx.work.ForegroundUpdater) under its minified
// name. The app's work.WorkForegroundUpdater holds none of its methods and nothing calls them, so none
// are declared here.
package androidx.work;

public interface g_2 {
}
