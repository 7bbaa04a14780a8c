/*
 * AsyncTask that runs an AsyncLoader's loadInBackground on a worker thread, then dispatches the
 * result on the main thread: null goes to onFailure, a result with a tip to onTip, and any other
 * result's value to onSuccess.
 */
package com.prilevex.amc.lib;

import android.os.AsyncTask;

class LoaderTask extends AsyncTask<Object, Void, ParseResult<?>> {

	final AsyncLoader loader;

	LoaderTask(AsyncLoader loader) {
		this.loader = loader;
	}

	@Override
	protected ParseResult<?> doInBackground(Object... params) {
		return loadResult(params);
	}

	@Override
	protected void onPostExecute(ParseResult<?> result) {
		deliverResult(result);
	}

	protected ParseResult<?> loadResult(Object... params) {
		ParseResult<?> result = null;
		try {
			// An exception here becomes a null result, so it reaches onFailure.
			result = loader.loadInBackground(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void deliverResult(ParseResult result) {
		try {
			if (result == null) {
				loader.onFailure();
			} else if (result.tip != null) {
				loader.onTip(result.tip);
			} else {
				loader.onSuccess(result.value);
			}
		} catch (Exception e) {
			loader.onException(e);
		}
		// Runs after every dispatch, even when a callback threw, and receives the result, which
		// may be null.
		loader.onFinished(result);
	}
	
}
