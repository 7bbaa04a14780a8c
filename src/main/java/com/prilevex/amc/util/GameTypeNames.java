/*
 * Holds the eight home menu labels as one shared array, which callers index by menu position.
 */
package com.prilevex.amc.util;

/**
 * The home menu's items, in the order HomeMenuItemClickListener routes them; items 1 to 5 are the
 * practice types 1 to 5.
 */
public class GameTypeNames {
	public static final String[] gameTypeNames = {"认识算盘", "珠算口诀", "加减法", "乘法", "除法",
			"有余数除法", "游戏", "我的班级"};
}
