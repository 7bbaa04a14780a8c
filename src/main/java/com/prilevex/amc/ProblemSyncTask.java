package com.prilevex.amc;

import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.ProblemDbHelper;

import java.util.List;

class ProblemSyncTask implements Runnable {
	final SystemService service;
	
	ProblemSyncTask(SystemService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
		List<ProblemGrade> unsentGrades = ProblemDbHelper.getInstance().queryActiveGrades();
		// Nothing to sync when the query returns null or an empty list.
		if (unsentGrades == null || unsentGrades.size() <= 0)
			return;
		
		ParseResult pr = ServerApi.getApi().uploadGrades(unsentGrades);
		// A non-empty tip from the server leaves the local grades unmarked.
		if (pr != null && (pr.tip == null || pr.tip.equals(""))) {
			// No error tip from the server, update the local grades
			ProblemDbHelper.getInstance().markGradesDeleted(unsentGrades);
		}
		} catch (Exception e) {
			// Offline or timed out: the grades stay unmarked and go with the next sync.
			e.printStackTrace();
		}
	}

}
