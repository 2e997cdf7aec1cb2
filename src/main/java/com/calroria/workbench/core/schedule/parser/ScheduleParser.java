/*
 * Serializes the fields of a new schedule into a fastjson request body, and returns null if
 * building it throws. The progress argument is sent under the key completion, and operatorTime is
 * passed through unchanged as a long.
 */
package com.calroria.workbench.core.schedule.parser;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ScheduleParser {

    /**
     * 创建计划
     */

    public static String getNewScheduleBody(String title , String description ,String scheduleProgress ,
                                            String operatorId ,long operatorTime , List<String> listImage){

        try{
            JSONObject createScheduleJson= new JSONObject();
            createScheduleJson.put("title",title);
            createScheduleJson.put("description",description);
            createScheduleJson.put("completion",scheduleProgress);
            createScheduleJson.put("operatorId",operatorId);
            createScheduleJson.put("operatorTime",operatorTime);
            createScheduleJson.put("imageList",listImage);
            return createScheduleJson.toJSONString() ;
        }catch (Exception e){
            return null ;
        }
    }
}
