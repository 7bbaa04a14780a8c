/*
 * Serializable record of a class a user belongs to, with the administrator's details, the class
 * name and the subject.
 */
package com.prilevex.amc.model;

import java.io.Serializable;

/**
 * 用户所属班级
 *
 */

public class UserClass implements Serializable {
	public Integer id;	
	public Integer adminId;
	public Integer number;
	public String adminMobile;
	public String adminName;
	public String adminPhoto;
	public String className;	
	public String subject;
}
