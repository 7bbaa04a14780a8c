/*
 * Builds random practice problems for multiplication, exact division and division with a
 * remainder, at numbered difficulty levels. getRandomInstance sends operator codes 3, 4 and 5 to
 * the three nested factories. Each factory picks operand bounds by level and fills num1, num2 and
 * operatorType; the division factories also fill result. getResult works out the answer on its
 * first call and caches it in result, and getNums joins the operands as "num1,num2". Each static
 * getStrProblem splits that string again and adds an answer to build display text for
 * GenericProblem.
 */
package com.prilevex.amc.model;

import java.util.Random;

/**
 * 题目（乘除法的题目类）
 * 
 */
public abstract class Problem2 implements ProblemGrade.Problem {
	/**
	 * The operand fields are boxed, so they stay null until a factory fills them; getNums checks
	 * both.
	 */
	public Integer id;
	public Integer num1;
	public Integer num2;
	/**
	 * The multiplication factory sets this to 0, and both division factories set it to 1.
	 */
	public Byte operatorType;

	protected String userResult;
	/**
	 * Cached answer text, where null means not yet computed. The division factories set it at
	 * creation, so their getResult returns it unchanged.
	 */
	protected String result;

	/**
	 * Joins the operands with a comma, e.g. 23 and 3 give "23,3", which is the form every
	 * getStrProblem splits. Returns null if either operand is unset.
	 */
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
	 * The level is shifted by operator: multiplication and remainder division get level+1, while
	 * exact division keeps the level so that level 0 reaches its times-table case. Example:
	 * operator 3 at level 0 gives ProblemMul level 1, with both factors 2–9. Any other operator
	 * returns null.
	 */
	public static final Problem2 getRandomInstance(int operator, int level) {
		if (operator == 3) {
			// 做乘法
			return ProblemMul.getRandomInstance(level + 1);
		} else if (operator == 4) {
			// 做除法运算
			return ProblemDivide.getRandomInstance(level);
		} else if (operator == 5) {
			// 有余数的除法
			return ProblemDivideSpare.getRandomInstance(level + 1);
		}
		return null;
	}

	/* 乘法，如 23×3= */
	public static class ProblemMul extends Problem2 {
		public static ProblemMul getRandomInstance(int level) {
			// Each operand is drawn as nextInt(range)+min, which covers min to min+range-1; e.g.
			// min 101 with range 899 gives 101–999.
			int num1Min, num1Range;// 乘数的最小值，以及取值的范围
			int num2Min, num2Range;// 被乘数的最小值，以及取值的范围
			switch (level) {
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
				// With range 1, nextInt returns 0, so the one-digit factor is fixed at num2Min.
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
			// A two-digit number times any one-digit factor from 2 to 9.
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

			case 22:
				num1Min = 10001;
				num1Range = 89999;
				num2Min = 10001;
				num2Range = 89999;
				break;
			default:
				// For unknown levels every bound is zero, and nextInt(0) then throws
				// IllegalArgumentException.
				num1Min = num1Range = num2Min = num2Range = 0;
					break;
			}
			Random random = new Random();
			ProblemMul problem = new ProblemMul();
			problem.num1 = random.nextInt(num1Range) + num1Min;
			problem.num2 = random.nextInt(num2Range) + num2Min;
			problem.operatorType = 0;
			return problem;
		}

		@Override
		public String getResult() {
			if (result != null)
				return result;
			// The long cast stops the product from overflowing int. Level 22 allows up to
			// 99999×99999, about 1e10, which is past Integer.MAX_VALUE (2147483647).
			result = String.valueOf((long) this.num1 * this.num2);
			return result;			
		}
	
		/**
		 * Splits "a,b" and joins the parts with the answer, e.g. ("23,3", "69") gives "23×3=69". A
		 * string with no comma makes strs[1] throw ArrayIndexOutOfBoundsException.
		 */
		public static String getStrProblem(String nums, String result) {
			String strs[] = nums.split(",");
			return strs[0] + "×" + strs[1] + "=" + result;
		}
	}

	/* 除法，如 69÷3=23，余数为0 */
	public static class ProblemDivide extends Problem2 {

		public static ProblemDivide getRandomInstance(int level) {
			// Cases that set only divisorMin keep the default range of 8, so levels 10–12 get
			// divisors 2–9.
			int divisorMin = 0, divisorRange = 8;// 除数取值范围：divisorMin 至 divisorMin+divisorRange-1
			int bodyMin, bodyMax;// 被除数取值范围：bodyMin-bodyMax
			Random random = new Random();
			ProblemDivide problem;
			switch (level) {
			// Level 0 builds the problem backwards from a times-table fact. The divisor and
			// quotient are each 1–9 and the dividend is their product, e.g. 4 and 7 give 28÷4=7.
			case 0:
				problem = new ProblemDivide();
				problem.num2=random.nextInt(9)+1;
				int temp2=random.nextInt(9)+1;
				problem.num1=temp2*problem.num2;
				problem.result=String.valueOf(temp2);
				problem.operatorType = 1;
				return problem;
			// 1-8：除数固定为一位数，被除数为两位或三位数
			case 1:
				// A coin flip picks a two-digit (10–99) or three-digit (100–999) dividend, while
				// range 1 fixes the divisor.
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
				// For unknown levels every bound is zero, so the nextInt calls below get bound 0
				// and throw IllegalArgumentException.
				bodyMin = bodyMax = divisorMin = divisorRange = 0;
					break;
			}
			random.nextInt(divisorMin);
			problem = new ProblemDivide();
			problem.num2 = random.nextInt(divisorRange) + divisorMin;
			int bodyMinTemp = bodyMin;
			// Raising the lower bound to the divisor keeps the quotient at least 1.
			bodyMinTemp = bodyMinTemp < problem.num2 ? problem.num2 : bodyMinTemp;
			// The two bounds are the smallest and largest quotient whose product with the divisor
			// stays within bodyMin..bodyMax. Example at level 1, two-digit case, divisor 2:
			// ceil(10/2)=5 and floor(99/2)=49. The quotient is then 5–49 and the dividend an even
			// number from 10 to 98.
			int divisorMinTemp = (int) Math.ceil(((double) bodyMinTemp) / problem.num2);
			int divisorMaxTemp = (int) Math.floor(((double) bodyMax) / problem.num2);
			int quotient = divisorMinTemp + random.nextInt(divisorMaxTemp - divisorMinTemp + 1);
			// Building the dividend as quotient×divisor makes the division exact, and even the
			// largest case (999999999 at level 24) fits in int.
			problem.num1 = quotient * problem.num2;
			problem.result = String.valueOf(quotient);
			problem.operatorType = 1;
			return problem;
		}

		@Override
		public String getResult() {
			if (result != null)
				return result;
			// Integer division, reached only when the factory has not set result.
			result = String.valueOf(this.num1 / this.num2);
			return result;			
		}
	
		/**
		 * Uses the same split as multiplication, e.g. ("69,3", "23") gives "69÷3=23".
		 */
		public static String getStrProblem(String nums, String result) {
			String strs[] = nums.split(",");
			return strs[0] + "÷" + strs[1] + "=" + result;
		}
	}

	//有余数的除法，如 2456÷38=64余24
	public static class ProblemDivideSpare extends Problem2 {

		public static ProblemDivideSpare getRandomInstance(int level) {
			// Levels 1–4 set only divisorMin 2, so the default range of 8 gives divisors 2–9.
			int divisorMin = 0, divisorRange = 8;// 除数取值范围：divisorMin 至 divisorMin+divisorRange-1
			int bodyMin, bodyMax;// 被除数取值范围：bodyMin-bodyMax
			switch (level) {
			case 1:
				// Level 1's bodyMin of 1 is raised to the divisor further down.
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
				// As in exact division, every bound is zero for unknown levels and the nextInt
				// calls throw IllegalArgumentException.
				bodyMin = bodyMax = divisorMin = divisorRange = 0;
					break;
			}
			Random random = new Random();
			random.nextInt(divisorMin);
			ProblemDivideSpare problem = new ProblemDivideSpare();
			problem.num2 = random.nextInt(divisorRange) + divisorMin;
			int bodyMinTemp = bodyMin;
			// The quotient bounds follow the same ceil/floor scheme as exact division, and the
			// remainder is added afterwards.
			bodyMinTemp = bodyMinTemp < problem.num2 ? problem.num2 : bodyMinTemp;
			int divisorMinTemp = (int) Math.ceil(((double) bodyMinTemp) / problem.num2);
			int divisorMaxTemp = (int) Math.floor(((double) bodyMax) / problem.num2);
			int quotient = divisorMinTemp + random.nextInt(divisorMaxTemp - divisorMinTemp + 1);
		
			// nextInt(num2-1)+1 gives a remainder from 1 to num2-1, so it is never zero and stays
			// below the divisor; e.g. divisor 38 gives 1–37.
			int spare = 1 + random.nextInt(problem.num2-1);
		
			// The dividend is quotient×divisor plus the remainder, e.g. 64×38+24 gives 2456.
			problem.num1 = quotient * problem.num2 + spare;
			// The result text joins the quotient and remainder with 余, e.g. "64余24".
			problem.result = quotient+"余"+spare;
			problem.operatorType = 1;
			return problem;
		}

		@Override
		public String getResult() {
			if (result != null)
				return result;
			// Rebuilds the same text from / and %, e.g. 2456 and 38 give 64 and 24.
			int quotient = this.num1 / this.num2;
			int spare = this.num1 % this.num2;
			result =quotient+"余"+spare;
			return result;
		}
	
		/**
		 * Same format as ProblemDivide; the remainder is carried inside the result string, e.g.
		 * "64余24".
		 */
		public static String getStrProblem(String nums, String result) {
			String strs[] = nums.split(",");
			return strs[0] + "÷" + strs[1] + "=" + result;
		}
	}
}
