/*
 * Generates random chains of additions and subtractions for 21 grades and computes their sums.
 * getRandomInstance fills nums. Grade 1 walks the MAP table so that each running sum stays within
 * 0..9. Grades 2..21 take each term's digit count from a balanced, shuffled list built by
 * getArray, and they keep the running sum non-negative when subtracting. getNums and getStrProblem
 * turn the terms into a comma list and then into an equation string, getResult sums them once and
 * caches the text, and the user's answer is stored separately.
 */
package com.prilevex.amc.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/*
 * 第一类题（加加减减），共21等级
 */
public class Problem1 implements ProblemGrade.Problem {
	public Integer id;
	public Integer[] nums;
	private String result;
	private String userResult;

	/**
	 * 随机生成一道第一类题
	 *
	 * @param grade   等级 1-21
	 * @param numLength 数学题长度
	 * @return 生成的题目
	 */
	public static Problem1 getRandomInstance(int grade, int numLength) {
		// Preconditions: numLength must be at least 1 because nums[0] is always written, and grade
		// must be 1..21 so that lis is assigned before it is read.
		Problem1 problem = new Problem1();
		problem.nums = new Integer[numLength];
		Random random = new Random();
		/* 第1级是1~9的加减法，和保持在0~9之间。 */
		if (grade == 1) {
			int last;
			problem.nums[0] = random.nextInt(9) + 1;
			last = problem.nums[0];
			for (int i = 1; i < numLength; i++) {
				// last is the running sum and indexes the MAP row of allowed next terms; for
				// example, a sum of 4 offers 5, -1, -2, -3 or -4, and picking -3 moves to row 1.
				problem.nums[i] = MAP[last][random.nextInt(MAP[last].length)];
				last += problem.nums[i];
			}
		} else {
			// lis says which digit-count NumberRange each position uses, and key 1 is always the
			// shortest. For example, grade 3 mixes 1-digit and 2-digit terms.
			Map<Integer, NumberRange> modelMap = new HashMap<Integer, NumberRange>();
			List<Integer> lis = null;
			switch (grade) {
			// case 2: 1位数
			case 2:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(1, 9));
				break;
			// case 3: 1、2位数
			case 3:
				lis = getArray(2, numLength);
				modelMap.put(1, new NumberRange(1, 9));
				modelMap.put(2, new NumberRange(10, 90));
				break;
			// case 4: 2位数
			case 4:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(10, 90));
				break;
			// case 5: 1-3位数
			case 5:
				lis = getArray(3, numLength);
				modelMap.put(1, new NumberRange(1, 9));
				modelMap.put(2, new NumberRange(10, 90));
				modelMap.put(3, new NumberRange(100, 900));
				break;
			// case 6: 2、3位数
			case 6:
				lis = getArray(2, numLength);
				modelMap.put(1, new NumberRange(10, 90));
				modelMap.put(2, new NumberRange(100, 900));
				break;
			// case 7: 3位数
			case 7:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(100, 900));
				break;
			// case 8: 1-4位数
			case 8:
				lis = getArray(4, numLength);
				modelMap.put(1, new NumberRange(1, 9));
				modelMap.put(2, new NumberRange(10, 90));
				modelMap.put(3, new NumberRange(100, 900));
				modelMap.put(4, new NumberRange(1000, 9000));
				break;
			// case 9: 2-4位数
			case 9:
				lis = getArray(3, numLength);
				modelMap.put(1, new NumberRange(10, 90));
				modelMap.put(2, new NumberRange(100, 900));
				modelMap.put(3, new NumberRange(1000, 9000));
				break;
			// case 10: 3、4位数
			case 10:
				lis = getArray(2, numLength);
				modelMap.put(1, new NumberRange(100, 900));
				modelMap.put(2, new NumberRange(1000, 9000));
				break;
			// case 11: 4位数
			case 11:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(1000, 9000));
				break;
			// case 12: 4、5位数
			case 12:
				lis = getArray(2, numLength);
				modelMap.put(1, new NumberRange(1000, 9000));
				modelMap.put(2, new NumberRange(10000, 90000));
				break;
			// case 13: 5位数
			case 13:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(10000, 90000));
				break;
			// case 14: 4-6位数
			case 14:
				lis = getArray(3, numLength);
				modelMap.put(1, new NumberRange(1000, 9000));
				modelMap.put(2, new NumberRange(10000, 90000));
				modelMap.put(3, new NumberRange(100000, 900000));
				break;
			// case 15: 6位数
			case 15:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(100000, 900000));
				break;
			// case 16: 4-7位数
			case 16:
				lis = getArray(4, numLength);
				modelMap.put(1, new NumberRange(1000, 9000));
				modelMap.put(2, new NumberRange(10000, 90000));
				modelMap.put(3, new NumberRange(100000, 900000));
				modelMap.put(4, new NumberRange(1000000, 9000000));
				break;
			// case 17: 7位数
			case 17:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(1000000, 9000000));
				break;
			// case 18: 4-8位数
			case 18:
				lis = getArray(5, numLength);
				modelMap.put(1, new NumberRange(1000, 9000));
				modelMap.put(2, new NumberRange(10000, 90000));
				modelMap.put(3, new NumberRange(100000, 900000));
				modelMap.put(4, new NumberRange(1000000, 9000000));
				modelMap.put(5, new NumberRange(10000000, 90000000));
				break;
			// case 19: 8位数
			case 19:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(10000000, 90000000));
				break;
			// case 20: 8、9位数
			case 20:
				lis = getArray(2, numLength);
				modelMap.put(1, new NumberRange(10000000, 90000000));
				modelMap.put(2, new NumberRange(100000000, 900000000));
				break;
			// case 21: 9位数
			case 21:
				lis = getArray(1, numLength);
				modelMap.put(1, new NumberRange(100000000, 900000000));
				break;
			}
			// Each position takes its range from the key lis holds at that index, and lis has
			// exactly numLength entries.
			NumberRange model1 = modelMap.get(lis.get(0));
			// NumberRange(10, 90) yields 10..99, so each term has exactly the chosen number of digits.
			problem.nums[0] = model1.start + random.nextInt(model1.count);
			// The running sum is kept as a long because at grade 21 a few nine-digit terms already
			// pass the int limit; for example, three terms near 999999999 sum to about 3e9.
			long max = problem.nums[0];
			for (int i = 1; i < numLength; i++) {
				NumberRange model = modelMap.get(lis.get(i));
				// Subtraction is tried only when the sum is strictly above the range start, and
				// then on about half the draws; otherwise the term is added.
				if (max > model.start && !random.nextBoolean()) {
					// The bound is min(count, max - start + 1), so the subtrahend never exceeds the
					// running sum and the sum stays non-negative. For example, max 25 with
					// NumberRange(10, 90) gives bound 16 and a subtrahend of 10..25.
					problem.nums[i] = -(model.start + random.nextInt((int) (model.count <= max - model.start + 1 ? model.count : max - model.start + 1)));
				} else {
					problem.nums[i] = model.start + random.nextInt(model.count);
				}
				max += problem.nums[i];
			}
		}
		return problem;
	}

	/**
	 * Joins the terms with commas, so {12, -5, 7} gives "12,-5,7", and returns null when nums is
	 * null or empty.
	 */
	@Override
	public String getNums() {
		String numStr = null;
		if (this.nums != null && this.nums.length > 0) {
			StringBuilder sb = new StringBuilder().append(this.nums[0]);
			for (int i = 1; i < this.nums.length; i++) {
				sb.append(",").append(this.nums[i]);
			}
			numStr = sb.toString();
		}
		return numStr;
	}

	/**
	 * Rebuilds a readable equation from the comma list: unsigned entries get a "+" and signed ones
	 * keep their sign, so "12,-5,7" with result "14" gives "12-5+7=14". nums must be non-null.
	 */
	public static String getStrProblem(String nums, String result) {
		String[] numbers = nums.split(",");
		StringBuilder probStr = new StringBuilder(numbers[0]);
		for (int i = 1; i < numbers.length; i++) {
			if (!numbers[i].startsWith("-") && !numbers[i].startsWith("+")) {
				probStr.append("+" + numbers[i]);
			} else {
				probStr.append(numbers[i]);
			}
		}
		probStr.append("=").append(result);
		return probStr.toString();
	}

	/**
	 * Sums the terms in a long and caches the text, so once this has run, later edits to the
	 * public nums array are not reflected.
	 */
	@Override
	public String getResult() {
		if (this.result == null) {
			long res = 0;
			for (int i = 0; i < nums.length; i++) {
				res += nums[i];
			}
			this.result = String.valueOf(res);
		}
		return result;
	}

	@Override
	public String getUserResult() {
		return userResult;
	}

	/**
	 * Stores the user's answer as given; getUserResult returns null until this is called.
	 */
	public void setUserResult(String result) {
		this.userResult = result;
	}

	// 按当前和（行号0~9）可选的下一个加数，使和仍在0~9之间
	private static final int[][] MAP = {{1, 2, 3, 4, 5, 6, 7, 8, 9,},
			               			 	{2, 3, 5, 6, 7, 8, -1},
			                			{1, 2, 5, 6, 7, -1, -2},
			                			{1, 5, 6, -1, -2, -3},
			                			{5, -1, -2, -3, -4},
			                			{1, 2, 3, 4, -5},
			                			{1, 2, 3, -1, -5, -6},
			                			{1, 2, -1, -2, -5, -7},
			                			{1, -1, -2, -3, -5, -8},
										{-1, -2, -3, -4, -5, -6, -7, -8, -9}};

	/**
	 * Builds a shuffled list of size entries that uses keys 1..modelNum as evenly as possible.
	 * Each key appears size/modelNum times, and the size%modelNum leftover slots go to distinct
	 * keys picked at random. For example, modelNum 3 and size 7 give two of each key plus one
	 * extra random key.
	 */
	private static List<Integer> getArray(int modelNum, int size) {
		List<Integer> newList = new ArrayList<Integer>(size);
		List<Integer> tempList = new ArrayList<Integer>(modelNum);
		int length = size / modelNum;
		int num = size % modelNum;
		if (num > 0) {
			for (int i = 1; i <= modelNum; i++) {
				for (int j = 0; j < length; j++) {
					newList.add(i);
				}
				tempList.add(i);
			}
			// Shuffling tempList first makes the extra keys a random subset rather than always the
			// lowest ones.
			Collections.shuffle(tempList);
			newList.addAll(tempList.subList(0, num));
		} else {
			for (int i = 1; i <= modelNum; i++) {
				for (int j = 0; j < length; j++) {
					newList.add(i);
				}
			}
		}
		// The final shuffle spreads the keys over the positions so that equal digit counts don't
		// come in blocks.
		Collections.shuffle(newList);
		return newList;
	}
}
