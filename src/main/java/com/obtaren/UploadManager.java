/*
 * Hands every caller one shared instance, whatever context is passed, and records each upload
 * request by logging its delay under the UploadManager tag.
 */
package com.obtaren;

import android.content.Context;
import android.util.Log;

/** Stand-in for the SDK's uploader (it needs a server): logs each upload. */
public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance(Context context) {
        return INSTANCE;
    }

    public void upload(long delay) {
        Log.i("UploadManager", "upload, delay " + delay);
    }
}
