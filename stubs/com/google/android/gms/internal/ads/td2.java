// Stand-in for RxHttp's SmartParser (RxHttp, not served), which R8 moved into an ads package: the
// response body read as JSON into the given type with Gson, RxHttp's default converter.
package com.google.android.gms.internal.ads;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class td2<T> implements sb.b_2<T> {

    private final Type type;

    public td2(Type type) {
        this.type = type;
    }

    @Override
    public T a(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message() + ", url: " + response.request().url());
        }
        return new Gson().fromJson(body.string(), type);
    }
}
