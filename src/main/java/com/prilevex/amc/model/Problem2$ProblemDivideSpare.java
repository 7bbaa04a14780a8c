package com.prilevex.amc.model;

import java.util.Random;

//有余数的除法，如 2456÷38=64余24
public class Problem2$ProblemDivideSpare extends Problem2 {

	/**
	 * Uses the same dividend and divisor tables as exact division, then adds a nonzero remainder.
	 * At level 1 the dividend range is 1..99 and the divisor is 2..9.
	 */
	public static Problem2$ProblemDivideSpare getRandomInstance(int level) {
		int divisorMin = 0, divisorRange = 8;// 除数取值范围：divisorMin 至 divisorMin+divisorRange-1
		int bodyMin, bodyMax;// 被除数取值范围：bodyMin-bodyMax
		switch (level) {
		case 1:
			bodyMin = 1;
			bodyMax = 99;
			divisorMin = 2;
			break;
		case 2:
			bodyMin = 100;
			bodyMax = 999;
			divisorMin = 2;
			break;
		case 3:
			bodyMin = 1000;
			bodyMax = 9999;
			divisorMin = 2;
			break;
		case 4:
			bodyMin = 10000;
			bodyMax = 99999;
			divisorMin = 2;
			break;

		case 5:
			bodyMin = 1000;
			bodyMax = 9999;
			divisorMin = 11;
			divisorRange = 89;
			break;
		case 6:
			bodyMin = 10000;
			bodyMax = 99999;
			divisorMin = 11;
			divisorRange = 89;
			break;
		case 7:
			bodyMin = 100000;
			bodyMax = 999999;
			divisorMin = 11;
			divisorRange = 89;
			break;

		case 8:
			bodyMin = 10000;
			bodyMax = 99999;
			divisorMin = 101;
			divisorRange = 899;
			break;
		case 9:
			bodyMin = 100000;
			bodyMax = 999999;
			divisorMin = 101;
			divisorRange = 899;
			break;
		case 10:
			bodyMin = 1000000;
			bodyMax = 9999999;
			divisorMin = 101;
			divisorRange = 899;
			break;

		case 11:
			bodyMin = 100000;
			bodyMax = 999999;
			divisorMin = 1001;
			divisorRange = 8999;
			break;
		case 12:
			bodyMin = 1000000;
			bodyMax = 9999999;
			divisorMin = 1001;
			divisorRange = 8999;
			break;
		case 13:
			bodyMin = 10000000;
			bodyMax = 99999999;
			divisorMin = 1001;
			divisorRange = 8999;
			break;

		case 14:
			bodyMin = 1000000;
			bodyMax = 9999999;
			divisorMin = 10001;
			divisorRange = 89999;
			break;
		case 15:
			bodyMin = 10000000;
			bodyMax = 99999999;
			divisorMin = 10001;
			divisorRange = 89999;
			break;
		case 16:
			bodyMin = 100000000;
			bodyMax = 999999999;
			divisorMin = 10001;
			divisorRange = 89999;
			break;
		default:
			bodyMin = bodyMax = divisorMin = divisorRange = 0;
				break;
		}
		Random random = new Random();
		random.nextInt(divisorMin);
		Problem2$ProblemDivideSpare problem = new Problem2$ProblemDivideSpare();
		problem.num2 = random.nextInt(divisorRange) + divisorMin;
		int bodyMinTemp = bodyMin;
		// Raising the lower bound to the divisor keeps the quotient at least 1.
		bodyMinTemp = bodyMinTemp < problem.num2 ? problem.num2 : bodyMinTemp;
		int divisorMinTemp = (int) Math.ceil(((double) bodyMinTemp) / problem.num2);
		int divisorMaxTemp = (int) Math.floor(((double) bodyMax) / problem.num2);
		// The quotient range leaves out the remainder added below, so num1 can reach bodyMax +
		// num2 - 1. For example, 11×9+8 gives 107.
		int quotient = divisorMinTemp + random.nextInt(divisorMaxTemp - divisorMinTemp + 1);
		
		// The remainder is 1..num2-1 and never zero. This needs num2 >= 2, which every listed
		// level gives.
		int spare = 1 + random.nextInt(problem.num2-1);
		
		problem.num1 = quotient * problem.num2 + spare;
		// Result format is quotient, then "余", then remainder; for example, 23÷5 gives "4余3".
		problem.result = quotient+"余"+spare;
		problem.operatorType = 1;
		return problem;
	}

	@Override
	public String getResult() {
		if (result != null)
			return result;
		// Rebuilds the same format from num1 and num2. A zero remainder gives "余0".
		int quotient = this.num1 / this.num2;
		int spare = this.num1 % this.num2;
		result =quotient+"余"+spare;
		return result;
	}
	
	public static String getStrProblem(String nums, String result) {
		String strs[] = nums.split(",");
		return strs[0] + "÷" + strs[1] + "=" + result;
	}
}
