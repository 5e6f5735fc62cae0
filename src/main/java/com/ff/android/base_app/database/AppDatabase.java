package com.ff.android.base_app.database;

import r1.o_2;

/**
 * AppDatabase_Impl extends this and supplies videoDao and the videos table.
 */
public abstract class AppDatabase extends o_2 {
    abstract public VideoDao videoDao();
}
