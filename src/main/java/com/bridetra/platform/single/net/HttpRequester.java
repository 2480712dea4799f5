/*
 * Posts a UTF-8 body on a new thread, trying up to retries times; the first 200 reply is read
 * whole and sent as one String to the handler with what 200.
 */
package com.bridetra.platform.single.net;

import android.os.Handler;
import java.net.*;
import java.util.Scanner;

public class HttpRequester {
	private static final HttpRequester instance = new HttpRequester();

	public static HttpRequester getInstance() {
		return instance;
	}

	public void post(String url, int retries, String body, Handler handler) {
		new Thread(() -> {
			// A non-200 reply or any exception moves straight on to the next try; zero or negative
			// retries sends nothing, and after the last failure the handler gets no message.
			for (int i = 0; i < retries; i++) {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setDoOutput(true);
					connection.getOutputStream().write(body.getBytes("UTF-8"));
					if (connection.getResponseCode() == 200) {
						if (handler != null) {
							handler.obtainMessage(200, new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()).sendToTarget();
						}
						return;
					}
				} catch (Exception e) {
				}
			}
		}).start();
	}
}
