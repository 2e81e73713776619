package com.obmetra.main.datas;

import android.app.Application;
import android.os.Handler;

/**
 * The application: holds the gateway settings and the one ShService that talks to the gateway.
 */
public class ShApplication extends Application {

	public ShConfig config;
	private ShService mShService;

	@Override
	public void onCreate() {
		super.onCreate();
		config = ShConfig.getShConfig(this);
		mShService = new ShService();
		mShService.setIpPortGate(config.host, config.port, config.gate);
	}

	public ShService getShService() {
		return mShService;
	}

	public void set_activity_handler(Handler handler) {
		mShService.set_activity_handler(handler);
	}
}
