/*
 * Loads a properties file from the classpath, decodes it as UTF-8, and returns its entries as a
 * plain string map; MailUtil reads its SMTP settings through it.
 */
package com.talrario.biz.lhk.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads a properties file from the classpath.
 */
public final class ConfigUtil {

	private ConfigUtil() {
	}

	/**
	 * The entries of a classpath properties file (e.g. "mail/mail.properties"), read as UTF-8.
	 */
	public static Map<String, String> getPropertiesValue(String resource) throws IOException {
		InputStream in = ConfigUtil.class.getClassLoader().getResourceAsStream(resource);
		// getResourceAsStream returns null for an absent resource, so the code fails here with
		// FileNotFoundException rather than wrapping null in a reader.
		if (in == null) {
			throw new FileNotFoundException("classpath:" + resource);
		}
		Properties properties = new Properties();
		// Closing the reader also closes the stream it wraps.
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
		Map<String, String> map = new HashMap<String, String>();
		for (String name : properties.stringPropertyNames()) {
			map.put(name, properties.getProperty(name));
		}
		return map;
	}
}
