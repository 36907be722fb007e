/*
 * Stores values in one private SharedPreferences file, share_data, resolved through a Context.
 * putParam picks the typed setter from the value's runtime class, and getParam picks the getter
 * from the default's class. A key must therefore be read with a default of the same type it was
 * written with, since SharedPreferences throws ClassCastException on a mismatch. Objects are
 * serialized with ObjectOutputStream and kept as Base64 text under the key. Writes go through
 * apply, so they return before reaching disk.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cyrenix.project_base.AppClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 读写：基本类型按默认值的类型存取，对象以 Java 序列化后 Base64 保存。
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putParam(String key, Object value) {
        SharedPreferences.Editor editor = sp(AppClient.getAppContext()).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other type, including Double and String, is saved as its toString text, so 1.5d
            // comes back only as the string "1.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 返回与默认值同类型的值（String/Integer/Boolean/Float/Long）。
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = sp(AppClient.getAppContext());
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String default, any other type, or null falls through to getString.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * obj 须可序列化；传 null 时删除该键。
     */
    public static void setObjectToShare(String key, Object obj) {
        SharedPreferences.Editor editor = sp(AppClient.getAppContext()).edit();
        if (obj == null) {
            editor.remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();
            // NO_WRAP keeps the Base64 on one line, and the same flag is used when decoding.
            editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // A non-serializable obj fails in writeObject before anything is put, so the key keeps
            // its previous value.
            YLog.e("SPUtils", "setObjectToShare " + key + ": " + e);
        }
    }

    /**
     * 无此键或无法还原时返回 null。
     */
    public static Object getObjectFromShare(String key) {
        String value = sp(AppClient.getAppContext()).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            // Falls into the catch and returns null when the stored text is not Base64 of a
            // serialized object or its class can no longer be read.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            YLog.e("SPUtils", "getObjectFromShare " + key + ": " + e);
            return null;
        }
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
