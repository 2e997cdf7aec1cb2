package com.calroria.workbench.room;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.calroria.workbench.core.daily_task.DailyComment;
import com.calroria.workbench.core.daily_task.DailyTask;

import java.util.Date;
import java.util.List;

/**
 * How Room stores the columns of DailyTaskWrapper that SQLite has no type for: dates as epoch
 * milliseconds, the task and comment lists as JSON.
 */
public class DailyTaskConverters {

    @TypeConverter
    public static Long fromDate(Date date) {
        // Null maps to null in both directions, so a missing date stays NULL in its column instead
        // of becoming epoch 0.
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }

    @TypeConverter
    public static String fromTasks(List<DailyTask> tasks) {
        // Each row stores the whole list as one JSON text, so renaming fields of DailyTask or
        // DailyComment changes how rows already stored parse.
        return JSON.toJSONString(tasks);
    }

    @TypeConverter
    public static List<DailyTask> toTasks(String json) {
        return JSON.parseArray(json, DailyTask.class);
    }

    @TypeConverter
    public static String fromComments(List<DailyComment> comments) {
        return JSON.toJSONString(comments);
    }

    @TypeConverter
    public static List<DailyComment> toComments(String json) {
        return JSON.parseArray(json, DailyComment.class);
    }
}
