package com.calroria.workbench.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

import java.util.List;

/**
 * The stored days of the organisation's members, as the daily-task socket keeps them.
 */
@Dao
public interface DailyTaskWrapperDao {

    /**
     * One date's days of an organisation: pinned people first (latest pin first), then the
     * newest first.
     */
    @Query("SELECT * FROM daily_task_wrapper WHERE year = :year AND month = :month AND day = :day AND orgId = :orgId ORDER BY topTime DESC, createAt DESC")
    List<DailyTaskWrapper> getDailyTaskFromData(int year, int month, int day, String orgId);

    /**
     * Adds a day or replaces the stored one with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOneDailyTaskWrapper(DailyTaskWrapper wrapper);

    /**
     * An id with no stored row deletes nothing and raises no error. This is the same id
     * insertOneDailyTaskWrapper replaces on.
     */
    @Query("DELETE FROM daily_task_wrapper WHERE id = :id")
    void delDailyTaskWrapperById(String id);
}
