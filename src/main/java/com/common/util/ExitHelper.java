/*
 * Removes every child activity when the exiting activity is an ActivityGroup, then clears both
 * static group references in ActivityGroupHolder.
 */
package com.common.util;

import android.app.*;
import com.hr.utils.*;

public class ExitHelper {
	public static void onExit(Activity activity) {
		if (activity instanceof ActivityGroup) {
			((ActivityGroup) activity).getLocalActivityManager().removeAllActivities();
		}
		ActivityGroupHolder.activityGroup = null;
		ActivityGroupHolder.currentGroup = null;
	}
}
