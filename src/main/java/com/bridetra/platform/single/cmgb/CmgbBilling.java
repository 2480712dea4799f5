/*
 * Runs one carrier billing payment for a PayOrder. startPay reads the order and channel settings
 * from an Intent, stamps a random 15-character order number, and posts a plain order record to the
 * server when online. It then records the order with the statistics reporter and calls
 * GameInterface.doBilling with a result listener bound to this instance. onPaySuccess and
 * onPayFailed read the same stored order and channel data, so they depend on startPay having run
 * first. initSdk must run before a successful payment, because onPaySuccess reads the PHONE_MNC
 * value that initSdk sets.
 */
package com.bridetra.platform.single.cmgb;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.bridetra.platform.single.core.GameConfig;
import com.bridetra.platform.single.core.SdkContext;
import com.bridetra.platform.single.item.DKCMGBData;
import com.bridetra.platform.single.item.DKOrderInfoData;
import com.bridetra.platform.single.item.DKOrderPayChannelData;
import com.bridetra.platform.single.item.DKOrderStatus;
import com.bridetra.platform.single.net.HttpRequester;
import com.bridetra.platform.single.net.NetworkChecker;
import com.bridetra.platform.single.order.PayOrder;
import com.bridetra.platform.single.protocol.RequestBuilder;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.stats.StatisticsReporter;
import com.bridetra.platform.single.util.CommonUtil;
import com.bridetra.platform.single.util.Logger;
import com.bridetra.platform.single.util.RandomStrings;
import com.bridetra.platform.single.util.StringResources;
import com.bridetra.platform.single.view.channel.ChannelViewData;
import com.lylib.OBilling;

public class CmgbBilling {
    /**
     * Single shared instance holding the current order, so only one payment is tracked at a time.
     */
    private static CmgbBilling instance;
    /**
     * getInstance overwrites this on every call, so all methods use the most recently passed
     * Activity.
     */
    static Activity activity;
    private DKCMGBData cmgbData;
    Logger logger = Logger.getLogger(CmgbBilling.class.getSimpleName());

    private PayOrder order;
    /**
     * Created once per instance and passed to every doBilling call.
     */
    private GameInterface.IPayCallback payCallback = new PayCallbackImpl(this);

    private CmgbBilling(Activity activity) {
        // getInstance assigns the static activity before constructing, so on that path this check
        // never changes it.
        if (CmgbBilling.activity == null) {
            CmgbBilling.activity = activity;
        }
    }

    public static CmgbBilling getInstance(Activity activity) {
        CmgbBilling.activity = activity;
        if (instance == null) {
            instance = new CmgbBilling(activity);
        }
        return instance;
    }

    /**
     * The success path sends the encrypted request and order creation sends the plain one. Both
     * take the same order fields plus an empty string in the fifth position. The null last
     * argument means no response handler is given, so the result of the post is never read here.
     */
    private void postOrder(String orderId, boolean isOrderSucess) {
        String requestData = null;
        if (isOrderSucess) {
            requestData = RequestBuilder.getInstance().buildEncryptedOrderRequest(order.productName, orderId, order.getPrice(), order.productId, "", order.userId, order.extraInfo);
        } else {
            requestData = RequestBuilder.getInstance().buildOrderRequest(order.productName, orderId, order.getPrice(), order.productId, "", order.userId, order.extraInfo);
        }
        HttpRequester.getInstance().post("http://gamesdk.m.bridetra.com/standalone/makeOrder", 3, requestData, null);
    }

    /**
     * Picks the doBilling form from cmgbData. A non-repeated item uses the sms flag with repeat
     * false. A repeated item with propsType 1, 2 or 4 uses the int form, passing 2 and the
     * propsType; for example propsType 4 gives doBilling(activity, 2, 4, index, cpParam,
     * callback). Any other repeated item uses the flag form with repeat true.
     * OBilling.startBilling runs right before doBilling in every branch.
     */
    private void startBilling() {
        int propsType = cmgbData.getPropsType();
        if (!cmgbData.isRepeated()) {
            OBilling.startBilling(activity);
            GameInterface.doBilling(activity, cmgbData.isUseSms(), false, cmgbData.getBillingIndex(),cmgbData.getCpParam(), payCallback);
        } else {
            if (2 == propsType || 1 == propsType || 4 == propsType) {
                OBilling.startBilling(activity);
                GameInterface.doBilling(activity, 2, propsType,cmgbData.getBillingIndex(), cmgbData.getCpParam(), payCallback);
            } else {
                OBilling.startBilling(activity);
                GameInterface.doBilling(activity, cmgbData.isUseSms(), cmgbData.isRepeated(),cmgbData.getBillingIndex(), cmgbData.getCpParam(), payCallback);
            }
        }
    }

    final void onPaySuccess() {
        // Without a network the success record is skipped, and nothing here retries it.
        if (NetworkChecker.isNetworkAvailable()) {
            postOrder(order.orderId, true);
        }

        // One session key is shared by the game_base and pay events so they can be matched.
        String eventKey = CommonUtil.generateSessionId();
        if (GameConfig.getInstance().isGameBaseEnabled()) {
            StatisticsReporter.getInstance(activity).reportEvent(eventKey, "game_base", order.getPrice(), false);

        }
        StatisticsReporter.getInstance(activity).reportPayEvent(eventKey, DKSingleSDKSettings.PHONE_MNC, order.productName, order.getPrice(),
                false);

        DKOrderInfoData dkOrderInfoData = new DKOrderInfoData();
        dkOrderInfoData.setDkOrderPayChannel(DKOrderPayChannelData.DK_ORDER_CHANNEL_CM_GB);
        dkOrderInfoData.setDkOrderPrice(order.getPrice());
        dkOrderInfoData.setDkOrderProductId(order.productId);
        dkOrderInfoData.setDkOrderId(order.orderId);
        dkOrderInfoData.setDkOrderStatus(DKOrderStatus.DK_ORDER_STATUS_SUCCESS);
        // Result code 3010 with success status goes to the game callback before the game context's
        // activity is finished.
        SdkContext.getInstance().getGameContext().getCallback()
                .onOrderResult(3010,
                        dkOrderInfoData);
        SdkContext.getInstance().getGameContext().getActivity().finish();
    }

    /**
     * Unlike the success path, this sends no server post and no statistics. It reports code 3011
     * with fail status, shows a localized toast on the static activity, then finishes the game
     * context's activity.
     */
    public void onPayFailed() {
        DKOrderInfoData dkOrderInfoData = new DKOrderInfoData();
        dkOrderInfoData.setDkOrderPayChannel(DKOrderPayChannelData.DK_ORDER_CHANNEL_CM_GB);
        dkOrderInfoData.setDkOrderStatus(DKOrderStatus.DK_ORDER_STATUS_FAIL);
        dkOrderInfoData.setDkOrderId(order.orderId);
        dkOrderInfoData.setDkOrderPrice(order.getPrice());
        dkOrderInfoData.setDkOrderProductId(order.productId);
        SdkContext.getInstance().getGameContext().getCallback()
                .onOrderResult(3011,
                        dkOrderInfoData);
        Toast.makeText(activity, StringResources.getString(activity, "dk_payment_order_failed"), Toast.LENGTH_LONG).show();
        SdkContext.getInstance().getGameContext().getActivity().finish();
    }

    public void startPay(Object... params) {
        // params[0] must be an Intent carrying a serialized PayOrder under "order" and a
        // ChannelViewData under "channel_view_value"; if either is missing, this fails before
        // billing starts.
        Intent i = (Intent) params[0];
        order = (PayOrder)i.getSerializableExtra("order");
        ChannelViewData channel = (ChannelViewData) i.getSerializableExtra("channel_view_value");
        cmgbData = channel.getCmgbData();
        // The same generated number becomes the order number and the id in the server request.
        String tmOrderId = RandomStrings.generate(15);
        order.setOrderNumber(tmOrderId);
        order.setChannelCode("gb_sdk");
        if (NetworkChecker.isNetworkAvailable()) {
            postOrder(tmOrderId, false);
        }
        StatisticsReporter.getInstance(activity).recordOrder(order);
        startBilling();
    }

    // do init data when start
    public void initSdk(String... params) {
        try {
            // Only exactly three params with a non-null first value use the five-argument
            // initializer, with two nulls for the last arguments. Every other shape, including
            // null params, uses the plain form.
            if (params == null || params.length != 3) {
                GameInterface.initializeApp(activity);
                OBilling.init(activity);
            } else {
                if (params[0] != null) {
                    GameInterface.initializeApp(activity, params[0], params[1], params[2], null, null);
                    OBilling.init(activity);
                } else {
                    GameInterface.initializeApp(activity);
                    OBilling.init(activity);
                }
            }
        } catch (Exception e) {
        }
        // Set whether or not initialization threw, since the catch absorbs every exception.
        DKSingleSDKSettings.GAMEBASE_SDK_INIT_IS_OK = true;
        // getSimOperator gives the MCC+MNC string that onPaySuccess passes to the pay statistics.
        DKSingleSDKSettings.PHONE_MNC = ((TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE)).getSimOperator();
    }

}
