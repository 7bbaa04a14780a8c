package com.prilevex.amc.lib;

import android.content.Context;

import java.util.concurrent.Executors;

/**
 * Runs a load in the background and dispatches its result, tip or failure to
 * the callbacks.
 * 
 * @param <T1>
 *            argument type for loadInBackground
 * @param <T2>
 *            unused
 * @param <T3>
 *            result type for loadInBackground and onSuccess
 */
public abstract class AsyncLoader<T1, T2, T3> {

	public Context context;

	public AsyncLoader(Context context) {
		this.context = context;
	}

	/**
	 * Each online call creates a new cached thread pool.
	 */
	public void execute(T1... params) {
		if (NetUtils.isNetworkAvailable(context)) {
			LoaderTask task = new LoaderTask(this);
			task.executeOnExecutor(Executors.newCachedThreadPool(), params);
		} else {
			// When offline, onStart and then onFinished(null) run synchronously on the caller's
			// thread, and onFailure is not called.
			onStart();
			onFinished(null);
		}
	}

	protected void onStart() {
	}

	protected void onFailure() {
	}

	protected abstract ParseResult<T3> loadInBackground(T1... params);

	protected void onTip(String tip) {
	}

	protected void onException(Exception e) {
		e.printStackTrace();
	}

	protected abstract void onSuccess(T3 result);

	protected void onFinished(ParseResult<T3> result) {
	}

}
