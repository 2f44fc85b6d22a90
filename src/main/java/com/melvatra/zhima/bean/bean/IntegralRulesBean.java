/*
 * Pairs an intro string with a list of IntegralRulesitem entries under rank_rule. The list is
 * stored and returned by reference and is null until setRank_rule runs.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralRulesBean implements Serializable{

	String intro;
	ArrayList<IntegralRulesitem> rank_rule ;
	public String getIntro() {
		return intro;
	}
	public ArrayList<IntegralRulesitem> getRank_rule() {
		return rank_rule;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public void setRank_rule(ArrayList<IntegralRulesitem> rank_rule) {
		this.rank_rule = rank_rule;
	}
	
	
	
}
