/*
 * Shows the about screen together with the shared options menu, with its own About entry hidden. A
 * menu choice either shares a resource text through a chooser, opens a resource URI with
 * ACTION_VIEW, or starts the about or gift screen.
 */
package com.cybenia.best.zndtop.devosol;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle saveInst) {
		super.onCreate(saveInst);
		setContentView(R.layout.activity_about);
		getActionBar();
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {		
		// Hiding the item after the menu is inflated keeps the about screen from offering to open
		// another copy of itself.
		menu.findItem(R.id.action_about).setVisible(false);	
		super.onPrepareOptionsMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = true;
        // Listed items return true; any other id, such as the home button, goes to the superclass,
        // and its result is returned.
        switch (item.getItemId()) {
           
            case R.id.action_share:
            	 Intent shareIntent = new Intent(Intent.ACTION_SEND);
                 shareIntent.setType("text/plain");
                 shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share));
                 startActivity(Intent.createChooser(shareIntent, "Share"));
                 break;
            	
            case R.id.action_like_us:
            	// The string resource is parsed as a URI, so it must hold a full URI that some
            	// installed app can view; otherwise startActivity throws
            	// ActivityNotFoundException.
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
}
