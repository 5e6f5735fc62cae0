// Stand-in for Firebase Remote Config's internal ConfigAutoFetch under its minified name (not
// served): the stream connection b and b(InputStream), listenForNotifications, which here reads the
// stream to its end without acting on it.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class a_2 {

    public final HttpURLConnection b;

    public a_2(HttpURLConnection connection) {
        this.b = connection;
    }

    public void b(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (inputStream.read(buffer) != -1) {
            // no listeners here: an update message is dropped
        }
    }
}
