/*
 * Checks under Robolectric that broadcasts to the package's uploaddata action produce exactly one
 * UploadManager log line, despite duplicate registration and multi-process support being switched
 * on between the two sends.
 */
package com.obtaren.recerver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;

import com.obtaren.process.AgentProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ObtarenBroadcastReceiverTest {
    @Test
    public void uploadBroadcastStartsOneUpload() {
        Context context = RuntimeEnvironment.getApplication();
        ObtarenBroadcastReceiver.register();
        // The second registration must not add another receiver, or the first broadcast would log
        // twice.
        ObtarenBroadcastReceiver.register();
        Intent intent = new Intent(context.getPackageName() + ".uploaddata");
        context.sendBroadcast(intent);
        // Delivers the queued broadcast on the main looper before the flag changes.
        idleMainLooper();
        AgentProcess.getInstance().getConfig().setSupportMultiProcess(true);
        context.sendBroadcast(intent);
        idleMainLooper();
        // One log in total means the first broadcast uploads once and the second, sent with
        // multi-process support on, uploads nothing.
        assertEquals(1, ShadowLog.getLogsForTag("UploadManager").size());
    }
}
