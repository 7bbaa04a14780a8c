package com.prilevex.amc.lib;

/**
 * Parse result including tip.
 * 
 * 
 * @param <T>
 *            type of value in the result
 */
public class ParseResult<T> {

	/**
	 * Both fields stay null after an empty parse. A non-null tip makes LoaderTask call onTip
	 * instead of onSuccess.
	 */
	public T value;

	public String tip;

}
