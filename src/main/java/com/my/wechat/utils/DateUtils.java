/*
 * Formats a Date in the JVM's default time zone, making a new formatter per call because
 * SimpleDateFormat is not thread-safe.
 */
package com.my.wechat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private DateUtils() {
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String dateFormart(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
