/*
 * Backs the list with a plain list of Item rows and turns each row into an ItemView, using the
 * position as the id. A new view gets its values and widths from setValues. A recycled view has
 * its texts, highlight and number-line values overwritten in place.
 */
package net.tornelor.children.heightweight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemArrayAdapter extends BaseAdapter {
	private Context context;
	/**
	 * This is public so DataActivity can write a row's mine value directly and then call
	 * notifyDataSetChanged.
	 */
	public List<Item> items;

	public ItemArrayAdapter(Context context) {
		super();
		this.context = context;
		items = new ArrayList<Item>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ItemView iv;
		
		if (convertView == null) {
			iv = new ItemView(context);
			
			iv.setValues(items.get(position).age, 
					items.get(position).low, 
					items.get(position).middle, 
					items.get(position).high, 
					items.get(position).mine);
		}
		else {
			iv = (ItemView)convertView;
			iv.age.setText(items.get(position).age);
			// Clears the age highlight left over from the row this view showed before.
			iv.age.setBackgroundDrawable(null);
			iv.low.setText(Double.toString(items.get(position).low));
			iv.middle.setText(Double.toString(items.get(position).middle));
			iv.high.setText(Double.toString(items.get(position).high));
			
			String mine_str = "_ _ _";
			double mine = items.get(position).mine;
			// A mine of 0 shows the placeholder and sets the line's mine to 0, so the number line
			// draws nothing for this row.
			if (mine != 0) {
				mine_str = Double.toString(mine);
				iv.line.low = items.get(position).low;
				iv.line.middle = items.get(position).middle;
				iv.line.high = items.get(position).high;
				iv.line.mine = mine;
			}
			else {
				iv.line.mine = 0;
			}
			
			iv.mine.setText(mine_str);
		}
        
        return iv;
	}
}
