/*
 * Serializes order fields into a JSON object string; the encrypted form AES-encrypts that same
 * string under ORDER_KEY and Base64-encodes the result as one line, so decrypting it gives back
 * the plain form.
 */
package com.bridetra.platform.single.protocol;

import android.util.Base64;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import org.json.JSONObject;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RequestBuilder {
	private static final RequestBuilder instance = new RequestBuilder();

	public static RequestBuilder getInstance() {
		return instance;
	}

	public String buildOrderRequest(String productName, String orderId, int price, String productId, String productDesc, String userId, String extraInfo) {
		try {
			// JSONObject.put with a null value removes the key, so a null argument such as
			// extraInfo leaves that field out instead of writing null.
			return new JSONObject().put("productName", productName).put("orderId", orderId).put("price", price).put("productId", productId)
					.put("productDesc", productDesc).put("userId", userId).put("extraInfo", extraInfo).toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String buildEncryptedOrderRequest(String productName, String orderId, int price, String productId, String productDesc, String userId, String extraInfo) {
		try {
			Cipher cipher = Cipher.getInstance("AES");
			// ORDER_KEY's 16 UTF-8 bytes make an AES-128 key; the plain "AES" transformation
			// leaves mode and padding to the provider's default.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DKSingleSDKSettings.ORDER_KEY.getBytes("UTF-8"), "AES"));
			String request = buildOrderRequest(productName, orderId, price, productId, productDesc, userId, extraInfo);
			return Base64.encodeToString(cipher.doFinal(request.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
