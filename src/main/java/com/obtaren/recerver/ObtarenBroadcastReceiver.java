/*
 * Listens for a broadcast whose action is the package name plus ".uploaddata" and, when
 * multi-process support is configured, starts a data upload. register() installs a non-exported
 * receiver, guarded by a static flag so repeat calls return early. Both methods hand any Throwable
 * to ExceptionUtil instead of letting it escape.
 */
package com.obtaren.recerver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;

import com.obtaren.UploadManager;
import com.obtaren.process.AgentProcess;
import com.obtaren.utils.ObtarenUtil;
import com.obtaren.utils.ExceptionUtil;

public class ObtarenBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set only after registerReceiver succeeds, so a failed attempt can be retried by a later
     * register() call.
     */
    private static boolean registered = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null) {
                return;
            }
            if (context == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            // Drops broadcasts whose calling uid is not this app's own uid.
            if (Binder.getCallingUid() != android.os.Process.myUid()) {
                return;
            }
            // 如果是需要触发的上传action，并且已集成多进程
            if ((context.getPackageName() + ".uploaddata").equals(intent.getAction())
                    && AgentProcess.getInstance().getConfig().isSupportMultiProcess()) {
                // 触发数据上传
                UploadManager.getInstance(context).upload(0L);
            }
        } catch(Throwable t) {
            ExceptionUtil.exceptionThrow(t);
        }
    }

    public static void register() {
        try {
            if (registered) {
                return;
            }

            Context context = ObtarenUtil.getContext();
            // 交互上传数据的Broadcast
            IntentFilter filter = new IntentFilter();
            filter.addAction(context.getPackageName() + ".uploaddata");
            // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this
            // receiver.
            context.registerReceiver(new ObtarenBroadcastReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
            registered = true;
        } catch(Throwable t) {
            ExceptionUtil.exceptionThrow(t);
        }
    }
}
