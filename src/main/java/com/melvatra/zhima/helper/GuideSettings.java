/*
 * Stores three guide-shown flags in shared preferences under fixed keys. Each flag reads as true
 * until it is written, so a guide shows until it is set to false. BaseApp must have run onCreate
 * first, because its context is used here.
 */
package com.melvatra.zhima.helper;

import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.util.PreferenceUtils;

public class GuideSettings{

	public static void setShowGuide1(boolean showGuide1){
		PreferenceUtils.putPreference(BaseApp.getAppContext(), "is_show_guide1", showGuide1);
	}

	public static boolean isShowGuide1(){
		// The default of true covers a first run, when the key has not been stored yet.
		return (boolean) PreferenceUtils.getPreference(BaseApp.getAppContext(), "is_show_guide1", true);
	}

	public static void setShowGuide2(boolean showGuide2){
		PreferenceUtils.putPreference(BaseApp.getAppContext(), "is_show_guide2", showGuide2);
	}

	public static boolean isShowGuide2(){
		return (boolean) PreferenceUtils.getPreference(BaseApp.getAppContext(), "is_show_guide2", true);
	}

	public static void setShowGuide3(boolean showGuide3){
		PreferenceUtils.putPreference(BaseApp.getAppContext(), "is_show_guide3", showGuide3);
	}

	public static boolean isShowGuide3(){
		return (boolean) PreferenceUtils.getPreference(BaseApp.getAppContext(), "is_show_guide3", true);
	}
}
