// Stand-in for WorkManager's ProgressUpdater (androidx.work.ProgressUpdater) under its minified
// name. The app's work.WorkProgressUpdater holds none of its methods and nothing calls them, so none
// are declared here.
package androidx.work;

public interface o_2 {
}
