/*
 * Turns a parsed UserTweetsResultData response into a list of media items and hands it to a
 * Callback. The response is walked down data, user, result, timeline_v2, timeline and
 * instructions, with a null check at each level. The first instruction whose type equals
 * ConfigKeys.seventhKey is chosen. Each of its entries is drilled down to a tweet result, and
 * TwitterParseSession.MediaExtractor collects that result's media. Only items whose isValid is
 * true are kept, and the list goes to the callback in a single onUpdate call.
 */
package app.webclient;

import app.logging.Logger;
import app.parser.ConfigKeys;
import app.parser.TwitterParseSession;
import app.ui.model.ItemData;
import app.webview.Callback;

import com.ff.android.x_video_parser.userprofile.ContentData;
import com.ff.android.x_video_parser.userprofile.EntryData;
import com.ff.android.x_video_parser.userprofile.EntryDetailData;
import com.ff.android.x_video_parser.userprofile.ItemContentData;
import com.ff.android.x_video_parser.userprofile.ResultData;
import com.ff.android.x_video_parser.userprofile.TimelineData;
import com.ff.android.x_video_parser.userprofile.TimelineV2Data;
import com.ff.android.x_video_parser.userprofile.TweetResultData;
import com.ff.android.x_video_parser.userprofile.UserData;
import com.ff.android.x_video_parser.userprofile.UserDetailData;
import com.ff.android.x_video_parser.userprofile.UserTweetsResultData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimelineParseCallback extends Lambda<Unit> implements Function1<UserTweetsResultData, Unit> {

    public final ApiConfig config;
    public final Callback callback;

    /**
     * callback may be null. config is only dereferenced, never read.
     */
    public TimelineParseCallback(ApiConfig config, Callback callback) {
        super(1);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public Unit invoke(UserTweetsResultData it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Dereferences config, so a null config fails here with a NullPointerException before any
        // parsing starts.
        config.getClass();
        ArrayList itemsList = new ArrayList();
        UserDetailData data = it.getData();
        // A missing level gives null rather than an exception. A response lacking any level
        // therefore leads to an empty list being delivered.
        UserData user = data != null ? data.getUser() : null;
        ResultData result = user != null ? user.getResult() : null;
        TimelineV2Data timeline_v2 = result != null ? result.getTimeline_v2() : null;
        TimelineData timeline = timeline_v2 != null ? timeline_v2.getTimeline() : null;
        List instructions = timeline != null ? timeline.getInstructions() : null;
        Object next = null;
        if (instructions != null) {
            // first instruction whose type matches the configured entries type
            Iterator iterator = instructions.iterator();
            Object obj;
            boolean matches;
            // If nothing matches, including an empty instruction list, the loop ends with obj
            // null, so next stays null.
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                String type = ((EntryData) obj).getType();
                // An instruction with a null type never matches.
                if (type != null) {
                    matches = type.equals(ConfigKeys.seventhKey);
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                }
            }
            next = obj;
        }
        EntryData entryData = (EntryData) next;
        // With no matching instruction, or no entries in it, the loop is skipped and itemsList
        // stays empty.
        if (entryData != null && entryData.getEntries() != null) {
            for (EntryDetailData entryDetailData : entryData.getEntries()) {
                // Each entry is parsed inside its own try. An exception from one entry is logged
                // and the remaining entries are still processed.
                try {
                    ContentData content = entryDetailData != null ? entryDetailData.getContent() : null;
                    ItemContentData itemContent = content != null ? content.getItemContent() : null;
                    TweetResultData tweet_results = itemContent != null ? itemContent.getTweet_results() : null;
                    // collectMedia gets null when any level is missing. Anything it throws,
                    // including a failed cast of its result, is caught below.
                    ArrayList<ItemData> mediaItems = (ArrayList<ItemData>) TwitterParseSession.MediaExtractor.collectMedia(tweet_results != null ? tweet_results.getResult() : null);
                    for (ItemData item : mediaItems) {
                        if (item.isValid()) {
                            itemsList.add(item);
                        }
                    }
                } catch (Exception throwable) {
                    Logger.log(throwable);
                }
            }
        }
        Callback callback = this.callback;
        // Without a callback the parsed items are dropped. With one, even an empty list is
        // delivered.
        if (callback != null) {
            callback.onUpdate(itemsList);
        }
        Intrinsics.checkNotNullParameter("parsed success: " + itemsList.size(), "msg");
        return Unit.INSTANCE;
    }

}
