/*
 * Opens the about and gift screens from the main screen's options menu and checks that each screen
 * hides its own menu item, shows the other one, and keeps the share, link and screen items
 * working. open goes through Launch, so each test first waits for the first-launch load, and
 * assertMenu hands the shared checks on to Menus.
 */
package com.cybenia.best.zndtop.devosol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutGiftTest {

	/** Opens the screen from the main screen's menu, as a user does. */
	private static <T extends Activity> T open(int item, Class<T> type)
			throws InterruptedException {
		MainActivity main = Launch.main();
		shadowOf(main).clickMenuItem(item);
		return Launch.next(main, type);
	}

	/** The screen's own item is hidden, the other shown, and every item does its job. */
	private static void assertMenu(Activity screen, int hidden, int shown) {
		Menu menu = shadowOf(screen).getOptionsMenu();
		// Called by hand so the visibility checked reflects the screen's onPrepareOptionsMenu, not
		// the menu just as inflated.
		screen.onPrepareOptionsMenu(menu);
		assertFalse(menu.findItem(hidden).isVisible());
		assertTrue(menu.findItem(shown).isVisible());
		Menus.assertShareSends(screen, screen.getString(R.string.share));
		Menus.assertLinksAndScreens(screen);
	}

	@Test
	public void aboutMenuHidesAboutAndWorks() throws InterruptedException {
		assertMenu(open(R.id.action_about, AboutActivity.class),
				R.id.action_about, R.id.action_gift);
	}

	@Test
	public void giftMenuHidesGiftAndWorks() throws InterruptedException {
		assertMenu(open(R.id.action_gift, GiftActivity.class),
				R.id.action_gift, R.id.action_about);
	}
}
