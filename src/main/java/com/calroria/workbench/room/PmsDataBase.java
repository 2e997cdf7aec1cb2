package com.calroria.workbench.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

/**
 * The app's local database: today's daily tasks of the organisation, filled by the socket.
 * Its calls block, so they run off the main thread.
 */
@Database(entities = {DailyTaskWrapper.class}, version = 1, exportSchema = false)
public abstract class PmsDataBase extends RoomDatabase {

    private static volatile PmsDataBase instance;

    public static PmsDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (PmsDataBase.class) {
                if (instance == null) {
                    // Uses the application context so the database holds no Activity. There are no
                    // migrations: a changed DailyTaskWrapper schema needs a new version, or Room
                    // fails to open the existing pms.db.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PmsDataBase.class, "pms.db").build();
                }
            }
        }
        return instance;
    }

    public abstract DailyTaskWrapperDao dailyTaskWrapperDao();
}
