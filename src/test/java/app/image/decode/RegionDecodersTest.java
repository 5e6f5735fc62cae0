/*
 * Exercises the decode interceptors against real images. Each test builds one list of
 * DecodeInterceptor instances and starts a fresh DecodeChain at index 0 for every URI. The chain
 * is expected to pick the decoder that fits the URI's scheme (asset, file, content or http) and
 * return a BitmapRegionDecoder. The HTTP test also checks that a second decode of the same URL
 * makes no second request, and that the EXIF orientation can be read both from the cache and from
 * a plain file.
 */
package app.image.decode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes compress and decode work on real pixel data, which the size
 * assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegionDecodersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A 40x30 JPEG whose EXIF says: rotate 90 degrees clockwise. */
    private byte[] rotatedJpeg() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The name matters: the HTTP test later looks up the orientation of this same cache file
        // by path.
        File file = new File(context.getCacheDir(), "rotated.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Orientation is added after compressing because Bitmap.compress writes no such tag;
        // saveAttributes rewrites the file, so it must run before the bytes are read back.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    @Test
    public void aChainDecodesAssetFileAndContentUris() throws Exception {
        File file = new File(context.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri content = Uri.parse("content://pictures/1");
        // The shadow resolver serves these PNG bytes for the content URI without any real
        // provider.
        shadowOf(context.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(png.toByteArray()));
        List<DecodeInterceptor> decoders = Arrays.asList(
                new AssetDecoder(context.getAssets()), new ContentDecoder(context), new FileDecoder());

        // The asset path must exist in the test assets; a 10-wide rectangle decoded with null
        // options comes back 10 pixels wide.
        BitmapRegionDecoder fromAsset = new DecodeChain(decoders, 0, null).proceed(Uri.parse("asset:///images/android-logo-mask.png"));
        BitmapRegionDecoder fromFile = new DecodeChain(decoders, 0, null).proceed(Uri.fromFile(file));
        BitmapRegionDecoder fromContent = new DecodeChain(decoders, 0, null).proceed(content);

        assertEquals(10, fromAsset.decodeRegion(new Rect(0, 0, 10, 10), null).getWidth());
        // The source bitmap is 20x20, so both width and height are expected to be 20.
        assertEquals(20, fromFile.getWidth());
        assertEquals(20, fromContent.getHeight());
    }

    @Test
    public void httpImagesAreDownloadedOnceAndTheirExifReadFromTheCache() throws Exception {
        byte[] jpeg = rotatedJpeg();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(jpeg)));
            // Port 0 lets the system choose a free port, so the URL can only be built after start.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/photo.jpg").toString();
            List<DecodeInterceptor> decoders = Arrays.asList(new HttpDecoder(context), new FileDecoder());

            BitmapRegionDecoder first = new DecodeChain(decoders, 0, null).proceed(Uri.parse(url));
            // Only one response is queued; the request count of 1 below shows that this second
            // decode was served from the cache.
            BitmapRegionDecoder second = new DecodeChain(decoders, 0, null).proceed(Uri.parse(url));

            // 40 wide and 30 high are the stored pixel sizes; the EXIF rotation does not change
            // what the region decoder reports.
            assertEquals(40, first.getWidth());
            assertEquals(30, second.getHeight());
            assertEquals(1, server.getRequestCount());
            assertEquals(1, new CacheExifOrientation().lookup(context, url));
            assertEquals(1, new FileExifOrientation().lookup(context,
                    "file://" + new File(context.getCacheDir(), "rotated.jpg").getPath()));
        }
    }
}
