// Stand-in for the WorkManager service (an AAR no registry here serves): a Service whose
// NotificationManager is w.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public NotificationManager w;

    @Override
    public void onCreate() {
        super.onCreate();
        w = getSystemService(NotificationManager.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
