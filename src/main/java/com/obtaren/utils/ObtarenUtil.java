/*
 * Gets the running application Context by reflection on ActivityThread.currentApplication. Any
 * reflection failure is thrown to the caller.
 */
package com.obtaren.utils;

import android.content.Context;

public class ObtarenUtil {
    public static Context getContext() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
