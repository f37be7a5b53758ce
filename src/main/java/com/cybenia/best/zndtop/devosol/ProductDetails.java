/*
 * Shows one product's details. onCreate reads the productId extra, and setProductDetails loads
 * that product through ProductController and fills in the image, name, description and two
 * headings before a smart banner ad is added. The web URL and video id go into static fields that
 * later callbacks read: onUrlClick opens the URL, and for products with a video the YouTube player
 * view is shown and initialized with this activity as listener, whose success callback cues
 * VIDEO_ID. The options menu opens rate, like, share, gift and about targets.
 */
package com.cybenia.best.zndtop.devosol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syneza.controller.ProductController;
import com.syneza.model.Product;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class ProductDetails extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	private int productId;
	private YouTubePlayerView youTubePlayerView;
	/**
	 * Static, written by setProductDetails and read by onInitializationSuccess, so it holds the
	 * video of the product loaded last by any instance.
	 */
	public static String VIDEO_ID;
	public static final String API_KEY = "";
	/**
	 * Also set in setProductDetails, and read by onUrlClick.
	 */
	public static String PRODUCT_WEB_URL;

	// Ad Sample
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private AdView adView;


	@Override
	public void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.product_detail);
		getActionBar();
		// getExtras returns null when the intent carries no extras, and getInt returns 0 when the
		// "productId" key is absent.
		Bundle info = getIntent().getExtras();
		this.productId = info.getInt("productId");
		// Runs after setContentView, so the widgets it looks up already exist.
		setProductDetails(productId);

		// Create the adView.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Add the AdView to the view hierarchy.
		LinearLayout layout = (LinearLayout) findViewById(R.id.productDetailsAd);
		layout.addView(adView);

		// The emulator and the listed device receive test ads rather than live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Takes a View so it can serve as a click handler, and opens whatever URL the last
	 * setProductDetails call stored in any app that handles ACTION_VIEW.
	 */
	public void onUrlClick(View view) {
		Intent myIntent = new Intent(Intent.ACTION_VIEW);
		myIntent.setData(Uri.parse(PRODUCT_WEB_URL));
		startActivity(myIntent);
	}

	public void setProductDetails(int productId) {
		ProductController productController = new ProductController(this);
		Product oneProduct = productController.getProductByProductId(productId);
		ImageView img = (ImageView) findViewById(R.id.imageView_productView);
		TextView txtProduct = (TextView) findViewById(R.id.textView_productName);
		TextView txtProductDetails = (TextView) findViewById(R.id.textView_description);
		TextView txtHead1 = (TextView) findViewById(R.id.textView_heading1);
		TextView txtHead2 = (TextView) findViewById(R.id.textView_heading2);
		// The image name is resolved as a raw resource of this package, so an image "abc" becomes
		// raw/abc; getIdentifier returns 0 when no such resource exists.
		img.setImageResource(getResources().getIdentifier(
				"raw/" + oneProduct.getImage(), "raw", getPackageName()));
		txtProduct.setText(oneProduct.getName());
		txtProductDetails.setText(oneProduct.getDescription());
		txtHead1.setText(oneProduct.getHeading1());
		txtHead2.setText(oneProduct.getHeading2());
		PRODUCT_WEB_URL = oneProduct.getProductWebURL();
		// The player is made visible and initialized only for products that have a video;
		// otherwise the view keeps the visibility set in the layout.
		if (oneProduct.isVideoAvailable()) {
			VIDEO_ID = oneProduct.getVideoId();
			youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtubeplayerview);
			youTubePlayerView.setVisibility(View.VISIBLE);
			youTubePlayerView.initialize(API_KEY, this);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult result) {
		// Shows a fixed message and does not inspect the result.
		Toast.makeText(getApplicationContext(), "onInitializationFailure()",
				Toast.LENGTH_LONG).show();

	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {

		// When the player has restored its own saved state, cueing is skipped so the restored
		// video is kept.
		if (!wasRestored) {
			player.cueVideo(VIDEO_ID);
			player.setShowFullscreenButton(true);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// The rate and like items open URIs read from string resources.
		case R.id.action_rate_us:
			Intent intenRateUs = new Intent(Intent.ACTION_VIEW, Uri.parse(this
					.getResources().getString(R.string.rate_us)));
			startActivity(intenRateUs);
			return true;
		case R.id.action_like_us:
			Intent intentLikeUs = new Intent(Intent.ACTION_VIEW, Uri.parse(this
					.getResources().getString(R.string.like_us)));
			startActivity(intentLikeUs);
			return true;
		// Sends a plain-text message followed by the app link through a chooser.
		case R.id.action_share:
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			String linkSent = "Hey... Try this Top Games Market app and download all best android games";
			String link = "https://play.google.com/store/apps/details?id=com.market.sto.app";
			shareIntent.putExtra(Intent.EXTRA_TEXT, linkSent + "\n" + link);
			startActivity(Intent.createChooser(shareIntent, "Share via"));
			return true;
		case R.id.action_gift:
			Intent intentGift = new Intent(this, GiftActivity.class);
			startActivity(intentGift);
			return true;
		case R.id.action_about:
			Intent about = new Intent(this, AboutActivity.class);
			startActivity(about);
			return true;
		default:
			// Menu ids not handled above go to the superclass.
			return super.onOptionsItemSelected(item);
		}
	}
}
