/*
 * Success callback for the logged-in conversation request. It walks the decoded LoginFeedResponse
 * down to a single Tweet, asks TwitterParseSession.MediaExtractor for that tweet's media, and
 * completes the shared SingleEmitter either with the list or with a "no download url" error. Each
 * level of the path is null-checked, so a missing piece leaves the tweet null rather than
 * throwing.
 */
package app.parser;

import com.ff.android.x_video_parser.Tweet;
import com.ff.android.x_video_parser.login.Content;
import com.ff.android.x_video_parser.login.Data;
import com.ff.android.x_video_parser.login.Entry;
import com.ff.android.x_video_parser.login.Instruction;
import com.ff.android.x_video_parser.login.ItemContent;
import com.ff.android.x_video_parser.login.LoginFeedResponse;
import com.ff.android.x_video_parser.login.ThreadedConversationWithInjectionsV2;
import com.ff.android.x_video_parser.login.TweetResults;

import app.ui.model.ItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import io.reactivex.SingleEmitter;

public final class LoginFeedParser extends Lambda implements Function1 {
    public final SingleEmitter<List<ItemData>> emitter;

    public LoginFeedParser(SingleEmitter<List<ItemData>> emitter) {
        super(1);
        this.emitter =emitter;
    }

    @Override
    public final Object invoke(Object p) {
        LoginFeedResponse parsed = (LoginFeedResponse)p;
        // Stays null unless every step of the chain below is present, and in that case
        // collectMedia is called with null.
        Tweet tweetData = null;
        // The tweet sits in the first entry of the first instruction
        if (parsed != null) {
            Data data = parsed.getData();
            if (data != null) {
                ThreadedConversationWithInjectionsV2
                        conversation = data.getThreaded_conversation_with_injections_v2();
                if (conversation != null) {
                    List<Instruction> instructions = conversation.getInstructions();
                    if (instructions != null) {
                        // getOrNull returns null for an empty list, so an instructions list with
                        // no elements ends the walk here instead of raising
                        // IndexOutOfBoundsException. Only index 0 is ever read, and later
                        // instructions are ignored.
                        Instruction firstInstruction = (Instruction) CollectionsKt.getOrNull(instructions, 0);
                        if (firstInstruction != null) {
                            List<Entry> entries = firstInstruction.getEntries();
                            if (entries != null) {
                                Content content = null;
                                // Entries are handled the same way: only the first entry is
                                // consulted, so a response whose tweet sits in the second entry
                                // yields no media.
                                Entry firstEntry = (Entry) CollectionsKt.getOrNull(entries, 0);
                                if (firstEntry != null) {
                                    content = firstEntry.getContent();
                                }
                                if (content != null) {
                                    ItemContent itemContent = content.getItemContent();
                                    if (itemContent != null) {
                                        TweetResults tweetResults = itemContent.getTweet_results();
                                        if (tweetResults != null) {
                                            tweetData = tweetResults.getResult();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        List<ItemData> mediaList = TwitterParseSession.MediaExtractor.collectMedia(tweetData);
        Intrinsics.checkNotNullParameter("requestData parse success: " + mediaList, "msg");
        // An empty media list counts as failure, so onSuccess is only ever called with at least
        // one item.
        if (!mediaList.isEmpty()) {
            Intrinsics.checkNotNullParameter(emitter, "<this>");
            // Both the result and the failure are passed on only while the emitter is not disposed.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(mediaList);
            }
        } else {
            // This error differs from transport failures, which reach the emitter through
            // LoginErrorHandler rather than through this class.
            Exception error = new Exception("no download url");
            Intrinsics.checkNotNullParameter(emitter, "<this>");
            if (!emitter.isDisposed()) {
                emitter.onError(error);
            }
        }
        
        return Unit.INSTANCE;
    }
}
