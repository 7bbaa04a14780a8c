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

	/**
	 * Problem2 subclasses and GenericProblem are both read only through the interface.
	 */
	public List<ProblemGrade$Problem> problems;
}
