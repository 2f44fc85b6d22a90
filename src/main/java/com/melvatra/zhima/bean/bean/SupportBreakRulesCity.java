/*
 * Describes one city entry: an abbreviation, code and name plus three pairs of fields
 * (classa/classno, engine/engineno, regist/registno). Each value is stored and returned as text
 * with no checks, and no setter touches any other field.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class SupportBreakRulesCity  implements Serializable{
	private String abbr;
	private String city_code;
	private String city_name;
	/**
	 * classa and classno form a separate pair, like engine/engineno and regist/registno below;
	 * setting one member of a pair leaves the other unchanged.
	 */
	private String classa;
	
	private String classno;
	private String engine;
	private String engineno;
	private String regist;
	private String registno;
	/**
	 * Each getter returns null until its setter runs, so callers must handle an unset field.
	 */
	public String getAbbr() {
		return abbr;
	}
	public String getCity_code() {
		return city_code;
	}
	public String getCity_name() {
		return city_name;
	}
	public String getClassa() {
		return classa;
	}
	public String getClassno() {
		return classno;
	}
	public String getEngine() {
		return engine;
	}
	public String getEngineno() {
		return engineno;
	}
	public String getRegist() {
		return regist;
	}
	public String getRegistno() {
		return registno;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public void setClassa(String classa) {
		this.classa = classa;
	}
	public void setClassno(String classno) {
		this.classno = classno;
	}
	public void setEngine(String engine) {
		this.engine = engine;
	}
	public void setEngineno(String engineno) {
		this.engineno = engineno;
	}
	public void setRegist(String regist) {
		this.regist = regist;
	}
	public void setRegistno(String registno) {
		this.registno = registno;
	}
	
	
}
