/*
 * Parses a tweet with Gson into TweetData, following the nested data, tweetResult and result
 * shape. It checks that the author's name, the media's original width and the video variant URLs
 * come through.
 */
package com.ff.android.x_video_parser;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TweetDataTest {

    @Test
    public void readsAuthorAndVariantUrlsOfATweet() {
        // One video of 1280 by 720 with two variants: an mp4 first and an HLS playlist second.
        String json = "{\"data\":{\"tweetResult\":{\"result\":{\"rest_id\":\"17\","
                + "\"core\":{\"user_results\":{\"result\":{\"rest_id\":\"9\","
                + "\"legacy\":{\"name\":\"Ann\",\"screen_name\":\"ann\"}}}},"
                + "\"legacy\":{\"full_text\":\"hi\",\"entities\":{\"media\":[{\"type\":\"video\","
                + "\"original_info\":{\"height\":720,\"width\":1280},"
                + "\"video_info\":{\"duration_millis\":5000,\"variants\":["
                + "{\"content_type\":\"video/mp4\",\"url\":\"https://v.example/a.mp4\"},"
                + "{\"content_type\":\"application/x-mpegURL\",\"url\":\"https://v.example/a.m3u8\"}]}}]}}}}}}";

        // Three wrappers lead down to the Tweet, and the author sits under
        // core.user_results.result.legacy.
        Tweet tweet = new Gson().fromJson(json, TweetData.class).getData().getTweetResult().getResult();

        assertEquals("Ann", tweet.getCore().getUserResults().getResult().getLegacy().getName());
        Media media = tweet.getLegacy().getEntities().getMedia().get(0);
        assertEquals(1280, media.getOriginalInfo().getWidth());
        List<String> urls = new ArrayList<>();
        for (Variant variant : media.getVideoInfo().getVariants()) {
            urls.add(variant.getUrl());
        }
        // The variants keep their JSON order, with mp4 before m3u8.
        assertEquals(List.of("https://v.example/a.mp4", "https://v.example/a.m3u8"), urls);
    }
}
