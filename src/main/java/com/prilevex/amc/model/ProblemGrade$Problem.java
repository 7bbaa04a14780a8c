package com.prilevex.amc.model;

/**
 * 题目接口
 * 
 */
public interface ProblemGrade$Problem {
	/**
	 * Operands are joined by a comma, and the formatters split on ','.
	 */
	String getNums();
	String getResult();	
	String getUserResult();
}
