/*
 * Shows a panel of car-stereo-style image buttons with a banner ad and an interstitial ad.
 * onCreate tries to turn Wi-Fi on, shows a non-cancelable "Connecting" dialog, starts the
 * interstitial load, and starts a countdown whose finish closes the dialog, shows the interstitial
 * if it has loaded, and shows a success toast. All sixteen buttons send their touches to the
 * single onTouch, which swaps each button's drawable between pressed and normal and shows one of
 * two fixed toast messages; no command is sent anywhere. The lifecycle overrides pause, resume and
 * destroy the banner, and onDestroy also stops the countdown and closes the dialog.
 */
package com.pelnemex.car.remote.control;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity is its own touch listener for every button, so onTouch has to tell them apart by
 * view id.
 */
public class CarRemoteActivity extends AppCompatActivity implements View.OnTouchListener {
	private AdView mAdView;

	/**
	 * Each button is assigned in onCreate and read back in onTouch to change its background, so
	 * all of them must be set before any listener is attached.
	 */
	ImageButton btnPause, btnVolHigh, btnVolLow, btnPowerOnOf, btnBack, btnAtt,
	btnP1, btnP2, btnP3, btnP4, btnOk, btnAudio, btnAm, btnFm,
	btnCallOn, btnCallOf;
	/**
	 * Created by LoadInterstialAd before the countdown is built, so onFinish can call isLoaded on
	 * it without a null check.
	 */
	private InterstitialAd mInterstitialAd;
	private ProgressDialog dialog;
	/**
	 * Kept as a field so onDestroy can cancel it; without that, onFinish would still fire about
	 * six seconds after start even if the activity had been destroyed.
	 */
	private CountDownTimer connectTimer;

	TextView txtAtt,txtAudio,txtOk,txtBack,txtPowerOnOff;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_remote_second);

		// Any exception from the Wi-Fi call, including a null service or a refused permission, is
		// caught and ignored so the rest of onCreate still runs.
		try
		{
			((WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE)).setWifiEnabled(true);
		}
		catch(Exception e)
		{}

		// The third argument makes the dialog indeterminate, so no progress value is ever set; the
		// title is empty.
		dialog = ProgressDialog.show(CarRemoteActivity.this, "", "Connecting. Please wait...", true);
		// Not cancelable, so Back cannot close it; only the countdown's onFinish or onDestroy
		// dismiss it.
		dialog.setCancelable(false);
		dialog.show();

		// Must run before the countdown starts, because onFinish reads mInterstitialAd.
		LoadInterstialAd();

		// Runs once for about 6000 ms, unless onDestroy cancels it first. The 1000 ms ticks do
		// nothing, so only onFinish matters, and it runs on the main thread.
		connectTimer = new CountDownTimer(6000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				dialog.dismiss();
				// The load begun in onCreate is asynchronous; if it has not completed or has
				// failed after six seconds, no interstitial appears and only the toast is shown.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}

				// Shown every time the countdown finishes; nothing before it checks any connection
				// state.
				Toast.makeText(CarRemoteActivity.this,"Connected successfully",Toast.LENGTH_SHORT).show();
			}
		}.start(); 


		txtAtt=findViewById(R.id.txtAtt);
		txtAudio=findViewById(R.id.txtAudio);
		txtOk=findViewById(R.id.txtOk);
		txtBack=findViewById(R.id.txtBack);
		txtPowerOnOff=findViewById(R.id.txtPowerOnOff);

		// One Typeface object is created and shared by all five labels below.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/formation.ttf");
		txtAtt.setTypeface(tf);
		txtAudio.setTypeface(tf);
		txtOk.setTypeface(tf);
		txtBack.setTypeface(tf);
		txtPowerOnOff.setTypeface(tf);
		mAdView = findViewById(R.id.ad_view);

		// Unlike the interstitial request, this banner request registers a test device id.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		.build();

		mAdView.loadAd(adRequest);
		btnPause = findViewById(R.id.btnPause);


		btnVolHigh = findViewById(R.id.btnVolume_up);

		btnVolLow = findViewById(R.id.btnVolumeLow);

		btnPowerOnOf = findViewById(R.id.btnPowerOnOf);

		btnBack = findViewById(R.id.btnBack);

		btnAtt = findViewById(R.id.btnAtt);

		btnP1 = findViewById(R.id.btnP1);


		btnP2 = findViewById(R.id.btnP2);

		btnP3 = findViewById(R.id.btnP3);

		btnP4 = findViewById(R.id.btnP4);

		btnOk = findViewById(R.id.btnOk);

		btnAudio = findViewById(R.id.btnAudio);

		btnAm = findViewById(R.id.btnAm);

		btnFm= findViewById(R.id.btnFm);

		btnCallOn = findViewById(R.id.btnCallOn);

		btnCallOf = findViewById(R.id.btnCallOf);


		// Listeners are attached only after every button field is assigned, since onTouch reads
		// those fields.
		btnPause.setOnTouchListener(this);
		btnVolHigh.setOnTouchListener(this);
		btnVolLow.setOnTouchListener(this);
		btnPowerOnOf.setOnTouchListener(this);
		btnBack.setOnTouchListener(this);
		btnAtt.setOnTouchListener(this);
		btnP1.setOnTouchListener(this);
		btnP2.setOnTouchListener(this);
		btnP3.setOnTouchListener(this);
		btnP4.setOnTouchListener(this);
		btnOk.setOnTouchListener(this);
		btnAudio.setOnTouchListener(this);
		btnAm.setOnTouchListener(this);
		btnFm.setOnTouchListener(this);
		btnCallOn.setOnTouchListener(this);
		btnCallOf.setOnTouchListener(this);
	}
	/**
	 * Each call builds a new InterstitialAd, replacing any earlier one, and starts an asynchronous
	 * load; isLoaded returns false until that load succeeds.
	 */
	public void LoadInterstialAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(adRequest);        
	}
	/**
	 * Dispatches first on the touched view's id, then on the action: ACTION_DOWN sets the button's
	 * pressed drawable and shows a toast, ACTION_UP restores its normal drawable, and other
	 * actions such as ACTION_MOVE change nothing.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// getAction keeps the pointer index bits, so multi-touch pointer events match neither
		// ACTION_DOWN nor ACTION_UP; single-finger presses match normally.
		int action = event.getAction();

		/* Find out which button was pressed */
		switch (v.getId()) {
		// Every case follows this same pattern; only the drawables and which of the two fixed
		// messages is shown differ, and neither depends on any device state.
		case R.id.btnAtt:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnAtt.setBackgroundResource(R.drawable.att_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnAtt.setBackgroundResource(R.drawable.att);

				break;
			}
			break;
		case R.id.btnPause:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnPause.setBackgroundResource(R.drawable.pause_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnPause.setBackgroundResource(R.drawable.pause);

				break;
			}
			break;
		case R.id.btnVolume_up:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnVolHigh.setBackgroundResource(R.drawable.volume_high_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnVolHigh.setBackgroundResource(R.drawable.volume_high);

				break;
			}
			break;
		case R.id.btnVolumeLow:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnVolLow.setBackgroundResource(R.drawable.volume_low_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnVolLow.setBackgroundResource(R.drawable.volume_low);

				break;
			}
			break;
		case R.id.btnPowerOnOf:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnPowerOnOf.setBackgroundResource(R.drawable.power_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				// The normal drawable for this button is on_off, not a name matching its pressed
				// drawable power_sel.
				btnPowerOnOf.setBackgroundResource(R.drawable.on_off);

				break;
			}
			break; 
		case R.id.btnBack:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnBack.setBackgroundResource(R.drawable.back_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnBack.setBackgroundResource(R.drawable.back);

				break;
			}
			break;
		case R.id.btnP1:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnP1.setBackgroundResource(R.drawable.p1_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnP1.setBackgroundResource(R.drawable.p_1);

				break;
			}
			break;
		case R.id.btnP2:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnP2.setBackgroundResource(R.drawable.p2_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnP2.setBackgroundResource(R.drawable.p_2);

				break;
			}
			break;
		case R.id.btnP3:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnP3.setBackgroundResource(R.drawable.p3_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnP3.setBackgroundResource(R.drawable.p_3);

				break;
			}
			break;
		case R.id.btnP4:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnP4.setBackgroundResource(R.drawable.p4_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnP4.setBackgroundResource(R.drawable.p_4);

				break;
			}
			break;
		case R.id.btnOk:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnOk.setBackgroundResource(R.drawable.ok_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnOk.setBackgroundResource(R.drawable.ok);

				break;
			}
			break;
		case R.id.btnAudio:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnAudio.setBackgroundResource(R.drawable.audio_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnAudio.setBackgroundResource(R.drawable.audo);

				break;
			}
			break;
		case R.id.btnAm:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnAm.setBackgroundResource(R.drawable.am_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnAm.setBackgroundResource(R.drawable.am);

				break;
			}
			break;                      
		case R.id.btnFm:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnFm.setBackgroundResource(R.drawable.fm_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnFm.setBackgroundResource(R.drawable.fm);

				break;
			}
			break; 
		case R.id.btnCallOn:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnCallOn.setBackgroundResource(R.drawable.call_on_sel);

				Toast.makeText(CarRemoteActivity.this,"IR Device Problem",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnCallOn.setBackgroundResource(R.drawable.call_on);

				break;
			}
			break;  
		case R.id.btnCallOf:
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				btnCallOf.setBackgroundResource(R.drawable.call_of_sel);

				Toast.makeText(CarRemoteActivity.this,"Connect your IR Device",Toast.LENGTH_SHORT).show();

				break;
			case MotionEvent.ACTION_UP:

				btnCallOf.setBackgroundResource(R.drawable.call_off);

				break;
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the ImageButton's own touch handling
		// still runs after the drawable swap.
		return false;

	}
	/** Called when leaving the activity */
	@Override
	public void onPause() {        
		// mAdView is null only if the layout has no view with the ad_view id.
		if (mAdView != null) {
			mAdView.pause();
		}
		// The banner is paused before super.onPause here and resumed after super.onResume below,
		// mirroring the lifecycle order.
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		// Cancelling first stops onFinish from firing after destruction; the dismiss then closes
		// the dialog if the countdown had not yet finished.
		connectTimer.cancel();
		dialog.dismiss();
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
