/*
 * Public-field record with an id, title, content text and image path.
 */
package com.prilevex.amc.model;

public class New {
	public Integer id;
    public String title;
    public String content;
    public String imgPath;
}
