/*
 * Opens ProductDetails as a user does, by tapping a product tile on the main screen, and checks
 * its texts, image, video player, web button, banner and options menu against the shipped data.
 * tapTile takes a category index and a tile index, both counted from zero among the drawn headers
 * and tiles, and starts the activity with the exact intent the tile sent.
 */
package com.cybenia.best.zndtop.devosol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

	/** Taps the given tile of the given category on the main screen and opens what it starts. */
	private static ProductDetails tapTile(int category, int tile)
			throws InterruptedException {
		MainActivity main = Launch.main();
		ViewGroup root = (ViewGroup) main.findViewById(R.id.rootLayout);
		ViewGroup tiles = (ViewGroup) root.getChildAt(category).findViewById(
				R.id.child);
		tiles.getChildAt(tile).performClick();
		return Launch.next(main, ProductDetails.class);
	}

	@Test
	public void tileOpensThatProductsDetails() throws InterruptedException {
		// Category 1, tile 0 is the first product of the second drawn category.
		View details = tapTile(1, 0).findViewById(android.R.id.content);

		assertEquals("Telegram", Launch.text(details, R.id.textView_productName));
		assertEquals("Fast, simple messaging with groups, channels and cloud chats.",
				Launch.text(details, R.id.textView_description));
		assertEquals("Cloud messaging", Launch.text(details, R.id.textView_heading1));
		assertEquals("Large groups", Launch.text(details, R.id.textView_heading2));
		assertNotNull(((ImageView) details
				.findViewById(R.id.imageView_productView)).getDrawable());
	}

	@Test
	public void playerCuesTheVideoOnlyWhenOneIsAvailable()
			throws InterruptedException {
		// The first product has a video, so the player is visible and its text ends with the cued
		// video id; the second has none, so the player is gone.
		View player = tapTile(0, 0).findViewById(R.id.youtubeplayerview);
		assertEquals(View.VISIBLE, player.getVisibility());
		assertTrue(Launch.find(player, TextView.class).getText().toString()
				.endsWith("DbxTour0001"));

		View none = tapTile(0, 1).findViewById(R.id.youtubeplayerview);
		assertEquals(View.GONE, none.getVisibility());
	}

	@Test
	public void buttonOpensTheProductsWebUrl() throws InterruptedException {
		ProductDetails details = tapTile(0, 2);

		// The first Button found under the content view is taken to be the web button.
		Launch.find(details.findViewById(android.R.id.content), Button.class)
				.performClick();

		Intent web = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(Uri.parse("https://getpocket.com/"), web.getData());
	}

	@Test
	public void bannerIsAddedAndLoaded() throws InterruptedException {
		// The banner is expected as the first child of the productDetailsAd container, with its
		// text set once loadAd has run.
		ViewGroup ad = (ViewGroup) tapTile(1, 1).findViewById(
				R.id.productDetailsAd);

		AdView banner = (AdView) ad.getChildAt(0);
		assertEquals("Banner ad (stand-in)", banner.getText());
	}

	@Test
	public void optionsMenu() throws InterruptedException {
		ProductDetails details = tapTile(0, 1);
		Menus.assertShareSends(details, "Hey... Try this Top Games Market app");
		Menus.assertLinksAndScreens(details);
	}
}
