/*
 * Exercises the app's tab screen under Robolectric as a user would. Each test starts MainTabWidget
 * through one shared controller, switches tabs through its TabHost, and taps list rows and fills
 * the value dialog by calling the list and dialog directly. Every step that changes the UI drains
 * the main looper before anything is checked. Values live in each tab activity's own preferences,
 * so they survive the controller being destroyed and a new one started. The marker geometry is
 * checked on its own by drawing a NumberLineView onto a Canvas that records ovals.
 */
package net.tornelor.children.heightweight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeightWeightTest {
	/**
	 * Replaced by every start() call; tab() and the restart test act on whichever activity it last
	 * built.
	 */
	private ActivityController<MainTabWidget> controller;

	// Four tabs in order, each hosting its activity; tab 0 when nothing was saved.
	@Test
	public void startShowsFourTabsFromTheFirst() {
		MainTabWidget main = start();
		TabWidget tabs = main.getTabHost().getTabWidget();
		assertEquals(4, tabs.getTabCount());
		assertEquals("Girl height", ((TextView) ((LabelView) tabs.getChildTabViewAt(2)).getChildAt(0)).getText());
		assertEquals("kg", ((TextView) ((LabelView) tabs.getChildTabViewAt(3)).getChildAt(1)).getText());
		assertEquals(0, main.getTabHost().getCurrentTab());
		Class<?>[] hosted = { BoyHeightActivity.class, BoyWeightActivity.class, GirlHeightActivity.class, GirlWeightActivity.class };
		// Each tab(n) call makes tab n current and starts its activity, so counting down ends on
		// tab 0 again.
		for (int n = 3; n >= 0; n--) {
			assertSame(hosted[n], tab(n).getClass());
		}
	}

	// Each tab shows the titles and 23 rows of its own reference arrays.
	@Test
	public void eachTabShowsItsReferenceTable() {
		start();
		String[][] expected = {
				{ "Boy's age", "My height", "46.1", "49.9", "53.7" },
				{ "Boy's age", "My weight", "2.5", "3.3", "4.4" },
				{ "Girl's age", "My height", "45.4", "49.1", "52.9" },
				{ "Girl's age", "My weight", "2.4", "3.2", "4.2" } };
		for (int n = 0; n < 4; n++) {
			DataActivity tab = tab(n);
			ItemView first = row(tab, 0);
			assertArrayEquals(expected[n], new String[] { text(tab.ageTitleV), text(tab.mineTitleV),
					text(first.low), text(first.middle), text(first.high) });
			assertEquals("Birth", text(first.age));
			assertEquals("_ _ _", text(first.mine));
			// Each adapter serves 23 rows, one per age step from Birth on.
			assertEquals(23, tab.getItemList().adapter.getCount());
		}
		assertEquals("-2SD", text(tab(0).lowTitleV));
	}

	// Tap, tap again, type and OK: the row, the marker and the preferences hold the value.
	@Test
	public void enteredValueIsShownMarkedAndSaved() {
		start();
		DataActivity tab = tab(1);
		AlertDialog dialog = openByTwoTaps(tab, 3);
		assertEquals("3 months My weight", shadowOf(dialog).getTitle().toString());
		confirm(dialog, "6.5");

		ItemView row = row(tab, 3);
		assertEquals("6.5", text(row.mine));
		// The marker reads the entered value, and 6.4 is the reference middle for 3 months on the
		// boy weight tab.
		assertEquals(6.5, row.line.mine, 0);
		assertEquals(6.4, row.line.middle, 0);
		// Values are saved as typed, under the row's age label, in the tab activity's own
		// preferences.
		assertEquals("6.5", tab.getPreferences(Context.MODE_PRIVATE).getString("3 months", null));
		SharedPreferences app = tab.getAppSettings();
		// The app-wide settings remember tab 1 and row 3; the restart test relies on this pair to
		// reopen the list.
		assertEquals(1, app.getInt("last_tab_id", -1));
		assertEquals(3, app.getInt("last_listitem_id", -1));

		// A lone decimal point is refused with a warning; the saved value stays.
		confirm(openByTwoTaps(tab, 3), ".");
		assertEquals(tab.getString(R.string.warning_msg_for_correct_data_value), ShadowToast.getTextOfLatestToast());
		assertEquals("6.5", text(row(tab, 3).mine));
		assertEquals("6.5", tab.getPreferences(Context.MODE_PRIVATE).getString("3 months", null));
	}

	// OK on an empty field stores "0" and the row is blank again, with no marker.
	@Test
	public void emptyInputClearsTheValue() {
		start();
		DataActivity tab = tab(0);
		confirm(openByTwoTaps(tab, 2), "60");
		confirm(openByTwoTaps(tab, 2), "");

		// An empty field is saved as "0", which the row treats as no value.
		assertEquals("0", tab.getPreferences(Context.MODE_PRIVATE).getString("2 months", null));
		assertEquals("_ _ _", text(row(tab, 2).mine));
		// A zero value gives the marker nothing to draw, as drawn(0) shows.
		assertEquals(0, row(tab, 2).line.mine, 0);
	}

	// After a restart the last tab is open, scrolled to its row, with its own values only.
	@Test
	public void valuesAndTabComeBackAfterRestart() {
		start();
		confirm(openByTwoTaps(tab(2), 3), "64");
		// Ends the first instance; preferences persist, so the new start() reads what was saved.
		controller.pause().stop().destroy();

		MainTabWidget main = start();
		// For saved row 3 the list reopens with position 2 first.
		assertEquals(2, main.getTabHost().getCurrentTab());
		DataActivity girls = (DataActivity) main.getLocalActivityManager().getCurrentActivity();
		assertEquals(2, girls.getItemList().getFirstVisiblePosition());
		// A value read back from preferences is shown as a double, so the typed "64" reads "64.0".
		assertEquals("64.0", text(row(girls, 3).mine));
		// Tab 0 keeps its own preferences, so the girl height value does not appear there.
		assertEquals("_ _ _", text(row(tab(0), 3).mine));
	}

	// The title bar opens About with its texts and the underlined recommend link.
	@Test
	public void titleBarOpensAbout() {
		start();
		DataActivity tab = tab(0);
		tab.findViewById(R.id.titleLayout).performClick();
		Intent next = shadowOf(tab.getApplication()).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());

		// Built from the captured intent, so About starts exactly as the title bar asked.
		Activity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
		assertEquals(about.getString(R.string.msg_data_from), text(about.findViewById(R.id.text1)));
		CharSequence recommend = ((TextView) about.findViewById(R.id.textRecommend)).getText();
		assertEquals(about.getString(R.string.recommend), recommend.toString());
		assertEquals(1, ((Spanned) recommend).getSpans(0, recommend.length(), UnderlineSpan.class).length);
	}

	// The recommend text sends its message as plain text through a chooser.
	@Test
	public void recommendSendsMessageThroughChooser() {
		Activity about = Robolectric.setupActivity(AboutActivity.class);
		about.findViewById(R.id.textRecommend).performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(about.getString(R.string.select_send_option), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(about.getString(R.string.recommend_msg), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	// The marker is scaled piecewise between the ticks and pinned just outside them; 0 draws nothing.
	@Test
	public void markerPositionFollowsTheValue() {
		// Pairs of value and expected centre for ticks 10, 12 and 14 on 288 px: 10 maps to 24 and
		// 14 to 264, 60 px per unit between, so 11 gives 84 and 13 gives 204; 9 and 15 are pinned
		// at 22 and 266.
		double[][] mineAndCentre = { { 9, 22 }, { 10, 24 }, { 11, 84 }, { 13, 204 }, { 14, 264 }, { 15, 266 } };
		for (double[] c : mineAndCentre) {
			assertEquals("mine " + c[0], c[1], drawn(c[0]).get(0).centerX(), 0);
		}
		assertTrue(drawn(0).isEmpty());
	}

	// The first tap only highlights; a second tap or a long press opens the dialog; Cancel keeps all.
	@Test
	public void tapsHighlightThenOpenAndCancelKeepsAll() {
		start();
		DataActivity tab = tab(0);
		tap(tab, 1);
		assertNotNull(row(tab, 1).age.getBackground());
		// Robolectric clears the latest dialog between tests, so null here means the first tap
		// opened none.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		tap(tab, 1);
		assertEquals("1 month My height", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		// The listener is called directly with position and id 4, as a long press would call it.
		tab.getItemList().getOnItemLongClickListener().onItemLongClick(tab.getItemList(), row(tab, 4), 4, 4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("4 months My height", shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText("61");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("_ _ _", text(row(tab, 4).mine));
		// Cancel saves nothing, and tapping alone writes no last tab or row either.
		assertTrue(tab.getPreferences(Context.MODE_PRIVATE).getAll().isEmpty());
		assertTrue(tab.getAppSettings().getAll().isEmpty());
	}

	// A recycled row drops the highlight and the marker of the row it showed before.
	@Test
	public void recycledRowDropsHighlightAndMarker() {
		start();
		DataActivity tab = tab(0);
		confirm(openByTwoTaps(tab, 0), "50");
		tap(tab, 0);
		ItemView used = row(tab, 0);
		assertNotNull(used.age.getBackground());

		// Passing the used row as the convert view checks that the adapter rebinds it to position
		// 7 and does not inflate a new one.
		View recycled = tab.getItemList().adapter.getView(7, used, tab.getItemList());
		assertSame(used, recycled);
		assertEquals("7 months", text(used.age));
		assertNull(used.age.getBackground());
		assertEquals(0, used.line.mine, 0);
		assertEquals("_ _ _", text(used.mine));
	}

	private MainTabWidget start() {
		// setup() runs create, start, resume and visible; idle() then lets the tab host start the
		// current child activity.
		controller = Robolectric.buildActivity(MainTabWidget.class).setup();
		idle();
		return controller.get();
	}

	private DataActivity tab(int n) {
		controller.get().getTabHost().setCurrentTab(n);
		idle();
		return (DataActivity) controller.get().getLocalActivityManager().getCurrentActivity();
	}

	private static ItemView row(DataActivity tab, int position) {
		ItemList list = tab.getItemList();
		// Children are indexed from the first visible row, so this only reaches rows on screen.
		return (ItemView) list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static void tap(DataActivity tab, int position) {
		// The position doubles as the row id.
		tab.getItemList().performItemClick(row(tab, position), position, position);
	}

	/**
	 * The first tap only highlights the row, so the dialog appears on the second.
	 */
	private static AlertDialog openByTwoTaps(DataActivity tab, int position) {
		tap(tab, position);
		tap(tab, position);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void confirm(AlertDialog dialog, String value) {
		((EditText) shadowOf(dialog).getView()).setText(value);
		// The positive button stores the text only after the looper is drained.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** The ovals that a 288 px wide line with ticks at 10, 12 and 14 draws for mine. */
	private static List<RectF> drawn(double mine) {
		NumberLineView line = new NumberLineView(RuntimeEnvironment.getApplication());
		// Laying out directly gives the view its 288 px width without a measure pass.
		line.layout(0, 0, 288, 20);
		line.low = 10;
		line.middle = 12;
		line.high = 14;
		line.mine = mine;
		List<RectF> ovals = new ArrayList<RectF>();
		line.onDraw(new Canvas() {
			@Override
			public void drawOval(RectF oval, Paint paint) {
				// Copied, since the view may pass the same RectF again for each oval.
				ovals.add(new RectF(oval));
			}
		});
		return ovals;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static void idle() {
		// Runs every task posted to the main looper so far.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
