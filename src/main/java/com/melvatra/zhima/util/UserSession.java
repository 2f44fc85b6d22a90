/*
 * Static accessors for login data, stored through PreferenceUtils under fixed keys with the
 * application context. A user counts as logged in when the stored user id is not empty. The string
 * getters pass an empty string as the default and getLastTime passes 0.
 */
package com.melvatra.zhima.util;

import com.melvatra.zhima.app.BaseApp;

public class UserSession {

    /**
     * Returns the same key that setUserId and getUserId use.
     */
    public static String getUserIdKey() {
        return "zm_user_id";
    }

    public static void setLastTime(long timeStamp) {
        PreferenceUtils.putPreference(BaseApp.getAppContext(), "last_time", timeStamp);
    }

    public static void setUserId(String accountId) {
        PreferenceUtils.putPreference(BaseApp.getAppContext(), "zm_user_id", accountId);
    }

    public static String getLoginAccount() {
        return (String) PreferenceUtils.getPreference(BaseApp.getAppContext(), "login_account", "");
    }

    public static void setLoginAccount(String account) {
        PreferenceUtils.putPreference(BaseApp.getAppContext(), "login_account", account);
    }

    public static String getUserId() {
        return (String) PreferenceUtils.getPreference(BaseApp.getAppContext(), "zm_user_id", "");
    }

    public static void markFirstLogin() {
        // Stores the string "login" under is_first_login, not a boolean.
        PreferenceUtils.putPreference(BaseApp.getAppContext(), "is_first_login", "login");
    }

    public static boolean isLoggedIn() {
        // The user id is the only login check, so an empty stored id means logged out.
        return !StringUtils.isEmpty(getUserId());
    }

    public static long getLastTime() {
        // The default is a long literal and the result is unboxed to long, so the value stored by
        // setLastTime must read back as a Long.
        return (long) PreferenceUtils.getPreference(BaseApp.getAppContext(), "last_time", 0l);
    }
}
