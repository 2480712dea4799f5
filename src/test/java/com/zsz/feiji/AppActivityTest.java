/*
 * Robolectric tests that drive AppActivity through JniTestHelper and check what comes out: calls
 * logged under the "engine" tag, toasts, dialogs, finishing activities and the dk_statistics
 * preferences. setUp starts a fresh AppActivity before each test, which registers the order
 * callback. The GameInterface shown here answers each doBilling with code 2, not success, one
 * second later.
 */
package com.zsz.feiji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.*;
import android.util.Base64;
import cn.cmgame.billing.api.GameInterface;
import com.bridetra.platform.single.cmgb.*;
import com.bridetra.platform.single.net.HttpRequester;
import com.bridetra.platform.single.protocol.RequestBuilder;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.obdato.jni.JniTestHelper;
import com.sun.net.httpserver.*;
import com.zsz.filter.SensitivewordFilter;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(AppActivity.class);
	}

	/**
	 * Shared with Start: Pay(3, 600, "gold", 1) followed by idling the main looper makes
	 * AppActivity start CmgbPayActivity, and that intent is then built into a live
	 * CmgbPayActivity, whose onCreate begins billing.
	 */
	static CmgbPayActivity pay() {
		JniTestHelper.Pay(3, 600, "gold", 1);
		ShadowLooper.idleMainLooper();
		return Robolectric.buildActivity(CmgbPayActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
	}

	/**
	 * Joins every "engine" log message with a trailing semicolon, so one assert covers the whole
	 * call order.
	 */
	private static String engine() {
		String calls = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
			calls += item.msg + ";";
		}
		return calls;
	}

	/**
	 * Polls for about five seconds, 100 tries 50 ms apart, idling the main looper so worker-thread
	 * messages get delivered; on timeout it just returns and the next assert fails.
	 */
	private static void await(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void unpaidItemEndsInPayF() {
		CmgbPayActivity pay = pay();
		// One second of looper time lets doBilling's delayed failure answer fire.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("PayF;", engine());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(pay.isFinishing());
		assertTrue(pay.getSharedPreferences("dk_statistics", 0).getAll().containsValue("3,gold,600"));
	}

	@Test
	public void paidItemEndsInPayS() throws Exception {
		CmgbPayActivity pay = pay();
		// payCallback is private, so reflection reaches it to report success at once instead of
		// waiting for doBilling.
		Field callback = CmgbBilling.class.getDeclaredField("payCallback");
		callback.setAccessible(true);
		((GameInterface.IPayCallback) callback.get(CmgbBilling.getInstance(pay))).onResult(GameInterface.BILLING_RESULT_SUCCESS, "003", null);
		assertEquals("PayS;", engine());
		assertTrue(pay.isFinishing());
		String events = pay.getSharedPreferences("dk_statistics", 0).getAll().keySet().toString();
		assertTrue(events.contains("_game_base") && events.contains("_pay"));
	}

	@Test
	public void payCallBackStatesReachEngine() {
		// Pins the pay-state mapping: 2 gives PayS, 3 and 7 give PayF, 4 and 5 give PayC.
		for (int states : new int[] {2, 3, 4, 5, 7}) {
			JniTestHelper.PayCallBack(states);
		}
		assertEquals("PayS;PayF;PayC;PayC;PayF;", engine());
	}

	@Test
	public void exitTipOkExits() {
		JniTestHelper.ExitTip();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("exitApp;", engine());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void strFilterFindsListedWords() {
		assertEquals("[赌博]", JniTestHelper.strFilter("这里有赌博机"));
		assertEquals("0", JniTestHelper.strFilter("干净的话"));
		assertEquals("[赌博机]", new SensitivewordFilter(activity).getSensitiveWord("有赌博机", 2).toString());
	}

	@Test
	public void httpPostsReachServer() throws Exception {
		int[] calls = {0};
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Odd requests get 200 and even ones 500, and each reply echoes the request body,
			// which fixes the outcomes below: request 1 succeeds with {}.
			exchange.sendResponseHeaders(++calls[0] % 2 == 0 ? 500 : 200, 0);
			exchange.getRequestBody().transferTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		JniTestHelper.zsz_Http("rank", url, "{}".getBytes());
		await(() -> !engine().isEmpty());
		String[] reply = new String[1];
		// Request 2 gets 500 and HttpRequester retries at once; request 3 succeeds and hands "ok"
		// to this handler.
		HttpRequester.getInstance().post(url, 5, "ok", new Handler(Looper.getMainLooper(), msg -> (reply[0] = (String) msg.obj) != null));
		await(() -> reply[0] != null);
		// Request 4 gets 500, so the engine callback comes without a body; four requests in all
		// show that zsz_Http made no retry.
		JniTestHelper.zsz_Http("rank", url, "{}".getBytes());
		await(() -> engine().endsWith("k;"));
		assertEquals("zszHttpCallBack rank {};zszHttpCallBack rank;", engine());
		assertEquals("ok", reply[0]);
		assertEquals(4, calls[0]);
	}

	@Test
	public void encryptedOrderDecryptsToPlain() throws Exception {
		RequestBuilder builder = RequestBuilder.getInstance();
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DKSingleSDKSettings.ORDER_KEY.getBytes(), "AES"));
		// Decrypting with the same transformation and ORDER_KEY must return exactly the plain
		// request.
		byte[] plain = cipher.doFinal(Base64.decode(builder.buildEncryptedOrderRequest("gold", "o1", 600, "3", "", "7", null), 0));
		assertEquals(builder.buildOrderRequest("gold", "o1", 600, "3", "", "7", null), new String(plain, "UTF-8"));
	}

	@Test
	public void loginSetsUserId() {
		// Once the queued message runs, mUserID must be non-zero and passed once to the engine
		// through setUserID.
		JniTestHelper.loginXiaoMi();
		ShadowLooper.idleMainLooper();
		assertNotEquals(0, AppActivity.mUserID);
		assertEquals("setUserID " + AppActivity.mUserID + ";", engine());
	}

	@Test
	public void checkInternetFollowsNetwork() {
		// The default network must count as connected; with no active network info, checkInternet
		// must turn false.
		assertTrue(JniTestHelper.checkInternet());
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(JniTestHelper.checkInternet());
	}
}
