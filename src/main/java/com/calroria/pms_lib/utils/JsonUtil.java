package com.calroria.pms_lib.utils;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON conversions through fastjson.
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T toObj(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * @return null for a null or "null" text
     * @throws JSONException when the text is not a JSON array of clazz
     */
    public static <T> ArrayList<T> toList(String json, Class<T> clazz) throws JSONException {
        List<T> list;
        try {
            list = JSON.parseArray(json, clazz);
        } catch (com.alibaba.fastjson.JSONException e) {
            // fastjson's unchecked exception becomes the checked org.json one, so callers must
            // handle a bad text.
            throw new JSONException(e.getMessage());
        }
        // fastjson may return another List type; only then is it copied into an ArrayList.
        if (list == null || list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }
        return new ArrayList<>(list);
    }
}
