/*
 * Public-field record of a notice with id, title and Long lcdate.
 */
package com.prilevex.amc.model;

public class ClassNotice {

	public Integer id;
	public String title;
	public Long lcdate;
}
