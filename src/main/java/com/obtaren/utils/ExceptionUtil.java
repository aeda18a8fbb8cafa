/*
 * Logs a throwable's stack trace under the Obtaren tag instead of rethrowing it.
 */
package com.obtaren.utils;

import android.util.Log;

public class ExceptionUtil {
    public static void exceptionThrow(Throwable t) {
        Log.e("Obtaren", "", t);
    }
}
