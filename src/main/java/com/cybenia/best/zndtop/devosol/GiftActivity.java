/*
 * Shows the gift screen with the same options menu as the other screens, minus its own Gift entry.
 * Share, like us and rate us hand a resource string to another app, while about and gift start the
 * matching activity.
 */
package com.cybenia.best.zndtop.devosol;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class GiftActivity extends Activity {

	@Override
	public void onCreate(Bundle saveInst) {
		super.onCreate(saveInst);
		setContentView(R.layout.activity_gift);
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {		
		// The item is hidden after inflation so the gift screen cannot launch a second copy of
		// itself from the menu.
		menu.findItem(R.id.action_gift).setVisible(false);	
		super.onPrepareOptionsMenu(menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled = true;
        // Returns true for every listed item; unknown ids fall through to the superclass result.
        switch (item.getItemId()) {
           
            case R.id.action_share:
            	 // ACTION_SEND with type text/plain lets any text-sharing app receive the share
            	 // string; the chooser is titled Share.
            	 Intent shareIntent = new Intent(Intent.ACTION_SEND);
                 shareIntent.setType("text/plain");
                 shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share));
                 startActivity(Intent.createChooser(shareIntent, "Share"));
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
}
