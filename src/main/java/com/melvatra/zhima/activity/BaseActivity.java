/*
 * Base activity that the app's screens extend to share lifecycle, toolbar and fragment handling.
 * onCreate registers the activity with BaseApp and subscribes it to messages; onDestroy undoes
 * both. Pause and resume are reported to MobclickAgent, and every lifecycle callback is logged
 * under the activity's simple class name. Both setContentView overloads run initViews, which sets
 * up the toolbar (if the layout has one) and the status bar. switchFragment and showFragment work
 * through fragmentManager, which is only set in onCreate, so they must not be called before it.
 */
package com.melvatra.zhima.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ApiRegistry;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.fragment.FragmentCallback;
import com.melvatra.zhima.helper.MessageListener;
import com.melvatra.zhima.helper.MessageSubscriber;
import com.melvatra.zhima.helper.StatusBarUtil;
import com.melvatra.zhima.util.Logger;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity implements MessageListener, FragmentCallback
{
	/**
	 * Both views are null until a setContentView overload runs, and stay null if the layout has no
	 * view with that id.
	 */
	private Toolbar toolbar;

	private View rootView;
	/**
	 * Set once in onCreate and used by the fragment helpers here and by subclasses.
	 */
	protected FragmentManager fragmentManager;
	// 当前activity的类名，作为子类的tag
	private final String className = getClass().getSimpleName();

	/**
	 * 这个activity订阅消息
	 */
	private MessageSubscriber lifecycleHelper;

	/**
	 * 切换fragment
	 * 
	 * @param containerViewId 容器view的id
	 * @param fromFragment 当前的fragment
	 * @param toFragment 可能是新建的fragment
	 */
	public void switchFragment(int containerViewId, BaseFragment fromFragment, BaseFragment toFragment)
	{
		// Runs in all three branches, including when toFragment is already added and only being
		// shown again.
		toFragment.scheduleLoad();
		// Fragments are hidden, never removed, so each keeps its view after it is first added.
		// commitAllowingStateLoss lets a switch run even after state has been saved, but such a
		// switch may not survive a restore.
		if (fromFragment == null)
		{
			// 第一次进来,fromFragment = null , 取第一个显示
			fragmentManager.beginTransaction().add(containerViewId, toFragment).commitAllowingStateLoss();
		} else if (!toFragment.isAdded())
		{
			// toFragment第一次初始化,那就隐藏fromFragment
			fragmentManager.beginTransaction().hide(fromFragment) //
					.add(containerViewId, toFragment).commitAllowingStateLoss();
		} else
		{
			// toFragment已经初始化过,那就隐藏fromFragment,显示toFragment
			fragmentManager.beginTransaction().hide(fromFragment) //
					.show(toFragment).commitAllowingStateLoss();
		}
	}

	/**
	 * 显示fragment
	 * 
	 * @param containerViewId 容器view的id
	 * @param fragment 要显示的fragment
	 * @param addToBackStack 是否记入返回栈
	 */
	@Override
	public void showFragment(int containerViewId, BaseFragment fragment, boolean addToBackStack)
	{
		// Neither branch hides the fragment already in the container; the new fragment is added on
		// top of it.
		fragment.scheduleLoad();
		if (addToBackStack)
		{
			// Only fragments pushed onto the back stack are marked for refresh; the Home item in
			// onOptionsItemSelected pops that stack.
			fragment.setNeedsRefresh(true);
			fragmentManager.beginTransaction().add(containerViewId, fragment).addToBackStack(null).commitAllowingStateLoss();
		} else
			fragmentManager.beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss();
	}

	// 留作子类继承用
	@Override
	public void handleMessage(Message message)
	{

	}

	/**
	 * Called from both setContentView overloads, after super has set the layout, so findViewById
	 * can see the new views.
	 */
	private void initViews()
	{
		toolbar = (Toolbar) findViewById(R.id.id_toolbar);
		rootView = findViewById(R.id.id_root_layout);
		if (toolbar != null)
		{
			toolbar.setNavigationIcon(R.drawable.reg_back_icon);
			toolbar.setTitle(getTitle());
			// Tapping the navigation icon finishes the activity at once, without first popping the
			// fragment back stack the way the Home menu item does.
			toolbar.setNavigationOnClickListener(new FinishClickListener(this));
		}

		StatusBarUtil.applyDefaultStatusBar(this);
	}

	public Toolbar getToolbar()
	{
		return toolbar;
	}

	public View getRootView()
	{
		return rootView;
	}

	public HttpRequest getRequest()
	{
		// The request is looked up in ApiRegistry by this activity's simple class name.
		return ApiRegistry.getInstance().getRequest(className);
	}

	@Override
	public int[] getMessageIds()
	{
		// By default there are no message ids; subclasses that handle messages override this
		// together with handleMessage.
		return new int[] {};
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		BaseApp.addActivity(this);
		fragmentManager = getSupportFragmentManager();
		// Created in onCreate, and unsubscribed in onDestroy.
		lifecycleHelper = new MessageSubscriber(this);
		lifecycleHelper.subscribe();
		Logger.logDebug("activity", (Object) (className + " onCreate"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Every item is forced to show as an action, so none go to the overflow menu.
		for (int i = 0; i < menu.size(); i++)
		{
			MenuItemCompat.setShowAsAction(menu.getItem(i), MenuItem.SHOW_AS_ACTION_ALWAYS);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Runs after super.onDestroy; the message subscription and the BaseApp registration are
		// both released here.
		lifecycleHelper.unsubscribe();
		BaseApp.finishActivity(this);
		Logger.logDebug("activity", (Object) (className + " onDestroy"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:

				// Home finishes the activity only when the back stack is empty;
				// otherwise it pops the back stack and stays open. Either way the superclass
				// still sees the item.
				if (fragmentManager.getBackStackEntryCount() > 0)
				{
					fragmentManager.popBackStack();
				} else
				{
					finish();
				}
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Paired with MobclickAgent.onResume in onResume, so each visible period is reported as
		// one session.
		MobclickAgent.onPause(this);
		Logger.logDebug("activity", (Object) (className + " onPause"));
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		Logger.logDebug("activity", (Object) (className + " onRestart"));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		Logger.logDebug("activity", (Object) (className + " onResume"));
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		Logger.logDebug("activity", (Object) (className + " onStart"));
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Logger.logDebug("activity", (Object) (className + " onStop"));
	}

	// onTrimMemory的各种状态
	// TRIM_MEMORY_COMPLETE;
	// TRIM_MEMORY_MODERATE;
	// TRIM_MEMORY_BACKGROUND;
	// TRIM_MEMORY_UI_HIDDEN;
	// TRIM_MEMORY_RUNNING_CRITICAL;
	// TRIM_MEMORY_RUNNING_LOW;
	// TRIM_MEMORY_RUNNING_MODERATE;
	@Override
	public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		Logger.logDebug("activity", (Object) (className + " onTrimMemory level=" + level));
	}

	@Override
	public void setContentView(int layoutResId)
	{
		// initViews must run after super so the toolbar and root view are found in the layout that
		// was just set.
		super.setContentView(layoutResId);
		initViews();
	}

	@Override
	public void setContentView(View view)
	{
		super.setContentView(view);
		initViews();
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options)
	{
		super.startActivityForResult(intent, requestCode, options);
	}
}
