/*
 * Success callback for the guest tweet-detail request. It reads the Tweet out of the decoded
 * TweetData, and it fails the shared SingleEmitter with LoginHostException when the tweet's
 * typename and reason match the configured login-only values. Otherwise it completes the emitter
 * with that tweet's media from TwitterParseSession.MediaExtractor, or with a "no download url"
 * error when the list is empty.
 */
package app.parser;

import com.ff.android.x_video_parser.Tweet;
import com.ff.android.x_video_parser.TweetData;
import com.ff.android.x_video_parser.TweetDetails;
import com.ff.android.x_video_parser.TweetResult;

import app.exception.LoginHostException;
import app.ui.model.ItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import io.reactivex.SingleEmitter;

public final class TweetDataParser extends Lambda implements Function1 {
    public final SingleEmitter<List<ItemData>> emitter;

    public TweetDataParser(SingleEmitter<List<ItemData>> emitter) {
        super(1);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object p) {
        TweetData data = (TweetData)p;
        // Each step tolerates null, so a missing data, tweetResult or result just leaves tweet
        // null, and control falls through to the media branch.
        TweetResult rv = (data == null ? null : data.getData());
        TweetDetails details = (rv == null ? null : rv.getTweetResult());
        Tweet tweet = (details == null ? null : details.getResult());
        // This result type and reason mean the tweet is only visible after logging in
        if (tweet != null && Intrinsics.areEqual(tweet.get__typename(), ConfigKeys.fifthKey) && Intrinsics.areEqual(tweet.getReason(), ConfigKeys.sixthKey)) {
            emitter.onError(new LoginHostException());
        } else {
            rv = (data == null ? null : data.getData());
            details = (rv == null ? null : rv.getTweetResult());
            tweet = (details == null ? null : details.getResult());
            // collectMedia receives the same tweet as above, which may be null. An empty result
            // goes to the error branch rather than to onSuccess.
            List<ItemData> mediaList = TwitterParseSession.MediaExtractor.collectMedia(tweet);
            Intrinsics.checkNotNullParameter("requestData parse success: " + mediaList, "msg");
            if (!mediaList.isEmpty()) {
                Intrinsics.checkNotNullParameter(emitter, "<this>");
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(mediaList);
                }
            } else {
                Exception error = new Exception("no download url");
                Intrinsics.checkNotNullParameter(emitter, "<this>");
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }
        }
        
        return Unit.INSTANCE;
    }
}
