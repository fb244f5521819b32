/*
 * Draws a short horizontal scale showing where mine falls against low, middle and high: ticks at
 * both ends and the centre, plus a brown dot for mine. Nothing is drawn while mine is 0. ItemView
 * and ItemArrayAdapter set the public fields directly before the view draws.
 */
package net.tornelor.children.heightweight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class NumberLineView extends View {
	public double low;
	public double middle;
	public double high;
	public double mine;

	public NumberLineView(Context context) {
		super(context);
		init();
	}

	public NumberLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NumberLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		mine = 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 如果mine不为0，则显示图形
		if (mine != 0) {
	        Paint paint = new Paint();

	    	int width = getWidth();
	    	int height = getHeight();
	    	
	    	int dot_y = height / 2; // 横线的y坐标值
	    	int left_dot_x = width / 12; // 横线左端的x坐标值
	    	int middle_dot_x = width / 2; // 横线中点x坐标值
	    	int right_dot_x = width - left_dot_x;  // 横线右端的x坐标值
	    			
	    	int bar_length = right_dot_x - left_dot_x;
	    	
	    	int up_y = dot_y - 4;  // 刻度线顶端的y坐标值
	    	int down_y = dot_y + 4;  // 刻度线底端的y坐标值
	    	
	    	int focus_x; // 圆圈中心点的x坐标值

	    	// The mapping is piecewise: low to middle fills the left half and middle to high fills
	    	// the right, so the two halves can differ in scale. For example, width 240 puts the
	    	// ends at 20 and 220 with a bar of 200. With low 10, middle 12, high 14 and mine 11,
	    	// the dot lands at 20 + 0.5 * 100 = 70. Values outside the range sit 2 pixels past the
	    	// nearer end.
	    	if (mine >= low && mine <= middle)
	    		focus_x = (int)((mine - low) / (middle - low) * bar_length / 2.0) + left_dot_x;
	    	else if (mine > middle && mine <= high)
	    		focus_x = (int)((mine - middle) / (high - middle) * bar_length / 2.0) + middle_dot_x;
	    	else if (mine > high)
	    		focus_x = right_dot_x + 2;
	    	else
	    		focus_x = left_dot_x - 2;

	    	// 设置灰色
	        paint.setColor(Color.GRAY);
	        // 设置粗细
	        paint.setStrokeWidth(2.0f);
	        // 划直线
	        canvas.drawLine(left_dot_x, dot_y, right_dot_x, dot_y, paint);
			canvas.drawLine(left_dot_x + 1, up_y, left_dot_x + 1, dot_y, paint);
			canvas.drawLine(middle_dot_x, up_y, middle_dot_x, dot_y, paint);
			canvas.drawLine(right_dot_x - 1, up_y, right_dot_x - 1, dot_y, paint);

			// 设置褐色
	        paint.setColor(0xff8b4513); // 鞍褐色 SaddleBrown
	        canvas.drawOval(new RectF(focus_x - 5, up_y - 2, focus_x + 5, down_y), paint);
		}
	}
}
