package com.prilevex.amc.model;

import java.util.Random;

/* 乘法，如 23×3= */
public class Problem2$ProblemMul extends Problem2 {
	/**
	 * Each factor is drawn evenly from min..min+range-1. result stays unset until getResult
	 * computes it.
	 */
	public static Problem2$ProblemMul getRandomInstance(int level) {
		int num1Min, num1Range;// 乘数的最小值，以及取值的范围
		int num2Min, num2Range;// 被乘数的最小值，以及取值的范围
		switch (level) {
		// Both factors are 2..9.
		case 1:
			num1Min = 2;
			num1Range = 8;
			num2Min = 2;
			num2Range = 8;
			break;
		// 2-9：两位数乘以固定的一位数
		case 2:
			num1Min = 11;
			num1Range = 89;
			num2Min = 2;
			num2Range = 1;
			break;
		case 3:
			num1Min = 11;
			num1Range = 89;
			num2Min = 3;
			num2Range = 1;
			break;
		case 4:
			num1Min = 11;
			num1Range = 89;
			num2Min = 4;
			num2Range = 1;
			break;
		case 5:
			num1Min = 11;
			num1Range = 89;
			num2Min = 5;
			num2Range = 1;
			break;
		case 6:
			num1Min = 11;
			num1Range = 89;
			num2Min = 6;
			num2Range = 1;
			break;
		case 7:
			num1Min = 11;
			num1Range = 89;
			num2Min = 7;
			num2Range = 1;
			break;
		case 8:
			num1Min = 11;
			num1Range = 89;
			num2Min = 8;
			num2Range = 1;
			break;

		case 9:
			num1Min = 11;
			num1Range = 89;
			num2Min = 9;
			num2Range = 1;
			break;
		// Levels 10 to 12 multiply a two-, three- or four-digit number by any of 2..9.
		case 10:
			num1Min = 11;
			num1Range = 89;
			num2Min = 2;
			num2Range = 8;
			break;
		case 11:
			num1Min = 101;
			num1Range = 899;
			num2Min = 2;
			num2Range = 8;
			break;
		case 12:
			num1Min = 1001;
			num1Range = 8999;
			num2Min = 2;
			num2Range = 8;
			break;

		case 13:
			num1Min = 11;
			num1Range = 89;
			num2Min = 11;
			num2Range = 89;
			break;
		case 14:
			num1Min = 101;
			num1Range = 899;
			num2Min = 11;
			num2Range = 89;
			break;
		case 15:
			num1Min = 1001;
			num1Range = 8999;
			num2Min = 11;
			num2Range = 89;
			break;

		case 16:
			num1Min = 101;
			num1Range = 899;
			num2Min = 101;
			num2Range = 899;
			break;
		case 17:
			num1Min = 10001;
			num1Range = 89999;
			num2Min = 11;
			num2Range = 89;
			break;
		case 18:
			num1Min = 1001;
			num1Range = 8999;
			num2Min = 101;
			num2Range = 899;
			break;

		case 19:
			num1Min = 10001;
			num1Range = 89999;
			num2Min = 101;
			num2Range = 899;
			break;
		case 20:
			num1Min = 1001;
			num1Range = 8999;
			num2Min = 1001;
			num2Range = 8999;
			break;
		case 21:
			num1Min = 10001;
			num1Range = 89999;
			num2Min = 1001;
			num2Range = 8999;
			break;

		// The largest product is 99999×99999 = 9999800001, which is beyond the int range.
		case 22:
			num1Min = 10001;
			num1Range = 89999;
			num2Min = 10001;
			num2Range = 89999;
			break;
		default:
			num1Min = num1Range = num2Min = num2Range = 0;
				break;
		}
		Random random = new Random();
		Problem2$ProblemMul problem = new Problem2$ProblemMul();
		problem.num1 = random.nextInt(num1Range) + num1Min;
		problem.num2 = random.nextInt(num2Range) + num2Min;
		// 0 marks multiplication; both division generators set 1.
		problem.operatorType = 0;
		return problem;
	}

	@Override
	public String getResult() {
		if (result != null)
			return result;
		// Widening to long before multiplying keeps five-digit products from overflowing int.
		result = String.valueOf((long) this.num1 * this.num2);
		return result;			
	}
	
	public static String getStrProblem(String nums, String result) {
		String strs[] = nums.split(",");
		return strs[0] + "×" + strs[1] + "=" + result;
	}
}
