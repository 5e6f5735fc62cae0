/*
 * Handles a tap on a grid item by working out the author's profile URL and passing it to the
 * activity-scoped UrlViewModel, after asking the activity to move to page 1 if it implements
 * PageNavigator. The item is looked up again by its bound position in the fragment's current
 * videos list; every path that does not set a URL shows a short toast.
 */
package app.ui.download;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ff.android.twxdownloader.R;

import app.browser.UrlViewModel;
import app.main.PageNavigator;
import download.data.DownloadItemData;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProfileClickListener implements View.OnClickListener {
    public final int position;
    public final HomeOftenDownloadFragment.VideoAdapter adapter;

    public ProfileClickListener(int position, HomeOftenDownloadFragment.VideoAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        HomeOftenDownloadFragment fragment = adapter.getFragment();
        List<DownloadItemData> downloads = fragment.videos;
        if (null != downloads) {
            // getOrNull returns null when the list has shrunk since binding, for example position
            // 4 in a three-item list, and that case falls through to the toast.
            DownloadItemData download = (DownloadItemData) CollectionsKt.getOrNull(downloads, position);
            if (download != null) {
                String homeUrl = download.authorHomeUrl;
                String url;
                // A non-empty home URL takes priority; otherwise a non-empty short name goes to
                // getProfileUrl, and a null result from it also ends at the toast.
                if (null != homeUrl && homeUrl.length() > 0) {
                    url = homeUrl;
                } else {
                    String shortName = download.authorShortName;
                    url = (null != shortName && shortName.length() > 0) ? fragment.getProfileUrl(shortName) : null;
                }

                if (null != url) {
                    FragmentActivity owner = fragment.requireActivity();
                    // The activity may not implement PageNavigator; the notification is then
                    // skipped, but the URL is still handed on.
                    PageNavigator callback = owner instanceof PageNavigator ? (PageNavigator) owner : null;
                    if (callback != null) {
                        callback.moveToPage(1);
                    }
                    UrlViewModel profileViewModel = fragment.profileViewModel;
                    // If the view model is null, the URL is dropped and the toast shows, even
                    // though the page may already have been switched.
                    if (profileViewModel != null) {
                        profileViewModel.url.setValue(url);
                        return;
                    }
                }
            }
        }
        // No usable profile URL could be opened
        Context context = fragment.requireContext();
        toast.ToastHelper.makeText(context, context.getString(R.string.home_often_download_no_profile_url), Toast.LENGTH_SHORT).show();
    }
}
