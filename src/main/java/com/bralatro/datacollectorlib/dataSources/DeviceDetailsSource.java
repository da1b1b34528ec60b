/*
 * Builds a DeviceDetailsModel snapshot of the handset, combining several sources. Build and OS
 * fields come from android.os.Build and the os.version system property. Subscriber, device and SIM
 * identifiers come from BralatroTelephonyManager, the SIM operator code is split into MCC and MNC,
 * and language and locale come from the default Locale. Each call to getDeviceDetailsSnapshot
 * creates a fresh model; the only state held is the context used to reach the telephony manager.
 */
package com.bralatro.datacollectorlib.dataSources;

import android.content.Context;
import android.os.Build;

import com.bralatro.datacollectorlib.model.DeviceDetailsModel;
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;

import java.util.Locale;

import speedtest.ui2.Intrinsics;

import nk.NumberParsing;

public final class DeviceDetailsSource {

	private final Context mContext;
	
	public DeviceDetailsSource(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		mContext = context;
	}

	public final DeviceDetailsModel getDeviceDetailsSnapshot() {
		BralatroTelephonyManager telephonyManager = BralatroTelephonyManager
				.getInstance(mContext);
		DeviceDetailsModel mDeviceDetailsModel = new DeviceDetailsModel();

		mDeviceDetailsModel.setHandsetManufacturer(Build.MANUFACTURER);
		mDeviceDetailsModel.setHandsetModel(Build.MODEL);
		mDeviceDetailsModel.setKernelVersion(System.getProperty("os.version"));
		mDeviceDetailsModel.setBuildNumber(Build.DISPLAY);
		mDeviceDetailsModel.setOsVersion(Build.VERSION.RELEASE);

		// If any identifier read throws, the exception is dropped and the later reads in this
		// block are skipped, but the snapshot is still filled in and returned.
		try {
			mDeviceDetailsModel.setImsi(telephonyManager.getSubscriberId());

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				mDeviceDetailsModel.setImei(telephonyManager.getImei());
			} else {
				mDeviceDetailsModel.setImei(telephonyManager.getDeviceId());
			}

			mDeviceDetailsModel.setSimSerial(telephonyManager.getSimSerialNumber());
		} catch (Exception ignored) {
		}

		String simOperator = telephonyManager.getSimOperator(mContext);

		// The first three characters become the MCC and the rest the MNC, so "310260" gives 310
		// and 260. A string of three characters or fewer sets neither.
		if (simOperator != null && simOperator.length() > 3) {
			String mcc = simOperator.substring(0, 3);
			mDeviceDetailsModel.setSimMcc(NumberParsing.parseInt(mcc));

			String mnc = simOperator.substring(3);
			mDeviceDetailsModel.setSimMnc(NumberParsing.parseInt(mnc));
		}

		mDeviceDetailsModel.setLanguage(Locale.getDefault().getLanguage());
		// Language and country are joined with an underscore, for example "en_US".
		mDeviceDetailsModel.setLocale(Locale.getDefault().getLanguage() + "_"+ Locale.getDefault().getCountry());

		return mDeviceDetailsModel;
	}
	
}
