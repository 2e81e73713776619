/*
 * Loads and saves where the gateway is, using the private preferences file "shconfig". getShConfig
 * starts from the field initializers and replaces each value that has a stored key, so a key never
 * written keeps its default. editShConfig writes all four values back together.
 */
package com.obmetra.main.datas;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the home gateway is: host, port, gate and host id, kept in SharedPreferences. No field is
 * ever null.
 */
public class ShConfig {
	private static final String PREFS = "shconfig";

	public String host = "127.0.0.1";
	public int port = 8899;
	public String hostid = "";
	public String gate = "";

	public static ShConfig getShConfig(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		ShConfig config = new ShConfig();
		config.host = sp.getString("host", config.host);
		config.port = sp.getInt("port", config.port);
		config.hostid = sp.getString("hostid", config.hostid);
		config.gate = sp.getString("gate", config.gate);
		return config;
	}

	public static void editShConfig(ShConfig config, Context context) {
		// commit writes synchronously and returns whether the write succeeded, but that result is
		// ignored here.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("host", config.host)
				.putInt("port", config.port)
				.putString("hostid", config.hostid)
				.putString("gate", config.gate)
				.commit();
	}
}
