/*
 * Serializable holder of six string fields, each with a plain getter and setter. Being
 * Serializable, it can be put into an Intent or Bundle.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class BreakRules implements Serializable {
	private String date;
	private String area;
	private String act;
	/**
	 * Kept as text, like every field here, so any sum of these values needs parsing first.
	 */
	private String money;
	private String fen;
	private String handled;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAct() {
		return act;
	}

	public void setAct(String act) {
		this.act = act;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getFen() {
		return fen;
	}

	public void setFen(String fen) {
		this.fen = fen;
	}

	public String getHandled() {
		return handled;
	}

	public void setHandled(String handled) {
		this.handled = handled;
	}
}
