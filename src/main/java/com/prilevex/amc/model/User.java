/*
 * Serializable user profile held in public fields, where getUserName supplies a display name.
 */
package com.prilevex.amc.model;

import java.io.Serializable;

/**
 * 用户信息
 * 
 */
public class User implements Serializable {
	private static final long serialVersionUID = 3182504698177347663L;
	public Integer id;
	public String mobile;
	public String email;
	public String username;
	public String weiXin;
	public String photo;
	public Byte sex;
	public String birthday;
	public Long ledate;
	public Byte level;
	public String inviteCode;//邀请码
	public String token;

	public Integer award;
	public Integer maxDefeated;
	
	public String address;

	/**
	 * Falls back to a masked mobile number when username is null or empty, e.g. "12345678901"
	 * gives "123***901". In that case mobile must be non-null and at least 11 characters long.
	 */
	public String getUserName() {
		if (username != null && !username.equals(""))
			return username;
		return mobile.substring(0, 3) + "***" + mobile.substring(8, 11);
	}
}
