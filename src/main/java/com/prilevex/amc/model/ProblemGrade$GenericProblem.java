package com.prilevex.amc.model;

/**
 * 通用题目（仅存了题目字符串，用于显示用的）
 * 
 */
public class ProblemGrade$GenericProblem implements ProblemGrade$Problem {
	/**
	 * Holds the comma-separated operands, since formatting splits on ','.
	 */
	public String nums;
	public String result;
	public String userResult;

	@Override
	public String getNums() {
		return nums;
	}

	@Override
	public String getResult() {
		return result;
	}

	@Override
	public String getUserResult() {
		return userResult;
	}

	/**
	 * Codes follow ProblemGrade.proType. The user's answer is shown, not the correct one. Unknown
	 * codes return null.
	 */
	public String getStrProblem(int proType) {
		String strProblem = null;
		switch (proType) {
		case 1:
		case 2:
			strProblem = Problem1.getStrProblem(nums, userResult);
			break;
		case 3:
			strProblem = Problem2$ProblemMul.getStrProblem(nums, userResult);
			break;
		case 4:
			strProblem = Problem2$ProblemDivide.getStrProblem(nums, userResult);
			break;
		case 5:
			strProblem = Problem2$ProblemDivideSpare.getStrProblem(nums, userResult);
			break;
		default:
			break;
		}
		return strProblem;
	}
}
