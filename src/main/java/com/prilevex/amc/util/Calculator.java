/*
 * Recursive-descent parser over a string with one read position: parseSum handles + and -, calling
 * parseProduct for × and ÷, which calls parseFactor for numbers, unary minus and brackets, so
 * deeper calls bind tighter.
 */
package com.prilevex.amc.util;

/**
 * Evaluates an arithmetic expression with + - × ÷ (also * and /), precedence and brackets. An
 * expression that is not complete gives NaN instead of throwing.
 */
public class Calculator {

	/**
	 * Per-call state shared by the parse methods, so one instance must not run two evaluations at
	 * once.
	 */
	private String expression;
	private int pos;

	public Double evaluate(String text) {
		expression = text == null ? "" : text.replace(" ", "");
		pos = 0;
		try {
			double value = parseSum();
			// Leftover text, as in 2+3), gives NaN.
			return pos == expression.length() ? value : Double.NaN;
		} catch (IllegalArgumentException e) {
			return Double.NaN;
		}
	}

	/**
	 * 2+3×4 gives 14 because the product 3×4 is folded before the sum; 8-3-2 gives 3 through this
	 * left-to-right loop.
	 */
	private double parseSum() {
		double value = parseProduct();
		while (pos < expression.length()) {
			char op = expression.charAt(pos);
			if (op == '+') {
				pos++;
				value += parseProduct();
			} else if (op == '-') {
				pos++;
				value -= parseProduct();
			} else {
				break;
			}
		}
		return value;
	}

	private double parseProduct() {
		double value = parseFactor();
		while (pos < expression.length()) {
			char op = expression.charAt(pos);
			if (op == '×' || op == '*') {
				pos++;
				value *= parseFactor();
			} else if (op == '÷' || op == '/') {
				pos++;
				value /= parseFactor();
			} else {
				break;
			}
		}
		return value;
	}

	private double parseFactor() {
		if (pos >= expression.length()) {
			throw new IllegalArgumentException("unfinished");
		}
		char c = expression.charAt(pos);
		if (c == '-') {
			pos++;
			return -parseFactor();
		}
		if (c == '(') {
			pos++;
			double value = parseSum();
			if (pos >= expression.length() || expression.charAt(pos) != ')') {
				throw new IllegalArgumentException("unclosed");
			}
			pos++;
			return value;
		}
		int start = pos;
		while (pos < expression.length()
				&& (Character.isDigit(expression.charAt(pos)) || expression.charAt(pos) == '.')) {
			pos++;
		}
		if (start == pos) {
			throw new IllegalArgumentException("number expected");
		}
		return Double.parseDouble(expression.substring(start, pos));
	}
}
