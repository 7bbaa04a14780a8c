/*
 * Serializable record of one graded practice session: its type code, display names, time, correct
 * count, time used and list of problems. GenericProblem keeps the operands, answer and user answer
 * as strings. It renders them through the getStrProblem that matches proType.
 */
package com.prilevex.amc.model;

import java.io.Serializable;
import java.util.List;

/**
 * 题目列表（用于讲题）
 * 
 */

public class ProblemGrade implements Serializable {
	
	private static final long serialVersionUID = 9189812827675237306L;
	public Integer id;
	public int proType;// 题目类型，1：加法,2：减法,3:乘法,4:除法,5:有余数的除法
	public String proTypeName;
	public String proLevelName;
	public Long lcdate;//"答题时间"
	public Integer rightCount;//答对数
	public Integer useTime;//"所用时间"

	public List<Problem> problems;

	/**
	 * 题目接口
	 * 
	 */
	public interface Problem {
		String getNums();
		String getResult();	
		String getUserResult();
	}

	/**
	 * 通用题目（仅存了题目字符串，用于显示用的）
	 * 
	 */
	public static class GenericProblem implements Problem, Serializable {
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
		 * Renders the problem with the user's answer rather than the correct one. Types 1 and 2
		 * share Problem1's format, and unknown types return null.
		 */
		public String getStrProblem(int proType) {
			String strProblem = null;
			switch (proType) {
			case 1:
			case 2:
				strProblem = Problem1.getStrProblem(nums, userResult);
				break;
			case 3:
				strProblem = Problem2.ProblemMul.getStrProblem(nums, userResult);
				break;
			case 4:
				strProblem = Problem2.ProblemDivide.getStrProblem(nums, userResult);
				break;
			case 5:
				strProblem = Problem2.ProblemDivideSpare.getStrProblem(nums, userResult);
				break;
			default:
				break;
			}
			return strProblem;
		}
	}
}
