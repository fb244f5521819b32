/*
 * Provides one table row inflated from the item layout, with its five text cells and number line
 * exposed for the adapter to fill. setValues reads the column width from the context, so the
 * context must be a DataActivity.
 */
package net.tornelor.children.heightweight;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemView extends LinearLayout {
	private Context context;
	public TextView age;
	public TextView low;
	public TextView middle;
	public TextView high;
	public TextView mine;
	public NumberLineView	line;
	
	public ItemView(Context context) {
		super(context);
		this.context = context;
		
		((Activity)context).getLayoutInflater().inflate(R.layout.item, this);

		age = (TextView) findViewById(R.id.age);
		low = (TextView) findViewById(R.id.low);
		middle = (TextView) findViewById(R.id.middle);
		high = (TextView) findViewById(R.id.high);
		mine = (TextView) findViewById(R.id.mine);
		line = (NumberLineView) findViewById(R.id.lineview);
	}
	
	public void setValues(String age, double low, double middle, double high, double mine) {
		int unitWidth = ((DataActivity)context).getDataColumnWidth();
		
		this.age.setText(age);
		this.age.setWidth(unitWidth);
		
		this.low.setText(Double.toString(low));
		this.low.setWidth(unitWidth);
		
		this.middle.setText(Double.toString(middle));
		this.middle.setWidth(unitWidth);
		
		this.high.setText(Double.toString(high));
		this.high.setWidth(unitWidth);

    	// The line spans the low, middle and high columns, so its width is three column widths.
    	// For example, 96-pixel columns give 288 pixels. It is 20 pixels tall and anchored to the
    	// bottom of its frame.
    	FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(unitWidth * 3, 20);
    	lp.gravity = Gravity.BOTTOM;
    	line.setLayoutParams(lp);

		String mine_str = "_ _ _";
		// Zero means no entry, so the placeholder is shown and the number line is left untouched.
		if (mine != 0) {
			mine_str = Double.toString(mine);
			line.low = low;
			line.middle = middle;
			line.high = high;
			line.mine = mine;
		}
		this.mine.setText(mine_str);
		this.mine.setWidth(unitWidth);
	}
}
