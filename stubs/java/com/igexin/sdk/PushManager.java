// Stand-in for the Getui push SDK (not served by the registry; the real one needs native code):
// records initialize and registerPushIntentService, gives a client id made from the package
// name, and hands a payload given to deliver(Context, String) to a new instance of the
// registered GTIntentService subclass (onReceiveMessageData, on the main looper).
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushServiceClass;
    private Class<? extends GTIntentService> intentServiceClass;
    private String clientId;
    private int taskCount;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        this.pushServiceClass = pushServiceClass;
        this.clientId = clientIdOf(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        this.intentServiceClass = intentServiceClass;
    }

    /** The client id once initialize has run, else null. */
    public String getClientid(Context context) {
        return clientId;
    }

    /** There is no push server to tell, so the receipt is only logged. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        Log.i(TAG, "feedback " + actionid + " for task " + taskid + ", message " + messageid);
        return true;
    }

    /**
     * Delivers a transmission payload (e.g. the JSON the server would push) to the registered
     * GTIntentService subclass. Without a registered service it is dropped.
     */
    public void deliver(final Context context, String payload) {
        final Class<? extends GTIntentService> serviceClass = intentServiceClass;
        if (serviceClass == null) {
            Log.w(TAG, "no push intent service registered, payload dropped");
            return;
        }
        taskCount++;
        final GTTransmitMessage message = new GTTransmitMessage();
        message.setTaskId("task" + taskCount);
        message.setMessageId("message" + taskCount);
        message.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        message.setPkgName(context.getPackageName());
        message.setClientId(clientId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GTIntentService service;
                try {
                    service = serviceClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
                }
                Context appContext = context.getApplicationContext();
                service.attach(appContext);
                service.onReceiveMessageData(appContext, message);
            }
        });
    }

    private static String clientIdOf(Context context) {
        return UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }
}
