package com.calroria.pms_lib.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calroria.pms_lib.context.ApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's cookie store: keeps the server's cookies in the SharedPreferences file "cookie_prefs",
 * so a later start is still logged in. The session is the "SESSION" cookie.
 */
public class CookieProvider implements CookieJar {

    private static final String PREFS_NAME = "cookie_prefs";
    private static final String KEY_COOKIES = "cookies";
    private static final String SESSION = "SESSION";

    /**
     * volatile lets double-checked locking work: without it another thread could see the reference
     * before the constructor finished.
     */
    private static volatile CookieProvider instance;

    public static CookieProvider getInstance() {
        if (instance == null) {
            synchronized (CookieProvider.class) {
                if (instance == null) {
                    instance = new CookieProvider();
                }
            }
        }
        return instance;
    }

    private CookieProvider() {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> responseCookies) {
        List<Cookie> stored = load();
        for (Cookie cookie : responseCookies) {
            // A new cookie replaces the one with the same name, domain and path; an expired one
            // (the server's way to delete it) only removes it.
            Iterator<Cookie> iterator = stored.iterator();
            while (iterator.hasNext()) {
                Cookie old = iterator.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    iterator.remove();
                }
            }
            // OkHttp gives a cookie without Expires or Max-Age a far-future expiresAt, so such
            // session cookies are stored too.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                stored.add(cookie);
            }
        }
        persist(stored);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load()) {
            // An expired cookie is skipped here but stays on disk until a response with the same
            // name, domain and path replaces it.
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * True when a session cookie is stored.
     */
    public synchronized boolean isLogin() {
        long now = System.currentTimeMillis();
        for (Cookie cookie : load()) {
            // Only the stored cookie is tested; the server is not asked whether the session still
            // holds.
            if (SESSION.equals(cookie.name()) && cookie.expiresAt() > now) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forgets every cookie, in memory and on disk.
     */
    public synchronized void logout() {
        persist(new ArrayList<Cookie>());
    }

    private SharedPreferences getPrefs() {
        Context context = ApplicationContext.getInstance().getContext();
        // Null until ApplicationContext has a context. Until then load() acts as empty and
        // persist() drops the write.
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private List<Cookie> load() {
        List<Cookie> list = new ArrayList<>();
        SharedPreferences prefs = getPrefs();
        String json = prefs == null ? null : prefs.getString(KEY_COOKIES, null);
        if (json == null) {
            return list;
        }
        // Reads the format persist() writes: an array of objects with name, value, domain, path,
        // expiresAt, hostOnly, secure and httpOnly.
        for (JSONObject item : JSON.parseArray(json, JSONObject.class)) {
            Cookie.Builder builder = new Cookie.Builder()
                    .name(item.getString("name"))
                    .value(item.getString("value"))
                    .path(item.getString("path"))
                    .expiresAt(item.getLongValue("expiresAt"));
            // hostOnlyDomain matches only that exact host, while domain() also matches its
            // subdomains, so the flag keeps the cookie's reach unchanged.
            if (item.getBooleanValue("hostOnly")) {
                builder.hostOnlyDomain(item.getString("domain"));
            } else {
                builder.domain(item.getString("domain"));
            }
            if (item.getBooleanValue("secure")) {
                builder.secure();
            }
            if (item.getBooleanValue("httpOnly")) {
                builder.httpOnly();
            }
            list.add(builder.build());
        }
        return list;
    }

    private void persist(List<Cookie> cookies) {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return;
        }
        List<JSONObject> items = new ArrayList<>();
        for (Cookie cookie : cookies) {
            JSONObject item = new JSONObject();
            item.put("name", cookie.name());
            item.put("value", cookie.value());
            item.put("domain", cookie.domain());
            item.put("path", cookie.path());
            item.put("expiresAt", cookie.expiresAt());
            item.put("hostOnly", cookie.hostOnly());
            item.put("secure", cookie.secure());
            item.put("httpOnly", cookie.httpOnly());
            items.add(item);
        }
        // commit() writes synchronously on the calling thread, so the file holds the change once
        // this returns.
        prefs.edit().putString(KEY_COOKIES, JSON.toJSONString(items)).commit();
    }
}
