/*
 * Main screen with four bottom tabs, a left sliding menu and three onboarding overlays. onCreate
 * sets the layout and reads the starting tab from the intent. It wires the tab listener and then
 * checks a radio button, which makes TabCheckListener call switchToFragment for the matching
 * fragment. Later tab changes take the same path, whether they come from taps, handleMessage,
 * ServiceClassHolder events or reload. onCreate also starts a one-shot location request, whose
 * result LocationChangeListener posts to EventBus, and runs an update check. Pressing back asks
 * for confirmation before exiting.
 */
package com.melvatra.zhima.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.melvatra.zhima.R;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.bean.event.ServiceClassHolder;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.fragment.main.HomepageFragment;
import com.melvatra.zhima.fragment.main.HomepageFragment_;
import com.melvatra.zhima.fragment.main.HomepageListener;
import com.melvatra.zhima.fragment.main.QuestionMainFragment;
import com.melvatra.zhima.fragment.main.QuestionMainFragment_;
import com.melvatra.zhima.fragment.main.UserCenterFragment;
import com.melvatra.zhima.fragment.main.UserCenterFragment_;
import com.melvatra.zhima.fragment.menu.LeftMenuFragment;
import com.melvatra.zhima.fragment.shop.ShopListFragment;
import com.melvatra.zhima.fragment.shop.ShopListFragment_;
import com.melvatra.zhima.helper.GuideSettings;
import com.melvatra.zhima.helper.UpdateManager;
import com.melvatra.zhima.util.DisplayUtil;
import com.melvatra.zhima.widget.slidingmenu.SlidingFragmentActivity;
import com.melvatra.zhima.widget.slidingmenu.SlidingMenu;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class MainActivity extends SlidingFragmentActivity implements HomepageListener
{
	// 第几个选项卡
	private int selectedTab;
	// 当前选中的选项卡id, 未登录点击个人中心时切换回该选项卡
	int currentCheckedId;
	// 当前显示的fragment
	private BaseFragment currentFragment;
	// 标签
	RadioGroup tabGroup;
	/**
	 * Checking any of these buttons, in code or by a tap, goes through TabCheckListener, so every
	 * tab switch in this class is done by checking a button.
	 */
	private RadioButton homeTabButton, shopTabButton, questionTabButton, userTabButton;

	// 新手引导
	SimpleDraweeView firstGuideView;
	/**
	 * The guide views are package-private so the guide click listeners can hide them.
	 */
	SimpleDraweeView secondGuideView;
	SimpleDraweeView thirdGuideView;

	// 左面板
	private SlidingMenu slidingMenu;

	// fragments
	HomepageFragment homepageFragment;

	ShopListFragment shopListFragment;

	QuestionMainFragment questionMainFragment;

	UserCenterFragment userCenterFragment;

	// location related
	private AMapLocationClient locationClient;
	/**
	 * Kept next to the client so that onDestroy clears both together.
	 */
	private AMapLocationClientOption locationOption;

	private void startLocation()
	{
		// Each call builds a new client; onDestroy releases the one stored here.
		locationClient = new AMapLocationClient(BaseApp.getAppContext());
		// 设置定位监听
		locationClient.setLocationListener(new LocationChangeListener(this));
		// 初始化定位参数
		locationOption = new AMapLocationClientOption();
		// 设置定位模式为高精度模式
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// 设置是否返回地址信息
		locationOption.setNeedAddress(true);
		// 设置是否只定位一次
		locationOption.setOnceLocation(true);
		// 设置是否开启WiFi扫描
		locationOption.setWifiActiveScan(true);
		// 不允许模拟位置
		locationOption.setMockEnable(false);
		// 给定位客户端对象设置定位参数
		locationClient.setLocationOption(locationOption);
		// 启动定位
		locationClient.startLocation();
	}

	private void readSelectedTab()
	{
		Intent intent = getIntent();
		if (null != intent)
		{
			// A missing "tab" extra defaults to 1, which selects the home tab in initFragments.
			selectedTab = intent.getIntExtra("tab", 1);
		} else
		{
			selectedTab = 1;
		}
	}

	private void initTabViews()
	{
		tabGroup = (RadioGroup) findViewById(R.id.radio_group);
		homeTabButton = (RadioButton) findViewById(R.id.radio_button1);
		shopTabButton = (RadioButton) findViewById(R.id.radio_button2);
		questionTabButton = (RadioButton) findViewById(R.id.radio_button3);
		userTabButton = (RadioButton) findViewById(R.id.radio_button4);
		firstGuideView = (SimpleDraweeView) findViewById(R.id.guide1);
		secondGuideView = (SimpleDraweeView) findViewById(R.id.guide2);
		thirdGuideView = (SimpleDraweeView) findViewById(R.id.guide3);
	}

	private void initSlidingMenu()
	{
		slidingMenu = getSlidingMenu();
		// 设置滑动菜单以外的剩余宽度
		final int menuOffset = (int) (DisplayUtil.getScreenWidth(this) * 0.2);
		slidingMenu.setBehindOffset(menuOffset);
		// 设置阴影宽度
		slidingMenu.setShadowWidth(20);
		// 设置滑动时菜单的淡入淡出程度
		slidingMenu.setFadeDegree(0.6f);
		// 设置菜单模式
		slidingMenu.setMode(SlidingMenu.LEFT);
		// 设置手势可以打开的区域
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		// 设置阴影的资源
		slidingMenu.setShadowDrawable(R.drawable.left_menu_shadow);
		// 设置滑动菜单页面
		setBehindContentView(R.layout.fragment_left_menu_blank);
		// 将左菜单fragment加入
		getSupportFragmentManager().beginTransaction().add(R.id.left_menu_root, new LeftMenuFragment()).commit();
	}

	private void setTabListener()
	{
		// The listener has to be in place before initFragments checks a button; otherwise the
		// initial check would not reach switchToFragment and no fragment would be shown.
		tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));
	}

	// should be called after tabGroup is initialized
	private void initFragments()
	{
		// All four fragments are built once, and each tab switch passes the same instances.
		homepageFragment = HomepageFragment_.builder().build();
		shopListFragment = ShopListFragment_.builder().build();
		questionMainFragment = QuestionMainFragment_.builder().build();
		userCenterFragment = UserCenterFragment_.builder().build();

		// The homepage reports back through this activity as its HomepageListener; reload below
		// switches to the question tab.
		homepageFragment.setPresenter(this);

		// 设置选择项卡
		switch (selectedTab)
		{
			case 1:
				homeTabButton.setChecked(true);
				break;
			case 2:
				shopTabButton.setChecked(true);
				break;
			case 3:
				questionTabButton.setChecked(true);
				break;
			case 4:
				userTabButton.setChecked(true);
				break;
			// A "tab" value outside 1 to 4 checks no button, so no fragment is switched in until
			// the user taps a tab.
			default:
				break;
		}
	}

	/**
	 * Guide 2 follows guide 1: it is shown straight away if guide 1 was already dismissed, or else
	 * once guide 1 is tapped.
	 */
	private void showFirstGuide()
	{
		if (!GuideSettings.isShowGuide1())
		{
			firstGuideView.setVisibility(View.GONE); // first guide has hidden.
			showSecondGuide(); // show second guide
		} else
		{
			firstGuideView.setImageURI(Uri.parse("res:///2130837637"));
			firstGuideView.setVisibility(View.VISIBLE);
			firstGuideView.setOnClickListener(new GuideOneClickListener(this));
		}
	}

	/**
	 * Package-private so that GuideOneClickListener can call it after guide 1 is dismissed.
	 */
	final void showSecondGuide()
	{
		if (!GuideSettings.isShowGuide2())
		{
			secondGuideView.setVisibility(View.GONE); // second guide has hidden.
		} else
		{
			secondGuideView.setImageURI(Uri.parse("res:///2130837638"));
			secondGuideView.setVisibility(View.VISIBLE);
			secondGuideView.setOnClickListener(new GuideTwoClickListener(this));
		}
	}

	/**
	 * Called by TabCheckListener each time a logged-in user opens the user tab; once the guide 3
	 * flag is cleared, this only keeps the view hidden.
	 */
	final void showThirdGuide()
	{
		if (!GuideSettings.isShowGuide3())
		{
			thirdGuideView.setVisibility(View.GONE); // third guide has hidden.
		} else
		{
			thirdGuideView.setImageURI(Uri.parse("res:///2130837639"));
			thirdGuideView.setVisibility(View.VISIBLE);
			thirdGuideView.setOnClickListener(new GuideThreeClickListener(this));
		}
	}

	/**
	 * Handles the ids listed in getMessageIds. For what == 2, obj must be a Boolean: true checks
	 * the user tab and false checks the home tab, and a null obj would fail when unboxed. 12
	 * checks the shop tab, and 13 opens or closes the sliding menu.
	 */
	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		// 切换到个人中心
		if (message.what == 2)
		{
			// Checking the user tab still goes through the login check in TabCheckListener.
			if ((Boolean) message.obj)
				userTabButton.setChecked(true);
			else
				homeTabButton.setChecked(true);
		}
		if (message.what == 12)
			shopTabButton.setChecked(true);

		if (message.what == 13)
			slidingMenu.toggle();
	}

	/**
	 * 切换到某个Fragment
	 * 
	 * @param toFragment 需要切换成的fragment
	 * @param checkId 此fragment 对应的选项卡id
	 */
	public void switchToFragment(BaseFragment toFragment, int checkId)
	{
		// currentFragment is updated after the switch, so the next switch is handed this fragment
		// as the one to replace.
		switchFragment(R.id.content, currentFragment, toFragment);
		// Remembered so TabCheckListener can check this tab again when a logged-out user taps the
		// user tab.
		currentCheckedId = checkId;
		currentFragment = toFragment;
	}

	@Override
	public int[] getMessageIds()
	{
		// Must stay in step with the ids that handleMessage tests.
		return new int[] { 2, 12, 13 };
	}

	/**
	 * 确定退出弹出框
	 */
	@Override
	public void onBackPressed()
	{
		// super is never called, so back neither pops fragments nor finishes the activity. The
		// dialog cannot be cancelled, so only its two buttons close it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您确定要退出知马吗？").setCancelable(false)
				.setPositiveButton("退出", new ExitDialogListener(this)) //
				.setNegativeButton("取消", new DismissDialogListener(this)) //
				.create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Fragments are rebuilt below, so saved fragment state is not restored.
		super.onCreate(null);
		setContentView(R.layout.activity_main);
		readSelectedTab();
		initTabViews();
		initSlidingMenu();
		setTabListener(); // must be called before initFragments
		initFragments();

		showFirstGuide();
		startLocation();
		// Starts an update check through UpdateManager, with false as its second argument.
		UpdateManager.getInstance().checkUpdate(this, false);
		// Registers for onEventMainThread below; the matching unregister is in onDestroy.
		EventBus.getDefault().register(this); // listen to event
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Releases the location client and drops both references.
		if (null != locationClient)
		{
			locationClient.onDestroy();
			locationClient = null;
			locationOption = null;
		}
		EventBus.getDefault().unregister(this); // don't listen to event
	}

	/**
	 * 收到事件后切换到服务选项卡
	 */
	public void onEventMainThread(ServiceClassHolder holder)
	{
		// The event's contents are not read; receiving it only switches to the shop tab.
		shopTabButton.setChecked(true);
	}

	@Override
	public void reload()
	{
		// Called by the homepage fragment through HomepageListener; it switches to the question
		// tab.
		questionTabButton.setChecked(true);
	}
}
