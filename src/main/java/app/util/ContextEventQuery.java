/*
 * Serves two separate callbacks, and each one reads owner and argument as different types. As a
 * Continuation, it passes the finished task and the argument map to the owner, with zero as the
 * first value. As a database function, it answers whether any stored event belongs to the query's
 * context.
 */
package app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import events.EventQuery;

import persistence.EventStore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final /* synthetic */ class ContextEventQuery
  implements EventStore.DatabaseFunction, Continuation
{
  public final Object owner;
  public final Object argument;

  public /* synthetic */ ContextEventQuery(Object owner, Object argument) {
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final Object then(Task task) {
    return ((com.google.firebase.remoteconfig.internal.b_2)owner).b(0L, task, (Map)argument);
  }

  @Override
  public final Object apply(Object database) {
    EventStore eventStore = (EventStore)owner;
    EventQuery eventQuery = (EventQuery)argument;
    SQLiteDatabase db = (SQLiteDatabase)database;
    Long contextId = EventStore.findContextId(db, eventQuery);
    // When no context id is found, the answer is false and the events table is not queried.
    if (contextId == null) { return Boolean.FALSE; }
    // LIMIT 1 stops at the first match, so moveToNext is true exactly when some event has this
    // context id. The finally block closes the cursor even if that read throws.
    String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
    String[] argValues = new String[1];
    argValues[0] = contextId.toString();
    Cursor cursor = eventStore.getDatabase().rawQuery(sql, argValues);
    try {
      return Boolean.valueOf(cursor.moveToNext());
    } finally {
      cursor.close();
    }
  }
}
