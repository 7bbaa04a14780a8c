/*
 * Unchecked exception with an optional message, so callers need no throws clause.
 */
package com.prilevex.amc.lib;

public class LibException extends RuntimeException{

	public LibException(){}

	public LibException(String msg){
		super(msg);
	}

}
