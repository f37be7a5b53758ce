/*
 * Launch screen that lists the product categories and loads the data set on first run. onCreate
 * checks a SharedPreferences flag. When the flag is unset, ApplicationDataManager copies the two
 * spreadsheets from assets to external storage, parses them and inserts them into SQLite off the
 * UI thread, then sets the flag and draws the list. Later launches go straight to
 * showAllCategories. An interstitial ad is requested at start and shown as soon as it loads, and
 * each category header opens ProductListActivity for that category.
 */
package com.cybenia.best.zndtop.devosol;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syneza.controller.CategoryController;
import com.syneza.controller.DatabaseController;
import com.syneza.controller.FileController;
import com.syneza.model.Product;
import com.syneza.model.ProductCategory;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Holds the DataUpdater preferences; the isDataupdated key is written true only in
	 * onPostExecute.
	 */
	private SharedPreferences prefUpdater;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		getActionBar();
		prefUpdater = getSharedPreferences("DataUpdater", MODE_PRIVATE);
		boolean isdataUpdated = prefUpdater.getBoolean("isDataupdated", false);
		// The flag defaults to false, so a fresh install or cleared data runs the loader. In that
		// case showAllCategories is called from onPostExecute instead of here, once the tables are
		// filled.
		if (!isdataUpdated) {
			new ApplicationDataManager().execute();
		} else {
			showAllCategories();
		}

		// Interstitial Ads Code
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the Ad Listener
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// Showing the ad from onAdLoaded makes it appear the moment loading finishes,
				// whatever the user is doing on this screen.
				displayInterstitial();

			}

		});

	}

	// Invoke displayInterstitial() when you are ready to display an
	// interstitial.
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = true;
        switch (item.getItemId()) {

            case R.id.action_share:
            	Intent shareIntent = new Intent(Intent.ACTION_SEND);
   			    shareIntent.setType("text/plain");   			   			
   			    String linkSent="Hey... Try this Top Apps Market app and download all best android games";
   			    String link = "https://play.google.com/store/apps/details?id=com.example.catalog";
   			    // The chooser gets the message and link joined by a newline, not the share string
   			    // resource the other screens use.
   			    shareIntent.putExtra(Intent.EXTRA_TEXT, linkSent+"\n"+link);
   			    startActivity(Intent.createChooser(shareIntent, "Share via"));
                 break;
            	
            case R.id.action_like_us:
            	Intent intentLikeUs = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.like_us)));
                startActivity(intentLikeUs);
                break;
            case R.id.action_rate_us:
            	Intent intenRateUs = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.rate_us)));
                startActivity(intenRateUs);
                break;            	
            case R.id.action_about:
            	 Intent intent = new Intent(this, AboutActivity.class);
                 startActivity(intent);
                 break;
            case R.id.action_gift:
            	 Intent intentGift = new Intent(this, GiftActivity.class);
                startActivity(intentGift);                    
                break;			
				
			default:
				handled = super.onOptionsItemSelected(item);
				break;
        }
        return handled;
    }

	public void showAllCategories() {

		// Each category gets its own MyCategoryView, which builds its product tiles from
		// category.getProducts(). Categories with no products are created but never added to
		// rootLayout.
		ViewGroup rootLayout = (ViewGroup) findViewById(R.id.rootLayout);
		CategoryController cc = new CategoryController(this);
		List<ProductCategory> productCategories = cc.getAllProductCategory();
		for (ProductCategory category : productCategories) {
			MyCategoryView view = new MyCategoryView(this, category);
			// The header row is tagged with its category so onClick can tell which one was tapped
			// without another lookup.
			RelativeLayout rl_row_header = (RelativeLayout) view.getRootView().findViewById(R.id.row_header);
			rl_row_header.setOnClickListener(this);
			rl_row_header.setTag(category);
			if (category.getProducts().size() > 0) {
				rootLayout.addView(view);
			}
		}
		
	}

	@Override
	public void onClick(View view) {
		// Only category headers register this listener, so the tag is always a ProductCategory.
		ProductCategory cat = (ProductCategory) view.getTag();
		Intent intent = new Intent(this, ProductListActivity.class);
		intent.putExtra("categoryId", cat.getId());
		startActivity(intent);
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onBackPressed() {

		// Back asks for confirmation; only Yes finishes the activity, and No just closes the
		// dialog.
		new AlertDialog.Builder(this)
				.setTitle("Exit")
				.setMessage("Are you sure you want Exit?")
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Stop the activity
								MainActivity.this.finish();
							}
						})
				.setNegativeButton(android.R.string.no,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
	}

	/**
	 * Runs the one-time load. onPreExecute and onPostExecute run on the UI thread and
	 * doInBackground runs on a worker thread.
	 */
	private class ApplicationDataManager extends AsyncTask<Void, Void, Boolean> {
		ProgressDialog pd = null;

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(MainActivity.this);
			pd.setTitle("Configuring Application");
			pd.setMessage("Please wait...");
			// Not cancelable, so the user cannot dismiss it and reach an empty list while the
			// tables are still filling.
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected Boolean doInBackground(Void... params) {

			DatabaseController dbController = new DatabaseController(
					MainActivity.this);
			FileController fileController = new FileController(
					MainActivity.this);
			// Both files must be on external storage before parsing, because FileController reads
			// them from there by the same names. When a copy fails nothing is read or stored.
			if (!fileController.insertFileIntoSdCard("categories.xls")
					|| !fileController.insertFileIntoSdCard("products.xls")) {
				return false;
			}

			List<ProductCategory> productCategories = fileController
					.getProductCategoriesFromFile();
			List<Product> products = fileController.getProductsFromFile();

			// Categories go in before products. Both inserts skip rows whose id already exists, so
			// a load repeated after an interrupted run adds no duplicates.
			dbController
					.insertProductCategoriesIntoDatabase(productCategories);
			dbController.insertProductsIntoDatabase(products);

			return true;
		}

		@Override
		protected void onPostExecute(Boolean loaded) {

			// The flag is written only here, after both inserts, so a process killed during
			// doInBackground, or a failed copy, loads again on the next launch.
			if (loaded) {
				SharedPreferences.Editor editor = prefUpdater.edit();
				editor.putBoolean("isDataupdated", true);
				editor.commit();
			}
			showAllCategories();
			pd.dismiss();
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

	}
}
