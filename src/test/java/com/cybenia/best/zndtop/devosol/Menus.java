/*
 * Clicks options menu items on a screen through its Robolectric shadow and checks the intent each
 * one starts, so every screen sharing the menu is held to the same behaviour. Each check reads the
 * next started activity straight after its own click, so the checks have to run one after another.
 */
package com.cybenia.best.zndtop.devosol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Checks what each item of the shared options menu starts from a given screen. */
final class Menus {
	private Menus() {
	}

	static void assertShareSends(Activity screen, String textStart) {
		Intent chooser = click(screen, R.id.action_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Only the start of the text is compared, so whatever follows it may differ between
		// screens.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(textStart));
	}

	/** Like us and rate us open their URIs; about and gift start those screens. */
	static void assertLinksAndScreens(Activity screen) {
		assertOpens(screen, R.id.action_like_us, R.string.like_us);
		assertOpens(screen, R.id.action_rate_us, R.string.rate_us);
		assertEquals(AboutActivity.class.getName(), click(screen,
				R.id.action_about).getComponent().getClassName());
		assertEquals(GiftActivity.class.getName(), click(screen,
				R.id.action_gift).getComponent().getClassName());
	}

	private static void assertOpens(Activity screen, int item, int uri) {
		Intent view = click(screen, item);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The expected URI comes from the screen's own string resource rather than a fixed value.
		assertEquals(Uri.parse(screen.getString(uri)), view.getData());
	}

	private static Intent click(Activity screen, int item) {
		// clickMenuItem returns false when the item is not handled, which fails here before any
		// intent is read.
		assertTrue(shadowOf(screen).clickMenuItem(item));
		return shadowOf(screen).getNextStartedActivity();
	}
}
