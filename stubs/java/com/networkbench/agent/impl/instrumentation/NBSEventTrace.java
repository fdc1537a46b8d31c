package com.networkbench.agent.impl.instrumentation;

import android.view.*;

/** Stand-in for a monitoring agent's click tracing, which no registry serves: it records nothing. */
public class NBSEventTrace {
	public static void onClickEvent(View view) {
	}
}
