package com.hr.ui;

import android.app.Activity;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The host's part: Robolectric's getParent() gives null; this gives the real parent. */
@Implements(Activity.class)
public class ParentShadow extends ShadowActivity {
	@RealObject
	Activity activity;

	@Implementation
	protected Activity getParent() {
		return ReflectionHelpers.getField(activity, "mParent");
	}
}
