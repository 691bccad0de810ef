package com.talrario.biz.lhk.message;

import com.talrario.biz.lhk.utils.ConfigUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends SMS through the gateway at "sms.url" of config.properties (a system property of the same
 * name overrides it). The gateway takes a form post of mobile and content and answers 200 when it
 * accepts the message.
 */
public final class MessageManage {

	private static final Logger LOGGER = LoggerFactory.getLogger(MessageManage.class);

	private static final String URL_KEY = "sms.url";

	private MessageManage() {
	}

	/**
	 * Posts one SMS; true when the gateway accepted it, false when it refused it or could not be reached.
	 */
	public static Boolean sendMessage(String mobile, String content) {
		try {
			// A -Dsms.url system property wins over config.properties.
			String address = System.getProperty(URL_KEY);
			if (address == null) {
				address = ConfigUtil.getPropertiesValue("config.properties").get(URL_KEY);
			}
			// String.valueOf turns a null argument into the text "null". URL encoding keeps & and
			// = in the content from splitting the form fields.
			byte[] body = ("mobile=" + URLEncoder.encode(String.valueOf(mobile), "UTF-8")
					+ "&content=" + URLEncoder.encode(String.valueOf(content), "UTF-8")).getBytes(StandardCharsets.UTF_8);
			HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
			// 3 s to connect and 10 s to read. A timeout is an IOException, so the call returns
			// false.
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body);
			}
			int code = conn.getResponseCode();
			// For 4xx and 5xx the body is on the error stream, which may be null; it is then read
			// as empty.
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			conn.disconnect();
			// Only 200 counts as accepted; any other success code, such as 204, is logged as a
			// refusal.
			if (code != HttpURLConnection.HTTP_OK) {
				LOGGER.warn("SMS gateway refused " + mobile + ": " + code + " " + answer);
				return false;
			}
			return true;
		} catch (IOException e) {
			LOGGER.error("SMS gateway not reachable: " + e, e);
			return false;
		}
	}
}
