/*
 * Saves a list of objects as one JSON string under the key "members" and reads it back as a list
 * of a class the caller gives.
 */
package com.calroria.middleware.cache.imp;

import com.calroria.middleware.i.cache.IMemberPreferences;
import com.calroria.pms_lib.core.sp.DefaultPreference;
import com.calroria.pms_lib.i.sp.ISharePreferences;
import com.calroria.pms_lib.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MemberPreferences extends DefaultPreference implements IMemberPreferences {

    private static final String TAG = "MemberPreferences";

    /**
     * Returns null both when nothing was saved and when the stored JSON fails to parse, so callers
     * must check for null rather than expect an empty list.
     */
    @Override
    public <T> List<T> getMembers(Class<?> clazz) {
        ISharePreferences sharePreferences = getPreferences();
        String members = sharePreferences.getString("members", null);
        ArrayList list = null;
        if (members != null) {
            try {
                // The raw list is unchecked, so a clazz that does not match T only fails when the
                // elements are used.
                list = JsonUtil.toList(members, clazz);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public <T> void saveMembers(List<T> list) {
        String members = JsonUtil.toJson(list);
        // commit writes synchronously, so the data is stored before this method returns.
        getPreferences().putString("members", members).commit();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public String getPreferenceName() {
        return TAG;
    }
}
