/*
 * Finds the app's launcher activity from the package manager, starts it, and prints the screen to
 * standard output: each tab label, the current tab index, the title row of the shown tab and one
 * line for each list row laid out. Each row's TextViews are joined into left-aligned columns of 12
 * characters by a depth-first walk of its views.
 */
package net.tornelor.children.heightweight;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android's launcher does and prints what the screen shows.
 * Run it with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The package manager resolves the launcher entry of the manifest, so the started class
		// follows the manifest.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loaded by name, as buildActivity needs a class and not just a component.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		TabHost tabHost = activity.findViewById(android.R.id.tabhost);
		StringBuilder tabs = new StringBuilder("Tabs:");
		for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
			tabs.append(" [").append(texts(tabHost.getTabWidget().getChildTabViewAt(i)).trim()).append(']');
		}
		System.out.println(tabs);
		System.out.println("Shown tab " + tabHost.getCurrentTab() + ":");
		// Assumes the launcher activity is a TabActivity whose current child is a DataActivity;
		// the cast fails otherwise.
		DataActivity shown = (DataActivity) ((TabActivity) activity).getLocalActivityManager().getCurrentActivity();
		System.out.println(texts(shown.findViewById(R.id.titleLayout)));
		ViewGroup list = shown.getItemList();
		// Only rows laid out in the list are printed, not the whole adapter.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(texts(list.getChildAt(i)));
		}
	}

	/** The texts of a view's TextViews, in order, in columns. */
	private static String texts(View view) {
		if (view instanceof TextView) {
			// Each text is padded to 12 characters so the cells line up in columns.
			return String.format("%-12s", ((TextView) view).getText());
		}
		StringBuilder line = new StringBuilder();
		if (view instanceof ViewGroup) {
			// Children are walked in order, so the texts come out left to right as laid out.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				line.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return line.toString();
	}
}
