/*
 * One Room database per process, opened on first request and kept for the app's life; callers
 * reach the bound-device table through its DAO.
 */
package com.vellezo.glpet.mvp.view.activity.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The local cache of bound devices ("user.db"). The binding screen writes it from its request's
 * callback on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {UserEntity.class}, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {
    // Volatile so that a thread sees the fully built instance published by the double-checked lock
    // below.
    private static volatile UserDatabase instance;

    public abstract UserDao getUserDao();

    public static UserDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (UserDatabase.class) {
                if (instance == null) {
                    // Uses the application context, so the cached database holds no activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, "user.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
