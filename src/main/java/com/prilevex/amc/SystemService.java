/*
 * An unbound service whose every start command launches a new thread running ProblemSyncTask,
 * which uploads the grades still pending.
 */
package com.prilevex.amc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that performs background tasks.
 */
public class SystemService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start spawns its own thread, so two quick starts can run two syncs at once.
		new Thread(new ProblemSyncTask(this)).start();
		return super.onStartCommand(intent, flags, startId);
	}

}
