package com.prilevex.amc.model;

import java.util.Random;

/* 除法，如 69÷3=23，余数为0 */
public class Problem2$ProblemDivide extends Problem2 {

	/**
	 * Builds an exact division by picking the divisor first and then a quotient, so num1 is always
	 * quotient times num2 and divides evenly.
	 */
	public static Problem2$ProblemDivide getRandomInstance(int level) {
		int divisorMin = 0, divisorRange = 8;// 除数取值范围：divisorMin 至 divisorMin+divisorRange-1
		int bodyMin, bodyMax;// 被除数取值范围：bodyMin-bodyMax
		Random random = new Random();
		Problem2$ProblemDivide problem;
		switch (level) {
		// At level 0 the divisor and the quotient are both 1..9; for example, 7 and 4 give 28÷7=4.
		case 0:
			problem = new Problem2$ProblemDivide();
			problem.num2=random.nextInt(9)+1;
			int temp2=random.nextInt(9)+1;
			problem.num1=temp2*problem.num2;
			problem.result=String.valueOf(temp2);
			problem.operatorType = 1;
			return problem;
		// 1-8：除数固定为一位数，被除数为两位或三位数
		case 1:
			// Here the divisor equals level + 1. The coin flip picks a dividend of 10..99 or
			// 100..999.
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 2;
			divisorRange = 1;
			break;
		case 2:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 3;
			divisorRange = 1;
			break;
		case 3:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 4;
			divisorRange = 1;
			break;
		case 4:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 5;
			divisorRange = 1;
			break;
		case 5:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 6;
			divisorRange = 1;
			break;
		case 6:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 7;
			divisorRange = 1;
			break;
		case 7:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 8;
			divisorRange = 1;
			break;
		case 8:
			bodyMax = random.nextInt(2) != 0 ? 999 : 99;
			bodyMin = bodyMax == 99 ? 10 : 100;
			divisorMin = 9;
			divisorRange = 1;
			break;
		case 9:
			bodyMin = 10;
			bodyMax = 99;
			divisorMin = 2;
			divisorRange = 8;
			break;
		// divisorRange keeps its starting value of 8, so the divisor is 2..9.
		case 10:
			bodyMin = 100;
			bodyMax = 999;
			divisorMin = 2;
			break;
		case 11:
			bodyMin = 1000;
			bodyMax = 9999;
			divisorMin = 2;
			break;
		case 12:
			bodyMin = 10000;
			bodyMax = 99999;
			divisorMin = 2;
			break;

		case 13:
			bodyMin = 1000;
			bodyMax = 9999;
			divisorMin = 11;
			divisorRange = 89;
			break;
		case 14:
			bodyMin = 10000;
			bodyMax = 99999;
			divisorMin = 11;
			divisorRange = 89;
			break;
		case 15:
			bodyMin = 100000;
			bodyMax = 999999;
			divisorMin = 11;
			divisorRange = 89;
			break;

		case 16:
			bodyMin = 10000;
			bodyMax = 99999;
			divisorMin = 101;
			divisorRange = 899;
			break;
		case 17:
			bodyMin = 100000;
			bodyMax = 999999;
			divisorMin = 101;
			divisorRange = 899;
			break;
		case 18:
			bodyMin = 1000000;
			bodyMax = 9999999;
			divisorMin = 101;
			divisorRange = 899;
			break;

		case 19:
			bodyMin = 100000;
			bodyMax = 999999;
			divisorMin = 1001;
			divisorRange = 8999;
			break;
		case 20:
			bodyMin = 1000000;
			bodyMax = 9999999;
			divisorMin = 1001;
			divisorRange = 8999;
			break;
		case 21:
			bodyMin = 10000000;
			bodyMax = 99999999;
			divisorMin = 1001;
			divisorRange = 8999;
			break;
			
		case 22:
			bodyMin = 1000000;
			bodyMax = 9999999;
			divisorMin = 10001;
			divisorRange = 89999;
			break;
		case 23:
			bodyMin = 10000000;
			bodyMax = 99999999;
			divisorMin = 10001;
			divisorRange = 89999;
			break;
		case 24:
			bodyMin = 100000000;
			bodyMax = 999999999;
			divisorMin = 10001;
			divisorRange = 89999;
			break;
		default:
			bodyMin = bodyMax = divisorMin = divisorRange = 0;
				break;
		}
		random.nextInt(divisorMin);
		problem = new Problem2$ProblemDivide();
		problem.num2 = random.nextInt(divisorRange) + divisorMin;
		int bodyMinTemp = bodyMin;
		// Raising the lower bound to the divisor keeps the quotient at least 1.
		bodyMinTemp = bodyMinTemp < problem.num2 ? problem.num2 : bodyMinTemp;
		// The quotient bounds come from the dividend range. With 10..99 and divisor 7, the
		// quotient runs from ceil(10/7)=2 to floor(99/7)=14, giving dividends 14..98.
		int divisorMinTemp = (int) Math.ceil(((double) bodyMinTemp) / problem.num2);
		int divisorMaxTemp = (int) Math.floor(((double) bodyMax) / problem.num2);
		// The nextInt argument must be positive. It is positive only when some multiple of the
		// divisor lies within the dividend range.
		int quotient = divisorMinTemp + random.nextInt(divisorMaxTemp - divisorMinTemp + 1);
		problem.num1 = quotient * problem.num2;
		problem.result = String.valueOf(quotient);
		problem.operatorType = 1;
		return problem;
	}

	@Override
	public String getResult() {
		if (result != null)
			return result;
		// Used only when the generator did not set result. Integer division is exact here.
		result = String.valueOf(this.num1 / this.num2);
		return result;			
	}
	
	/**
	 * nums must hold two comma-separated operands. The given result is appended as it is.
	 */
	public static String getStrProblem(String nums, String result) {
		String strs[] = nums.split(",");
		return strs[0] + "÷" + strs[1] + "=" + result;
	}
}
