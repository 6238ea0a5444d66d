package com.ixdarel.hp.view.health.model;

/**
 * 化验结果项对象
 * 
 */
public class AnalysisResultItem {
	//化验编号
	public String num;
	//项目编号
	public String listId;
	//项目名称
	public String className;
	//结果
	public String result;
	//单位
	public String units;
	//下限
	public String lowerLimit;
	//上限
	public String upperLimit;
	//提示
	public String hint;
}
