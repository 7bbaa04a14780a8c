/*
 * Public-field record pairing an image name with a target string value.
 */
package com.prilevex.amc.model;

public class Banner {

	public String imgName;
	public String target;
}
