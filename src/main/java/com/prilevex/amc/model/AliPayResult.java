/*
 * Keeps only resultStatus from the raw string; memo and result are dropped.
 */
package com.prilevex.amc.model;

/**
 * A payment's result string, resultStatus={9000};memo={...};result={...}: status 9000 is paid
 * and 8000 waits for confirmation.
 */
public class AliPayResult {

	private String resultStatus;

	public AliPayResult(String rawResult) {
		if (rawResult == null) {
			// A null string leaves the status null.
			return;
		}
		// If several parts match, the last one wins; with no matching part the status stays null.
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus={") && part.endsWith("}")) {
				resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
