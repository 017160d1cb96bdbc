/*
 * Shows a title-less dialog from the app_end_ad layout with four app buttons and an exit label.
 * Tapping an app button opens that app's Google Play page through a view intent started from the
 * owning activity. Tapping the exit label finishes that activity.
 */
package com.pelnemex.car.remote.control.CustomDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelnemex.car.remote.control.R;

public class AppAdDialog extends Dialog implements
		android.view.View.OnClickListener {


	/**
	 * Activity that both starts the store intents and is finished on exit.
	 */
	public Activity mContext;
	public Dialog d;
	TextView txtExit;
	ImageButton btnEnglishLearn, btnDeviceInfo, btnHexaSix, btnNTS;

	public AppAdDialog(Activity mContext) {
		super(mContext);
		this.mContext = mContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.app_end_ad);

		btnNTS = findViewById(R.id.btnNTS);
		btnDeviceInfo = findViewById(R.id.btnInfo);
		btnEnglishLearn = findViewById(R.id.btnLearnEnglish);
		btnHexaSix = findViewById(R.id.btnHexaSix);
		txtExit = findViewById(R.id.txtExit);
		// One listener serves all five views, and onClick tells them apart by view id.
		txtExit.setOnClickListener(this);
		btnDeviceInfo.setOnClickListener(this);
		btnNTS.setOnClickListener(this);
		btnEnglishLearn.setOnClickListener(this);
		btnHexaSix.setOnClickListener(this);


	}

	@Override
	public void onClick(
			View v) {
		// Clicks from ids outside these cases do nothing.
		switch (v.getId()) {
			case R.id.btnInfo:
				OpenAppsOnPlayStore("com.example.apps.yourdevice.information");
				break;
			case R.id.btnLearnEnglish:
				OpenAppsOnPlayStore("com.example.apps.learning.english.for_kids");
				break;
			case R.id.btnNTS:
				OpenAppsOnPlayStore("com.example.apps.fake.call.assistant");
				break;
			case R.id.btnHexaSix:
				OpenAppsOnPlayStore("com.example.apps.six.hex");
				break;
			case R.id.txtExit:
				mContext.finish();
				break;
		}
	}

	/**
	 * Appends pname as the id query parameter of the store details URL. The view intent then opens
	 * that page in whichever installed app handles the link.
	 */
	public void OpenAppsOnPlayStore(String pname) {
		String urlRateApps = "https://play.google.com/store/apps/details?id="
				+ pname;
		Intent intentRateAPps = new Intent(Intent.ACTION_VIEW);
		intentRateAPps.setData(Uri.parse(urlRateApps));
		mContext.startActivity(intentRateAPps);
	}

}
