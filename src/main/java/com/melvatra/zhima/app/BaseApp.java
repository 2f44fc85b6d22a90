/*
 * Holds the process-wide application context and a list of open activities, and sets up logging,
 * image loading, sharing and push when the process starts. Activities join the list through
 * addActivity and leave it through finishActivity. Removing the last one shuts down analytics and
 * sharing, finishes anything left and ends the process. The static getters only work after
 * onCreate has stored the context.
 */
package com.melvatra.zhima.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

import com.melvatra.zhima.R;
import com.melvatra.zhima.http.HttpClientProvider;
import com.melvatra.zhima.helper.PushHelper;
import com.melvatra.zhima.util.Logger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class BaseApp extends Application{
	private static Context appContext;
	/**
	 * Activities appear here only through addActivity, so an activity never added is not finished
	 * by finishAllActivities.
	 */
	private static LinkedList<Activity> activityStack = new LinkedList<>();

	public static Context getAppContext(){
		return appContext;
	}

	public static void addActivity(Activity activity){
		activityStack.add(activity);
	}

	public static int getPrimaryColor(){
		return appContext.getResources().getColor(R.color.colorPrimary);
	}

	//关闭Activity，若已没有Activity则退出程序
	public static void finishActivity(Activity activity){
		activityStack.remove(activity);
		activity.finish();

		// The app exits whenever the list becomes empty, including when the activity passed in was
		// never in it.
		if (activityStack.isEmpty()) exitApp();
	}

	//退出程序前清理所有的Activity
	public static void finishAllActivities(){
		for (Activity activity : activityStack){
			activity.finish();
		}

		activityStack.clear();
	}

	public static void exitApp(){
		MobclickAgent.onKillProcess(appContext);
		ShareSDK.stopSDK(appContext);
		// Analytics and sharing are shut down before the activities are finished, and System.exit
		// comes last because nothing after it runs.
		finishAllActivities();
		System.exit(0);
	}

    @Override
	public void onCreate(){
		super.onCreate();
		// Stored first, because the initialisers below and every static getter read this context.
		appContext = this;

		//设置启动是否进行Log
		Logger.setEnabled(false);

		//初始化图片加载库
		Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, HttpClientProvider.getInstance().getOkHttpClient()).build());

		//初始化Share分享
		ShareSDK.initSDK(this);

		//初始化推送服务
		PushHelper.initPush(this);
	}
}
