/*
 * Runs with native graphics, so drawing the decor view into a bitmap gives real pixels.
 */
package com.hr.ui;

import android.graphics.*;
import android.view.View;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app, writes target/screen.png and prints the texts shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws Exception {
		View root = App.start().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target folder must already exist.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
		// find only walks the tree here: printf returns its stream and never null, so the
		// predicate prints each visible TextView, is always false, and every TextView gets
		// visited.
		App.find(root, v -> v instanceof TextView && v.getGlobalVisibleRect(new Rect()) && System.out.printf("%s%n", ((TextView) v).getText()) == null);
	}
}
