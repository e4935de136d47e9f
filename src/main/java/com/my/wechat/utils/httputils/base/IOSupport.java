/*
 * Closes a resource while ignoring null and IOException; any unchecked exception from close still
 * reaches the caller.
 */
package com.my.wechat.utils.httputils.base;

import java.io.Closeable;
import java.io.IOException;

public class IOSupport {

    private IOSupport() {
    }

    /**
     * 关闭，忽略null和IOException
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
