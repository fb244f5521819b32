/*
 * Hosts the four chart activities as tabs in a fixed order: boys' height, boys' weight, girls'
 * height, girls' weight. Each tab has a LabelView with its unit. This order must match the ids 0
 * to 3 that the subclasses pass to setTabId. At startup the last tab id saved by DataActivity
 * picks the tab index to open. MobclickAgent is called at creation and on every resume and pause.
 */
package net.tornelor.children.heightweight;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.mobclick.android.MobclickAgent;

public class MainTabWidget extends TabActivity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobclickAgent.onError(this);
		MobclickAgent.update(this);
		
        setContentView(R.layout.tabhost);

    	Resources res = getResources();
    	TabHost tabHost = getTabHost();
    	TabSpec spec;
    	Intent intent;
    	 
    	intent = new Intent().setClass(this, BoyHeightActivity.class);
    	LabelView  label = new LabelView(this, res.getString(R.string.boy_height_title), "cm");
    	spec = tabHost.newTabSpec("boyheight").setIndicator(label).setContent(intent);
    	tabHost.addTab(spec);
 
    	intent = new Intent().setClass(this, BoyWeightActivity.class);
    	label = new LabelView(this, res.getString(R.string.boy_weight_title), "kg");
    	spec = tabHost.newTabSpec("boyweight").setIndicator(label).setContent(intent);
    	tabHost.addTab(spec);
    	
    	intent = new Intent().setClass(this, GirlHeightActivity.class);
    	label = new LabelView(this, res.getString(R.string.girl_height_title), "cm");
    	spec = tabHost.newTabSpec("girlheight").setIndicator(label).setContent(intent);
    	tabHost.addTab(spec);
    	
    	intent = new Intent().setClass(this, GirlWeightActivity.class);
    	label = new LabelView(this, res.getString(R.string.girl_weight_title), "kg");
    	spec = tabHost.newTabSpec("girlweight").setIndicator(label).setContent(intent);
    	tabHost.addTab(spec);
    	
    	// 获取用户上次输入数据时所在的Tab
		// The file name and key must match the ones DataActivity writes when a value is saved.
		SharedPreferences appSettings = getSharedPreferences(res.getString(R.string.app_preference_file), Context.MODE_PRIVATE);
		int tabId = appSettings.getInt(getResources().getString(R.string.preference_name_last_tab_id), 0);
    	// With no saved value the default 0 opens the boys' height tab.
    	tabHost.setCurrentTab(tabId);
	}

	@Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
        super.onChildTitleChanged(childActivity, title);
	}
    
    public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
    
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}
