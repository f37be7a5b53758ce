package com.cybenia.best.zndtop.devosol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Starts screens as Android starts them, waits for MainActivity's one-time load, reads views. */
final class Launch {
	private Launch() {
	}

	/** Starts MainActivity and runs the main thread until the data flag is set. */
	static MainActivity main() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class)
				.setup().get();
		long deadline = System.currentTimeMillis() + 20000;
		while (!activity.getSharedPreferences("DataUpdater", Context.MODE_PRIVATE).getBoolean(
				"isDataupdated", false)) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("the first-launch load did not finish");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	/** Starts the activity that the given screen asked for last, with the intent it sent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The main screen as text: each header's sequence and name, then its tiles' names. */
	static String screen(MainActivity main) {
		ViewGroup root = (ViewGroup) main.findViewById(R.id.rootLayout);
		StringBuilder screen = new StringBuilder();
		for (int i = 0; i < root.getChildCount(); i++) {
			ViewGroup category = (ViewGroup) root.getChildAt(i);
			screen.append(text(category, R.id.textView_categorySequence))
					.append(". ")
					.append(text(category, R.id.textView_categoryName))
					.append('\n');
			ViewGroup tiles = (ViewGroup) category.findViewById(R.id.child);
			for (int t = 0; t < tiles.getChildCount(); t++) {
				screen.append("    ")
						.append(text((ViewGroup) tiles.getChildAt(t),
								R.id.textView_productName)).append('\n');
			}
		}
		return screen.toString();
	}

	static CharSequence text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText();
	}

	/** The first view of the given type under root, depth first, or null. */
	static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				T found = find(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
