/*
 * Stores and reads single values in a private SharedPreferences file, named "default_sp_data"
 * unless another name is given. The runtime type of the value passed in picks the typed put or get
 * call. A key must therefore be read back with a default of the same type it was written with.
 */
package com.melvatra.zhima.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置工具类
 */

public class PreferenceUtils {

    public static void putPreference(Context context, String key, Object defValue) {
        putPreferenceNamed(context,"default_sp_data",key,defValue);
    }

    public static void putPreferenceNamed(Context context, String name, String key, Object defValue){
        SharedPreferences settings=context.getSharedPreferences(name,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Here defValue is the value that gets stored. Types other than String, Integer, Boolean,
        // Float and Long are saved as their toString text, so a null value throws in that last
        // branch.
        if(defValue instanceof String){
            editor.putString(key,(String)defValue);
        }else if(defValue instanceof Integer){
            editor.putInt(key,(Integer)defValue);
        }else if(defValue instanceof Boolean){
            editor.putBoolean(key,(Boolean)defValue);
        }else if(defValue instanceof Float){
            editor.putFloat(key,(Float)defValue);
        }else if(defValue instanceof Long){
            editor.putLong(key,(Long)defValue);
        }else{
            editor.putString(key,defValue.toString());
        }
        // apply writes to disk in the background, but reads see the new value at once.
        editor.apply();
    }

    public static Object getPreference(Context context,String key, Object defValue){
        return getPreferenceNamed(context,"default_sp_data",key,defValue);
    }

    public static Object getPreferenceNamed(Context context,String name, String key, Object defValue){
        SharedPreferences settings=context.getSharedPreferences(name,Context.MODE_PRIVATE);
        Object value;
        if(defValue instanceof String){
            value=settings.getString(key,(String)defValue);
        }else if(defValue instanceof Integer){
            value=settings.getInt(key,(Integer)defValue);
        }else if(defValue instanceof Boolean){
            value=settings.getBoolean(key,(Boolean)defValue);
        }else if(defValue instanceof Float){
            value=settings.getFloat(key,(Float)defValue);
        }else if(defValue instanceof Long){
            value=settings.getLong(key,(Long)defValue);
        }else{
            // A default of any other type, including null, gives null without a lookup.
            return null;
        }
        return value;
    }
}
