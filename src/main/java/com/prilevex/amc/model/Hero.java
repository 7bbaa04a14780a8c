/*
 * Public-field record of a user's name, photo, level, gradeTime, problem settings and award.
 */
package com.prilevex.amc.model;

public class Hero {

	public Integer id;
	public String username;
	public String userPhoto;
	public String userLevel;
	public Integer gradeTime;
	public Integer numLength;   //数学题位数
	public Integer proType;   //计算类型
	public Integer proLevel;   //计算等级
	public Integer award;
}
