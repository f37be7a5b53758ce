package com.cybenia.best.zndtop.devosol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as on a fresh install, lets the first-launch load finish and prints the main
 * screen. Not a test: the test run leaves it out; start it with mvn -B -q test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws InterruptedException {
		System.out.print(Launch.screen(Launch.main()));
	}
}
