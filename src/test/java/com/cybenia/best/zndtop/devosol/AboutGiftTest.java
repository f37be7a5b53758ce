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

	private static Menu preparedMenu(Activity screen) {
		Menu menu = shadowOf(screen).getOptionsMenu();
		screen.onPrepareOptionsMenu(menu);
		return menu;
	}

	@Test
	public void aboutMenuHidesAboutAndWorks() throws InterruptedException {
		AboutActivity about = open(R.id.action_about, AboutActivity.class);

		Menu menu = preparedMenu(about);
		assertFalse(menu.findItem(R.id.action_about).isVisible());
		assertTrue(menu.findItem(R.id.action_gift).isVisible());
		Menus.assertShareSends(about, about.getString(R.string.share));
		Menus.assertLinksAndScreens(about);
	}

	@Test
	public void giftMenuHidesGiftAndWorks() throws InterruptedException {
		GiftActivity gift = open(R.id.action_gift, GiftActivity.class);

		Menu menu = preparedMenu(gift);
		assertFalse(menu.findItem(R.id.action_gift).isVisible());
		assertTrue(menu.findItem(R.id.action_about).isVisible());
		Menus.assertShareSends(gift, gift.getString(R.string.share));
		Menus.assertLinksAndScreens(gift);
	}
}
