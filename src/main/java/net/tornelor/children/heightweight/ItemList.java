/*
 * Builds one Item per age from parallel string arrays, parsing the reference values as doubles. It
 * also restores any value the user saved under that age label. The context must be a DataActivity
 * whose preferences are already loaded.
 */
package net.tornelor.children.heightweight;

import android.content.Context;
import android.widget.ListView;

public class ItemList extends ListView {
	public ItemArrayAdapter adapter;

	public ItemList(Context context, int length, String[] age_strings,
			String[] low_strings, String[] middle_strings, String[] high_strings) {
		super(context);

		adapter = new ItemArrayAdapter(context);
    	for (int i = 0; i < length; i++) {
    		Item item = new Item(age_strings[i], 
    				Double.valueOf(low_strings[i]), 
    				Double.valueOf(middle_strings[i]), 
    				Double.valueOf(high_strings[i]));
    		
    		// 读取已保存的用户数据，application被关闭后还可以显示
	    	String mine = ((DataActivity)context).getActivitySettings().getString(age_strings[i], "");
	    	// A missing key returns "", which leaves mine at 0, meaning no entry.
	    	if (mine.length() != 0) {
	    		item.mine = Double.valueOf(mine);
	    	}
	    	else {
	    		item.mine = 0;
	    	}
	    	adapter.items.add(item);
    	}
    	
    	setAdapter(adapter);
    }
}
