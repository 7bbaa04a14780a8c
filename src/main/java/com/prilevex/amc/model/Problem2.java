package com.prilevex.amc.model;

/**
 * 题目（乘除法的题目类）
 * 
 */
public abstract class Problem2 implements ProblemGrade.Problem {
	public Integer id;
	public Integer num1;
	public Integer num2;
	public Byte operatorType;

	protected String userResult;
	protected String result;

	@Override
	public String getNums() {
		if (num1 != null && num2 != null)
			return num1 + "," + num2;
		return null;
	}

	@Override
	public String getUserResult() {
		return userResult;
	}

	public void setUserResult(String userResult) {
		this.userResult = userResult;
	}

	/**
	 * Maps the proType codes 3, 4 and 5 to multiplication, exact division and division with
	 * remainder. The level goes up by one for 3 and 5 and is passed as is for 4. Any other
	 * operator returns null.
	 */
	public static final Problem2 getRandomInstance(int operator, int level) {
		if (operator == 3) {
			// 做乘法
			return Problem2$ProblemMul.getRandomInstance(level + 1);
		} else if (operator == 4) {
			// 做除法运算
			return Problem2$ProblemDivide.getRandomInstance(level);
		} else if (operator == 5) {
			// 有余数的除法
			return Problem2$ProblemDivideSpare.getRandomInstance(level + 1);
		}
		return null;
	}
}
