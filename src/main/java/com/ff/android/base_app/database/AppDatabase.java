/*
 * Room database type that exposes a single DAO, for video rows.
 */
package com.ff.android.base_app.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    abstract public VideoDao videoDao();
}
