package com.common.util;

import android.app.*;
import com.hr.utils.*;

/**
 * 退出前的清理
 */
public final class ExitHelper {
	public static void onExit(Activity activity) {
		if (activity instanceof ActivityGroup) {
			((ActivityGroup) activity).getLocalActivityManager().removeAllActivities();
		}
		ActivityGroupHolder.activityGroup = null;
		ActivityGroupHolder.currentGroup = null;
	}
}
