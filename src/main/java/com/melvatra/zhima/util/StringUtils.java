package com.melvatra.zhima.util;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 字符串相关工具类
 */
public class StringUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9, e.g. 13812345678.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * A thumbnail url ends in "_150x150.jpg"; the full picture has the same url without the size.
     */
    public static String getFullImageUrl(String url) {
        return url == null ? null : url.replace("_150x150", "");
    }

    /**
     * A new file in the image folder, named by the current time, with the given extension.
     */
    public static File createFile(String extension) {
        return new File(CacheUtils.getImageDir(), System.currentTimeMillis() + "." + extension);
    }
}
