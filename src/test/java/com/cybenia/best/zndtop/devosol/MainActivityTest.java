/*
 * Drives MainActivity end to end under Robolectric: the first-launch load that copies both
 * spreadsheets to external storage, parses them and fills the database; later launches that read
 * the database alone; a rotation and a failed copy during that load; the headers and tiles; the
 * interstitial; the options menu; and the exit question. Tests that need the load finished go
 * through Launch.main, while those that must control when it runs queue AsyncTask work with
 * ShadowPausedAsyncTask.overrideExecutor, run it by hand, then idle the main looper so
 * post-execute work reaches the screen.
 */
package com.cybenia.best.zndtop.devosol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syneza.controller.CategoryController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The main screen as Launch.screen renders it for the shipped data: two headers numbered 1 and
	 * 2, each followed by its product names indented four spaces; the third stored category has no
	 * products and is not drawn.
	 */
	private static final String SHIPPED_SCREEN = "1. Productivity\n"
			+ "    Dropbox\n    Google Drive\n    Pocket\n"
			+ "2. Messaging\n" + "    Telegram\n    Viber\n";

	private final File external = Environment.getExternalStorageDirectory();

	@Test
	public void firstLaunchCopiesParsesAndStoresBothSpreadsheets()
			throws InterruptedException {
		MainActivity main = Launch.main();

		assertTrue(new File(external, "categories.xls").isFile());
		assertTrue(new File(external, "products.xls").isFile());
		assertEquals(3, new CategoryController(main).getAllProductCategory()
				.size());
		assertEquals(SHIPPED_SCREEN, Launch.screen(main));
	}

	@Test
	public void rotatingDuringTheFirstLoadKeepsOneLoadOnTheSameScreen() {
		List<Runnable> loads = new ArrayList<Runnable>();
		// Queues each AsyncTask instead of running it, so the size check below counts how many
		// loads were started across the rotation.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		ActivityController<MainActivity> launch = Robolectric.buildActivity(
				MainActivity.class).setup();
		MainActivity main = launch.get();
		Configuration turned = new Configuration(main.getResources()
				.getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		launch.configurationChange(turned);

		// Only one load despite the configuration change; running it must draw on the same
		// activity instance, which assertSame shows was kept rather than recreated.
		assertEquals(1, loads.size());
		loads.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(main, launch.get());
		assertEquals(SHIPPED_SCREEN, Launch.screen(main));
	}

	@Test
	public void failedCopyLeavesTheLoadToTheNextLaunch()
			throws InterruptedException {
		// A directory in the place of products.xls makes copying that file fail.
		File blocked = new File(external, "products.xls");
		blocked.mkdirs();
		List<Runnable> loads = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		MainActivity main = Robolectric.buildActivity(MainActivity.class)
				.setup().get();
		loads.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();

		// After the failed load the flag stays unset and nothing is drawn, so the next
		// Launch.main, once the directory is removed and the executor reset, runs the load again
		// and draws the full screen.
		assertFalse(main.getSharedPreferences("DataUpdater", Context.MODE_PRIVATE).getBoolean(
				"isDataupdated", false));
		assertEquals("", Launch.screen(main));

		blocked.delete();
		ShadowPausedAsyncTask.overrideExecutor(null);
		assertEquals(SHIPPED_SCREEN, Launch.screen(Launch.main()));
	}

	@Test
	public void categoryViewInflatesFromALayout() {
		MyCategoryView view = new MyCategoryView(
				RuntimeEnvironment.getApplication(), Robolectric
						.buildAttributeSet().build());

		assertEquals(0, ((ViewGroup) view.findViewById(R.id.child))
				.getChildCount());
	}

	@Test
	public void laterLaunchDrawsFromTheDatabaseWithoutCopying()
			throws InterruptedException {
		Launch.main();
		// The second launch finds the flag already set, so its screen must come from the database;
		// the files staying absent shows no copy was made.
		new File(external, "categories.xls").delete();
		new File(external, "products.xls").delete();

		MainActivity again = Launch.main();

		assertFalse(new File(external, "categories.xls").exists());
		assertFalse(new File(external, "products.xls").exists());
		assertEquals(SHIPPED_SCREEN, Launch.screen(again));
	}

	@Test
	public void mainScreenShowsHeadersAndTilesAndLeavesOutEmptyCategory()
			throws InterruptedException {
		ViewGroup root = (ViewGroup) Launch.main().findViewById(
				R.id.rootLayout);

		// Two children, not three: the category without products gets no header.
		assertEquals(2, root.getChildCount());
		MyCategoryView messaging = (MyCategoryView) root.getChildAt(1);
		assertEquals("2", Launch.text(messaging, R.id.textView_categorySequence));
		assertEquals("Messaging", Launch.text(messaging, R.id.textView_categoryName));
		ViewGroup tiles = (ViewGroup) messaging.findViewById(R.id.child);
		assertEquals(2, tiles.getChildCount());
		MyProductView viber = (MyProductView) tiles.getChildAt(1);
		assertEquals("Viber", viber.getProductName());
		// A background on the tile's image view shows the product's image name resolved to a
		// drawable.
		assertNotNull(viber.findViewById(R.id.imageView_product).getBackground());
	}

	@Test
	public void interstitialIsShownAsSoonAsItLoads() throws InterruptedException {
		Launch.main();

		Dialog ad = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// The exact class match skips AlertDialog and other Dialog subclasses; the last plain
			// Dialog shown is taken as the ad.
			if (dialog.getClass() == Dialog.class) {
				ad = dialog;
			}
		}
		assertNotNull(ad);
		assertTrue(ad.isShowing());
		assertEquals("Advertisement (stand-in)", Launch.find(
				ad.findViewById(android.R.id.content), TextView.class).getText());
	}

	@Test
	public void tappingHeaderListsThatCategoryAndRowOpensDetails()
			throws InterruptedException {
		MainActivity main = Launch.main();
		ViewGroup root = (ViewGroup) main.findViewById(R.id.rootLayout);
		// Clicks the first category's header; the list then holds its three products, row 1 is the
		// second product, and clicking position 2 sends the third product's id, 3, as productId.
		root.getChildAt(0).findViewById(R.id.row_header).performClick();

		ProductListActivity list = Launch.next(main, ProductListActivity.class);
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		assertEquals(3, listView.getAdapter().getCount());
		View row = listView.getAdapter().getView(1, null, listView);
		assertEquals("Google Drive", Launch.text(row, R.id.textView_productName));
		assertNotNull(row.findViewById(R.id.imageView_product_thumbnail)
				.getBackground());

		shadowOf(listView).performItemClick(2);
		Intent details = shadowOf(list).getNextStartedActivity();
		assertEquals(ProductDetails.class.getName(), details.getComponent()
				.getClassName());
		assertEquals(3, details.getIntExtra("productId", 0));
	}

	@Test
	public void optionsMenuOnMainScreen() throws InterruptedException {
		MainActivity main = Launch.main();
		Menus.assertShareSends(main, "Hey... Try this Top Apps Market app");
		Menus.assertLinksAndScreens(main);
	}

	@Test
	public void backAsksBeforeExit() throws InterruptedException {
		MainActivity main = Launch.main();

		// The first back press is declined with the negative button and leaves the activity
		// running; the second is confirmed and finishes it.
		main.onBackPressed();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want Exit?",
				shadowOf(question).getMessage());
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog()
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
