/*
 * Holds a receiver and an argument whose types depend on which of its four interface methods is
 * called, so an instance is only meaningful through one of them. p takes an HTTP connection task,
 * reads the response code, and on status 200 streams the body into the result of client.i. On each
 * of its three exits it disconnects, resets client.b under the client's lock, and either calls j
 * with the current time and then g, or reports an error through f. execute passes the argument to
 * a writer, and apply loads events from SQLite up to a limit and attaches their metadata rows.
 */
package app.main;

import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.c_2;
import com.google.firebase.remoteconfig.internal.d_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class TaskAdapter implements o6.g_2.b_2, s4.b_2.a_2, r4.t_2.a_2, r5.a_2 {

    public final Object receiver;

    public final Object argument;


    public TaskAdapter(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object p(r5.i_2 task) {
        d_2 client = (d_2) this.receiver;
        r5.i_2 connectionTask = (r5.i_2) this.argument;
        int[] durations = d_2.p;
        HttpURLConnection httpURLConnection = null;
        Integer responseCode = null;

        try {
            // When n() returns false, the j() exception is wrapped in an IOException, so the
            // IOException cleanup runs with responseCode still null.
            if (!connectionTask.n()) {
                Exception exception = connectionTask.j();
                throw new IOException(exception);
            }
            // client.b is set under the client's lock, matching the locked resets on each exit
            // path.
            synchronized (client) {
                client.b = true;
            }
            httpURLConnection = (HttpURLConnection) connectionTask.k();
            responseCode = Integer.valueOf(httpURLConnection.getResponseCode());
            if (responseCode.intValue() == 200) {
                synchronized (client) {
                    client.c = 8;
                }
                client.o.d(0, c_2.f);
                a_2 autoFetch = client.i(httpURLConnection);
                HttpURLConnection connection = autoFetch.b;
                if (connection != null) {
                    // An IOException while reading the body is ignored, leaving the outcome to the
                    // 200 status; any other throwable disconnects and propagates to the Throwable
                    // handler.
                    try {
                        InputStream inputStream = connection.getInputStream();
                        autoFetch.b(inputStream);
                        inputStream.close();
                    } catch (IOException ignored) {
                    } catch (Throwable throwable) {
                        connection.disconnect();
                        throw throwable;
                    }
                    connection.disconnect();
                }
            }
        } catch (IOException ignored) {
            // Cleanup for IOException; unlike the Throwable path, it ends by returning a completed
            // result instead of rethrowing.
            d_2.b(httpURLConnection);
            synchronized (client) {
                client.b = false;
            }
            // No response code counts as retryable.
            boolean retryable = responseCode == null || d_2.c(responseCode);
            if (retryable) {
                long currentTimeMillis = System.currentTimeMillis();
                client.j(new Date(currentTimeMillis));
            }
            // Short-circuiting on retryable keeps responseCode.intValue() from running when
            // responseCode is null.
            if (retryable || responseCode.intValue() == 200) {
                client.g();
            } else {
                // E.g. responseCode 404, when d_2.c(404) is false, gives a message ending in HTTP
                // status code: 404.
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403, the message is replaced by text read from the connection's error
                // stream.
                if (responseCode.intValue() == 403) {
                    format = d_2.e(httpURLConnection.getErrorStream());
                }
                client.f(new q8.i_2(responseCode.intValue(), format, 0));
            }
            return r5.l_2.e(null);
        } catch (Throwable throwable) {
            // Same cleanup as the IOException path, but the throwable is rethrown to the caller.
            d_2.b(httpURLConnection);
            synchronized (client) {
                client.b = false;
            }
            boolean retryable = responseCode == null || d_2.c(responseCode);
            if (retryable) {
                long currentTimeMillis = System.currentTimeMillis();
                client.j(new Date(currentTimeMillis));
            }
            if (retryable || responseCode.intValue() == 200) {
                client.g();
            } else {
                String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                if (responseCode.intValue() == 403) {
                    format = d_2.e(httpURLConnection.getErrorStream());
                }
                client.f(new q8.i_2(responseCode.intValue(), format, 0));
            }
            throw throwable;
        }
        // Reached only after getResponseCode returned, so responseCode is non-null here and needs
        // no null check.
        d_2.b(httpURLConnection);
        synchronized (client) {
            client.b = false;
        }
        boolean retryable = d_2.c(responseCode);
        if (retryable) {
            long currentTimeMillis = System.currentTimeMillis();
            client.j(new Date(currentTimeMillis));
        }
        if (retryable || responseCode.intValue() == 200) {
            client.g();
        } else {
            String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
            if (responseCode.intValue() == 403) {
                format = d_2.e(httpURLConnection.getErrorStream());
            }
            client.f(new q8.i_2(responseCode.intValue(), format, 0));
        }
        return r5.l_2.e(null);
    }

    @Override
    public Object execute() {
        q4.m_2 eventWriter = (q4.m_2) this.receiver;
        Iterable iterable = (Iterable) this.argument;
        // Hands the whole iterable to the writer's c field through e and returns null, as no
        // result is produced.
        eventWriter.c.e(iterable);
        return null;
    }

    @Override
    public Object apply(Object obj) {
        r4.t_2 eventStore = (r4.t_2) this.receiver;
        k4.s_2 eventQuery = (k4.s_2) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        r4.e config = eventStore.s;
        // The first fetch runs eventQuery as given, capped at config.c() rows.
        ArrayList list = eventStore.t(database, eventQuery, config.c());
        for (h4.d_2 eventSource : h4.d_2.values()) {
            if (eventSource != eventQuery.d()) {
                // The remaining room is recomputed for each other h4.d_2 value; e.g. with limit
                // 100 and 70 rows loaded, the next value is queried for 30, and once the list
                // holds 100 the loop stops.
                int size = config.c() - list.size();
                if (size <= 0) {
                    break;
                }
                list.addAll(eventStore.t(database, eventQuery.e(eventSource), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list, e.g. ids 4, 7 and 9 give event_id IN (4,7,9); no comma
        // follows the last id.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); index++) {
            sb.append(((r4.i_2) list.get(index)).b());
            if (index < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // hashMap is passed into q4.h_2 for this query; the loop below reads it as mapping each
        // event's b() to a set of r4.t_2.b_2 entries.
        r4.t_2.A(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new q4.h_2(hashMap));
        ListIterator<r4.i_2> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            r4.i_2 next = listIterator.next();
            // Events without metadata keep their entry; others are rebuilt with each (a, b) pair
            // added, and set() replaces them in place so the list order is kept.
            if (hashMap.containsKey(next.b())) {
                k4.h_2.a_2 builder = next.a().i();
                for (r4.t_2.b_2 metadata : (Set<r4.t_2.b_2>) hashMap.get(next.b())) {
                    builder.a(metadata.a, metadata.b);
                }
                listIterator.set(new r4.b_2(next.b(), next.c(), builder.b()));
            }
        }
        return list;
    }
}
