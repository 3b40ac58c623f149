/*
 * Runnable that sends the owner's deviceData through PushApi.updateDevice, with the owner as
 * response handler, and does nothing if the owner's context reference yields null.
 */
package app.push.request2;

import android.content.Context;

public class QueueProcessor implements Runnable {

    public final DeviceUpdateHandler owner;

    public QueueProcessor(DeviceUpdateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        Context currentContext = owner.contextRef.get();
        if (currentContext == null) {
            return;
        }

        PushApi.updateDevice(currentContext, owner, owner.deviceData);
    }
}
