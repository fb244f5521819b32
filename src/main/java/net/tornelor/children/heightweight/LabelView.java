/*
 * Builds a two-line tab indicator: a vertical, centred layout with a full-width centred text line
 * for line1 above another for line2. MainTabWidget passes the tab name and the unit, cm or kg.
 */
package net.tornelor.children.heightweight;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

// 在setIndicator()里定义Tab的名字及样式
public class LabelView extends LinearLayout {
	public LabelView(Context context, String line1, String line2) {
		super(context);

		this.setOrientation(LinearLayout.VERTICAL);
		this.setGravity(Gravity.CENTER);

		TextView line1V = new TextView(context);
		line1V.setText(line1);
		line1V.setGravity(Gravity.CENTER);
		addView(line1V, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		TextView line2V = new TextView(context);
		line2V.setText(line2);
		line2V.setGravity(Gravity.CENTER);
		addView(line2V, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
