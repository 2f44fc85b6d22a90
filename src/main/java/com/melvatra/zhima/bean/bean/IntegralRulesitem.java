/*
 * Pairs a rank_title with its rank_points, both kept as text, so any comparison of points needs
 * the caller to parse them.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class IntegralRulesitem implements Serializable {

	String rank_points;
	String rank_title;

	public String getRank_points() {
		return rank_points;
	}

	public String getRank_title() {
		return rank_title;
	}

	public void setRank_points(String rank_points) {
		this.rank_points = rank_points;
	}

	public void setRank_title(String rank_title) {
		this.rank_title = rank_title;
	}

}
