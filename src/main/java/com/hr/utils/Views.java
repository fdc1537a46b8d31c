/*
 * Factories that build plain widgets in code: column stacks the given views vertically in the
 * order given, and text, button and input set the text, click listener or hint.
 */
package com.hr.utils;

import android.content.*;
import android.view.*;
import android.widget.*;

public class Views {
	public static LinearLayout column(Context context, View... views) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (View view : views) {
			layout.addView(view);
		}
		return layout;
	}

	public static TextView text(Context context, CharSequence text) {
		TextView view = new TextView(context);
		view.setText(text);
		return view;
	}

	/**
	 * text is a string resource id, not a literal.
	 */
	public static Button button(Context context, int text, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(listener);
		return button;
	}

	public static EditText input(Context context, int hint) {
		EditText input = new EditText(context);
		input.setHint(hint);
		return input;
	}
}
