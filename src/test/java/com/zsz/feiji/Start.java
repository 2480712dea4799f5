/*
 * Manual run with no assertions: sends the log to standard output, prints checkInternet and the
 * strFilter result for the text system property, then makes one purchase and advances a second so
 * its result arrives.
 */
package com.zsz.feiji;

import com.obdato.jni.JniTestHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		ShadowLog.stream = System.out;
		Robolectric.setupActivity(AppActivity.class);
		System.out.println("checkInternet " + JniTestHelper.checkInternet() + ", strFilter " + JniTestHelper.strFilter(System.getProperty("text", "")));
		AppActivityTest.pay();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}
}
