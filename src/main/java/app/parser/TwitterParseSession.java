/*
 * Turns a parsed tweet model into downloadable media items and drives a hidden web view that loads
 * a post page for parsing. createView wraps a VideoParseTask in an RxJava Single. Subscribing
 * creates the web view, stores it and the URL on this session, and hands the emitter onward. reset
 * destroys that view and clears the URL. The nested MediaExtractor converts a Tweet into one
 * ItemData per media entry, with photo or mp4 video details. The playback methods do nothing.
 */
package app.parser;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.model.ItemData;
import app.ui.model.PlayerController;
import app.ui.model.VideoVariant;

import com.ff.android.video_parser_base.webview.CommonParseWebView;
import com.ff.android.x_video_parser.Core;
import com.ff.android.x_video_parser.Entities;
import com.ff.android.x_video_parser.Legacy;
import com.ff.android.x_video_parser.Media;
import com.ff.android.x_video_parser.OriginalInfo;
import com.ff.android.x_video_parser.Tweet;
import com.ff.android.x_video_parser.User;
import com.ff.android.x_video_parser.UserResults;
import com.ff.android.x_video_parser.Variant;
import com.ff.android.x_video_parser.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import kotlin.text.StringsKt;

public final class TwitterParseSession implements PlayerController {

    /**
     * Holds no state; collectMedia depends only on its argument.
     */
    public static final class MediaExtractor {

        /**
         * Returns an empty list, not null, for a null tweet or a tweet without media. The author
         * and the media are each taken from the outer tweet first, and from tweet.getTweet() only
         * when the outer lookup yields null. The rest id and text always come from the outer
         * tweet, so a wrapper tweet can produce items that have author data but null text.
         */
        public static ArrayList collectMedia(Tweet tweet) {
            ArrayList list = new ArrayList<>();
            Core core;
            UserResults userResults;
            User user;
            if (tweet != null && (core = tweet.getCore()) != null && (userResults = core.getUserResults()) != null) {
                user = userResults.getResult();
            } else {
                user = null;
            }
            if (user == null) {
                if (tweet != null) {
                    Tweet innerTweet = tweet.getTweet();
                    if (innerTweet != null) {
                        Core innerCore = innerTweet.getCore();
                        if (innerCore != null) {
                            UserResults innerUserResults = innerCore.getUserResults();
                            if (innerUserResults != null) {
                                user = innerUserResults.getResult();
                            } else {
                                user = null;
                            }
                        } else {
                            user = null;
                        }
                    } else {
                        user = null;
                    }
                } else {
                    user = null;
                }
            }
            String screenName;
            String id;
            String name;
            String profileImageUrl;
            // With no user, the id, name, avatar URL and screen name all stay null; a user without
            // legacy data still supplies its id.
            if (user != null) {
                id = user.getId();
                Legacy userLegacy = user.getLegacy();
                name = userLegacy != null ? userLegacy.getName() : null;
                Legacy userLegacy1 = user.getLegacy();
                profileImageUrl = userLegacy1 != null ? userLegacy1.getProfile_image_url_https() : null;
                Legacy userLegacy2 = user.getLegacy();
                screenName = userLegacy2 != null ? userLegacy2.getScreen_name() : null;
            } else {
                screenName = null;
                id = null;
                name = null;
                profileImageUrl = null;
            }
            String restId = tweet != null ? tweet.getRest_id() : null;
            Legacy legacy;
            String fullText;
            if (tweet != null && (legacy = tweet.getLegacy()) != null) {
                fullText = legacy.getFull_text();
            } else {
                fullText = null;
            }
            ArrayList items = new ArrayList<>();
            Legacy tweetLegacy;
            Entities entities;
            List<Media> media;
            if (tweet != null && (tweetLegacy = tweet.getLegacy()) != null && (entities = tweetLegacy.getEntities()) != null) {
                media = entities.getMedia();
            } else {
                media = null;
            }
            // An empty media list on the outer tweet is kept as it is, so the inner tweet is
            // consulted only when the outer list is null.
            if (media == null) {
                if (tweet != null) {
                    Tweet innerTweet = tweet.getTweet();
                    if (innerTweet != null) {
                        Legacy innerLegacy = innerTweet.getLegacy();
                        if (innerLegacy != null) {
                            Entities innerEntities = innerLegacy.getEntities();
                            if (innerEntities != null) {
                                media = innerEntities.getMedia();
                            } else {
                                media = null;
                            }
                        } else {
                            media = null;
                        }
                    } else {
                        media = null;
                    }
                } else {
                    media = null;
                }
            }
            if (media != null) {
                for (Media mediaItem : media) {
                    ItemData item = new ItemData(id, name, profileImageUrl, null, fullText, null, restId, 0, 0,
                            "https://x.com/" + screenName + "/status/" + restId, false,
                            null, 0L, null, screenName, null, 1);
                    String type = mediaItem.getType();
                    item.localSavedPath = null;
                    // Only the type photo is treated as an image; any other type, including null,
                    // takes the video path.
                    boolean isPhoto = Intrinsics.areEqual(type, "photo");
                    long durationMillis = 0L;
                    // Photos use the media URL for both the cover and the download and get
                    // mediaType 2; videos get mediaType 1.
                    if (isPhoto) {
                        item.mediaType = 2;
                        item.coverUrl = mediaItem.getMediaUrlHttps();
                        item.downloadUrl = mediaItem.getMediaUrlHttps();
                        item.durationMillis = 0L;
                    } else {
                        item.mediaType = 1;
                        item.coverUrl = mediaItem.getMediaUrlHttps();
                        OriginalInfo originalInfo = mediaItem.getOriginalInfo();
                        // Missing original info or video info leaves the width, height or duration
                        // at 0.
                        item.width = originalInfo != null ? originalInfo.getWidth() : 0;
                        OriginalInfo originalInfo2 = mediaItem.getOriginalInfo();
                        item.height = originalInfo2 != null ? originalInfo2.getHeight() : 0;
                        VideoInfo videoInfo = mediaItem.getVideoInfo();
                        if (videoInfo != null) {
                            durationMillis = videoInfo.getDurationMillis();
                        }
                        item.durationMillis = durationMillis;
                        ArrayList variantList = new ArrayList<>();
                        VideoInfo videoInfo2 = mediaItem.getVideoInfo();
                        if (videoInfo2 != null) {
                            List<Variant> variants = videoInfo2.getVariants();
                            if (variants != null) {
                                for (Variant variant : variants) {
                                    String contentType;
                                    int isMp4;
                                    // Null variants, null content types and variants failing
                                    // StringsKt.contains(contentType, "mp4", false) are skipped.
                                    if (variant != null && (contentType = variant.getContentType()) != null
                                            && StringsKt.contains(contentType, "mp4", false)) {
                                        isMp4 = 1;
                                    } else {
                                        isMp4 = 0;
                                    }
                                    if (isMp4 != 0) {
                                        VideoVariant info = new VideoVariant(variant != null ? variant.getUrl() : null, 62);
                                        String downloadUrl = info.downloadUrl;
                                        // A variant with a null URL is still added, keeping the
                                        // width and height VideoVariant gave it.
                                        if (downloadUrl != null) {
                                            // Variant URLs carry the resolution as /WIDTHxHEIGHT/.
                                            Matcher matcher = Pattern.compile("/(\\d+)x(\\d+)/").matcher(downloadUrl);
                                            Pair resolution;
                                            // For a URL containing /1280x720/ the width becomes
                                            // 1280 and the height 720, and only the first such
                                            // segment counts. A URL without the segment, or with
                                            // digits too large for an int (toIntOrNull then gives
                                            // null), leaves both at 0.
                                            if (matcher.find()) {
                                                String widthText = matcher.group(1);
                                                Integer width;
                                                if (widthText != null) {
                                                    width = StringsKt.toIntOrNull(widthText);
                                                } else {
                                                    width = null;
                                                }
                                                String heightText = matcher.group(2);
                                                Integer height;
                                                if (heightText != null) {
                                                    height = StringsKt.toIntOrNull(heightText);
                                                } else {
                                                    height = null;
                                                }
                                                if (width != null && height != null) {
                                                    resolution = new Pair<>(width, height);
                                                } else {
                                                    resolution = null;
                                                }
                                            } else {
                                                resolution = null;
                                            }
                                            info.width = resolution != null ? ((Number) resolution.getFirst()).intValue() : 0;
                                            info.height = resolution != null ? ((Number) resolution.getSecond()).intValue() : 0;
                                        }
                                        variantList.add(info);
                                    }
                                }
                            }
                        }
                        // The variants are stored sorted with VariantWidthComparator, and the
                        // first one supplies the download URL; a video with no mp4 variant gets an
                        // empty list and a null download URL.
                        VideoVariant bestVariant = (VideoVariant) CollectionsKt.getOrNull(
                                item.variants = CollectionsKt.sortedWith(variantList, new VariantWidthComparator<>()), 0);
                        item.downloadUrl = bestVariant != null ? bestVariant.downloadUrl : null;
                    }
                    items.add(item);
                }
            }
            list.addAll(items);
            return list;
        }
    }

    /**
     * URL of the current parse, set by VideoParseTask.subscribe and cleared by reset.
     */
    public String parsedUrl;

    /**
     * Web view for the current parse; subscribe destroys any previous one before replacing it.
     */
    public CommonParseWebView webView;
    public final String primaryKey;
    public final String secondaryKey;

    /**
     * Reading ConfigKeys here initialises that class, which requires ParcelWriter.settingsStore to
     * be set first.
     */
    public TwitterParseSession() {
        primaryKey = ConfigKeys.firstKey;
        secondaryKey = ConfigKeys.secondKey;
    }

    @Override
    public final Single createView(String url, ConstraintLayout layout) {
        // Arguments follow the order in which VideoParseTask.subscribe reads them: first as URL,
        // second as container, third as this session.
        VideoParseTask task = new VideoParseTask(url, layout, this);
        return Single.create(task);
    }

    @Override
    public final void play() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void loadSource(String originUrl) {
        // Only checks the argument for null; the URL is neither stored nor loaded.
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
    }

    @Override
    public final void reset() {
        // The view is destroyed before the reference is dropped, and the next subscribe creates a
        // fresh one.
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        this.webView = null;
        this.parsedUrl = null;
    }

}
