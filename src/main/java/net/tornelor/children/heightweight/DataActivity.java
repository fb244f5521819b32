/*
 * Serves as the shared base for the four chart tabs. onCreate inflates the table, sizes the five
 * title columns and loads the age labels, and a subclass must then call addItemList with its three
 * reference arrays. The list has one row per age. A first tap highlights the row's age cell, and a
 * second tap or a long press opens a numeric entry dialog through showDialog. On OK the value is
 * stored under the age label in this activity's own preferences. The tab and row are written to
 * the app-wide preferences, and the row is redrawn.
 */
package net.tornelor.children.heightweight;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DataActivity extends Activity {
	/**
	 * getPreferences gives a file tied to this activity class, so each tab keeps its own values
	 * keyed by age label. appSettings is a single named file that every tab and MainTabWidget
	 * share.
	 */
	private SharedPreferences activitySettings = null;
	private SharedPreferences appSettings = null;
	private String[] ageStrings;
	private ItemList itemList;
	public TextView ageTitleV;
	public TextView lowTitleV;
	public TextView middleTitleV;
	public TextView highTitleV;
	public TextView mineTitleV;
	private int	screenWidth;
	private int dataColumnWidth;
	
	// 保存当前tabhost的id（从0开始）
	private int tabId;
	// 保存当前listitem的id（从0开始）
	private int listItemId;

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.tabcontent);
		
		activitySettings = getPreferences(MODE_PRIVATE);
		appSettings = getSharedPreferences(getResources().getString(R.string.app_preference_file), Context.MODE_PRIVATE);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		// Five equal columns hold age, low, middle, high and mine. For example, a 480-pixel screen
		// gives 96 pixels each, and integer division drops any remainder.
		dataColumnWidth = screenWidth / 5;
    		
		// Subclasses overwrite this with setTabId once super.onCreate returns.
		tabId = 0;
		listItemId = 0;

		ageTitleV = (TextView)findViewById(R.id.ageTitle);
    	ageTitleV.getLayoutParams().width = dataColumnWidth;
    	lowTitleV = (TextView)findViewById(R.id.lowTitle);
    	lowTitleV.getLayoutParams().width = dataColumnWidth;
    	middleTitleV = (TextView)findViewById(R.id.middleTitle);
    	middleTitleV.getLayoutParams().width = dataColumnWidth;
    	highTitleV = (TextView)findViewById(R.id.highTitle);
    	highTitleV.getLayoutParams().width = dataColumnWidth;
    	mineTitleV = (TextView)findViewById(R.id.mineTitle);
    	mineTitleV.getLayoutParams().width = dataColumnWidth;

    	// Tapping the title bar opens AboutActivity.
    	View titleBar = findViewById(R.id.titleLayout);
    	titleBar.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
	            Intent intent = new Intent();  
	            intent.setClass(getApplicationContext(), AboutActivity.class);
	            startActivity(intent);        
		    }
		});

    	// The age array sets the row count. The three reference arrays are read at the same
    	// indexes, so each needs at least as many entries.
    	ageStrings = getResources().getStringArray(R.array.age_strings);
	}

	/**
	 * Builds the ItemList, which reads the saved values while it is constructed, and places it
	 * below the title bar to fill the rest of the layout.
	 */
	protected void addItemList(String[] lowStrings, String[] middleStrings, String[] highStrings) {
    	itemList = new ItemList(this, ageStrings.length, ageStrings, lowStrings, middleStrings, highStrings);

		// A transparent cache hint keeps the list from showing a solid background colour while it
		// scrolls.
		itemList.setCacheColorHint(Color.TRANSPARENT);
    	RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    	lp.addRule(RelativeLayout.BELOW, R.id.titleLayout);
    	RelativeLayout contentLayout = (RelativeLayout)findViewById(R.id.relativeLayout1);
    	contentLayout.addView(itemList, lp);
    	
    	// The stored row key is the same for every tab. A saved row above 0 scrolls the list so
    	// the row before it is on top. For example, saved row 5 selects row 4, which leaves the
    	// edited row second from the top.
    	int lastListItemId = appSettings.getInt(getResources().getString(R.string.preference_name_last_listitem_id), 0);
    	if (lastListItemId > 0) {
    		itemList.setSelection(lastListItemId - 1);
    	}
    	
    	itemList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
    		// 长按弹出输入框
    		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    			// The row position becomes the dialog id. Returning true consumes the press, so no
    			// click follows.
    			showDialog(position);
    			return true;
    		}
	    });

		itemList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			// 单击：首次高亮年龄列，再次单击弹出输入框
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			TextView v = ((ItemView)view).age;

    			// A null background marks a row that is not yet highlighted. The adapter clears
    			// this background on recycled views, so the mark resets when a row view is reused.
    			if (v.getBackground() == null) {
    				v.setBackgroundResource(R.drawable.wood1);
        			v.setLayoutParams(new LinearLayout.LayoutParams(getDataColumnWidth(),
        					LayoutParams.FILL_PARENT));
    			}
    			else {
    				showDialog(position);
    			}
    		}
		});
    }

	@Override
    protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		
		if (id < 0 || id >= ageStrings.length) {
			dialog = new AlertDialog.Builder(this)
    		.setMessage(getResources().getString(R.string.msg_data_from))
    		.setPositiveButton(getResources().getString(R.string.button_ok_string), 
					new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog, int which) {
						}
			})
    		.create();
		}
		else {
			listItemId = id;

			final EditText inputTextV = new EditText(this);
			// Digits and a decimal point are allowed, but there is no sign flag.
			inputTextV.setInputType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);

			// Joins the row's age label with the current mine column title.
			String title = ageStrings[id] + " " + mineTitleV.getText();
			
    		dialog = new AlertDialog.Builder(this)
    		.setTitle(title)
    		.setView(inputTextV)
    		.setPositiveButton(
    				getResources().getString(R.string.button_ok_string),
    				new DialogInterface.OnClickListener() {
	    				public void onClick(DialogInterface dialog, int whichButton) {
	    					// 对话框会被复用，所以以创建时的id为准
	    					listItemId = id;
	    					String mine = inputTextV.getText().toString();
	    					if (mine.length() == 0) {
	    						// Empty input becomes "0". That value is stored but shown as the
	    						// placeholder, because 0 means no entry in the adapter, the item
	    						// view and the number line.
	    						mine = "0";
	    					}
	    					// Text that is no number, such as a lone ".", is refused before anything is saved.
	    					double mineValue;
	    					try {
	    						mineValue = Double.valueOf(mine);
	    					} catch (NumberFormatException e) {
	    						Toast.makeText(DataActivity.this, R.string.warning_msg_for_correct_data_value, Toast.LENGTH_SHORT).show();
	    						return;
	    					}
	    					
	    					// 把用户输入数据持久化到preference中（手机卸载前数据持久保留）
	    			    	SharedPreferences.Editor editor = getActivitySettings().edit();
	    			    	// The key is the age label itself, which is the key ItemList reads
	    			    	// back on the next start.
	    			    	editor.putString(ageStrings[listItemId], mine);
	    			    	editor.commit();

	    			    	editor = appSettings.edit();
	    			    	// These values let MainTabWidget reopen this tab and let addItemList
	    			    	// scroll back to this row on the next launch.
	    			    	editor.putInt(getResources().getString(R.string.preference_name_last_tab_id), tabId);
	    			    	editor.putInt(getResources().getString(R.string.preference_name_last_listitem_id), listItemId);
	    			    	editor.commit();
	    			    	
	    			    	// 把用户输入数据在界面显示出来
	    			    	itemList.adapter.items.get(listItemId).mine = mineValue;
	    			    	// 界面更新
	    					itemList.adapter.notifyDataSetChanged();
	    				}
			}).setNegativeButton(
				getResources().getString(R.string.button_cancel_string),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
			}).create();
		}
        
        return dialog;
    }

	/**
	 * ItemList reads saved values through this during construction, so the value is null until
	 * onCreate has run.
	 */
	public SharedPreferences getActivitySettings() {
		return activitySettings;
	}

	
	public SharedPreferences getAppSettings() {
		return appSettings;
	}

	

	public int getScreenWidth() {
		return screenWidth;
	}

	
	/**
	 * ItemView and the click handler use this to size cells. It is 0 until onCreate measures the
	 * screen.
	 */
	public int getDataColumnWidth() {
		return dataColumnWidth;
	}

	public ItemList getItemList() {
		return itemList;
	}

	public int getTabId() {
		return tabId;
	}

	public void setTabId(int tabId) {
		this.tabId = tabId;
	}

	public int getListItemId() {
		return listItemId;
	}

	public void setListItemId(int listItemId) {
		this.listItemId = listItemId;
	}
}
