/*
 * Loads the settings once, on first use of the class, into a shared Properties object. If reading
 * the resource fails, class initialisation fails with an IllegalStateException.
 */
package com.BribeVel.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 应用设置，读自 classpath 中的 appConfigs.properties
 */
public class MyAppConfigs {

	public static final Properties appConfigs = new Properties();

	static {
		try (InputStream in = MyAppConfigs.class.getResourceAsStream("/appConfigs.properties")) {
			appConfigs.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("appConfigs.properties", e);
		}
	}

}
