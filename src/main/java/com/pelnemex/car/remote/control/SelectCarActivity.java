/*
 * Lets the user pick a car company, a car name and a car model from three drop-down spinners, then
 * opens CarRemoteActivity when the next button is released. onCreate fills the company and model
 * spinners from fixed string-array resources. The company spinner's selection callback then
 * replaces the name spinner's list with the array tied to the chosen position. A banner ad loads
 * once on creation, and an interstitial ad is kept loading so that releasing the next button can
 * show it before moving on. Closing that ad loads a fresh one and then starts the next screen; the
 * back button opens an AppAdDialog instead.
 */
package com.pelnemex.car.remote.control;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelnemex.car.remote.control.CustomDialog.AppAdDialog;

/**
 * Registers itself both as the company spinner's selection listener and as the next button's touch
 * listener, so one instance handles both kinds of input and shares the fields below between them.
 */
public class SelectCarActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    /**
     * The three selection lists. Only the company spinner has a listener, and the selected values
     * of the name and model spinners are never read in this class.
     */
    Spinner spinnerCarCompany, spinnerCarName, spinnerCarModel;
    /**
     * Holds the names array last loaded for the chosen company. It is replaced on every company
     * selection and is only used to build the adapter for spinnerCarName.
     */
    String resoureArray[];
    /**
     * The interstitial that the next button may show. LoadInterstialAd replaces it with a new
     * instance, so a listener set on an earlier instance does not carry over to the new one.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Adapter last given to spinnerCarName; each company selection builds a new one rather than
     * changing the contents of the old one.
     */
    ArrayAdapter<String> adapter;
    ImageButton btnNext;
    /**
     * Banner view from the layout; it is loaded once in onCreate and not refreshed anywhere else
     * in this class.
     */
    AdView mAdView;

    /**
     * Order matters here: setContentView must run before any findViewById, and the spinners are
     * looked up before the company listener is registered, so spinnerCarName is already set when
     * selection callbacks start arriving.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);

        // Tries to switch Wi-Fi on when the screen opens. Any exception, such as a null service or
        // a refused permission, is caught and ignored, so the screen still opens without it.
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(true);
        }catch (Exception e){

        }

        // Each id has to exist in activity_select_car; otherwise findViewById returns null and the
        // setAdapter or listener calls below throw.
        spinnerCarCompany = findViewById(R.id.spinner_car_companies);
        spinnerCarName = findViewById(R.id.spinner_select_car_name);
        spinnerCarModel = findViewById(R.id.spinner_select_car_model);

        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and loads in the background, so the banner stays empty until the
        // ad response arrives.
        mAdView.loadAd(adRequest);

        // Starts loading the first interstitial early so it may be ready by the time the user
        // releases the next button.
        LoadInterstialAd();

        btnNext = findViewById(R.id.btnNext);
        // A touch listener is used rather than a click listener so that onTouch can swap the
        // button's background on both press and release.
        btnNext.setOnTouchListener(this);

        // onItemSelected maps positions in this list to names arrays. Reordering
        // R.array.car_companies therefore changes which names appear for each company.
        ArrayAdapter<String> spCompanyAdapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, getResources().getStringArray(R.array.car_companies));
        spinnerCarCompany.setAdapter(spCompanyAdapter);
        // Setting the drop-down layout after setAdapter still takes effect, because the adapter
        // reads it only when the drop-down rows are created.
        spCompanyAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);

        // The model list is fixed: it does not depend on the company or name chosen, and nothing
        // in this class changes it later.
        ArrayAdapter<String> spCarModels = new ArrayAdapter<String>(this, R.layout.spinner_list_item, getResources().getStringArray(R.array.car_models));
        spinnerCarModel.setAdapter(spCarModels);
        spCarModels.setDropDownViewResource(R.layout.spinner_drop_down_list_item);

        // Once the spinner is laid out it reports its initial selection, so the names list is
        // filled from position 0's array without any user action.
        spinnerCarCompany.setOnItemSelectedListener(this);
    }

    /**
     * Builds a new InterstitialAd on each call instead of reusing the old one, sets its unit id
     * from R.string.ad_unit_id and starts an asynchronous load. isLoaded stays false until that
     * load finishes, so a tap on next in the meantime skips the ad.
     */
    public void LoadInterstialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Receives the company spinner's position. Every branch does the same four steps with a
     * different array: it reads the names, wraps them in a new adapter, sets the drop-down layout
     * and installs the adapter on spinnerCarName. For example, position 9 loads R.array.bmw_car.
     * Positions above 59 match no branch, so the name spinner keeps whatever list it showed
     * before.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        if (position == 0) {

            resoureArray = getResources().getStringArray(R.array.ac_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            // Installing a new adapter resets the name spinner's selection to the first entry of
            // the new list, so a name chosen for a previous company is not kept.
            spinnerCarName.setAdapter(adapter);
        } else if (position == 1) {

            // The mapping relies on car_companies listing its entries in exactly this order.
            // Inserting one entry there moves every later company onto the wrong names array.
            resoureArray = getResources().getStringArray(R.array.acure_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        } else if (position == 2) {

            resoureArray = getResources().getStringArray(R.array.alfa_romeo_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        } else if (position == 3) {

            resoureArray = getResources().getStringArray(R.array.alpine_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        } else if (position == 4) {

            resoureArray = getResources().getStringArray(R.array.amuza_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        } else if (position == 5) {

            resoureArray = getResources().getStringArray(R.array.aston_martin_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 6) {

            resoureArray = getResources().getStringArray(R.array.audi_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 7) {

            resoureArray = getResources().getStringArray(R.array.baw_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 8) {

            resoureArray = getResources().getStringArray(R.array.bentally_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 9) {

            resoureArray = getResources().getStringArray(R.array.bmw_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 10) {

            resoureArray = getResources().getStringArray(R.array.bolwell_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 11) {

            resoureArray = getResources().getStringArray(R.array.bugatti_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 12) {

            resoureArray = getResources().getStringArray(R.array.cadialic_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 13) {

            resoureArray = getResources().getStringArray(R.array.carbontech_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 14) {

            resoureArray = getResources().getStringArray(R.array.cherry_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 15) {

            resoureArray = getResources().getStringArray(R.array.changan_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 16) {

            resoureArray = getResources().getStringArray(R.array.citroen_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 17) {

            resoureArray = getResources().getStringArray(R.array.chevrolet_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 18) {

            resoureArray = getResources().getStringArray(R.array.chrysler_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 19) {

            resoureArray = getResources().getStringArray(R.array.daihatsu_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 20) {

            resoureArray = getResources().getStringArray(R.array.daewo_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 21) {

            resoureArray = getResources().getStringArray(R.array.dodge_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 22) {

            resoureArray = getResources().getStringArray(R.array.donto_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 23) {

            // Like every branch, this one reassigns both shared fields, so after any handled
            // selection resoureArray and adapter describe the list currently shown in
            // spinnerCarName.
            resoureArray = getResources().getStringArray(R.array.ford_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 24) {

            resoureArray = getResources().getStringArray(R.array.gmc_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 25) {

            resoureArray = getResources().getStringArray(R.array.honda_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 26) {

            resoureArray = getResources().getStringArray(R.array.hyundi_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 27) {

            resoureArray = getResources().getStringArray(R.array.isuzu_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 28) {

            resoureArray = getResources().getStringArray(R.array.jac_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 29) {

            resoureArray = getResources().getStringArray(R.array.jeep_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 30) {

            resoureArray = getResources().getStringArray(R.array.jaguar_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 31) {

            resoureArray = getResources().getStringArray(R.array.koingsegg_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 32) {

            resoureArray = getResources().getStringArray(R.array.lexus_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 33) {

            resoureArray = getResources().getStringArray(R.array.lincoln_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 34) {

            resoureArray = getResources().getStringArray(R.array.lamborghini_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 35) {

            resoureArray = getResources().getStringArray(R.array.landrover_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }


        else if (position == 36) {

            // The branches cover every position from 0 to 59 with no gaps or repeats, so each
            // company index in that range loads exactly one array.
            resoureArray = getResources().getStringArray(R.array.mazda_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 37) {

            resoureArray = getResources().getStringArray(R.array.mclaren_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 38) {

            resoureArray = getResources().getStringArray(R.array.mini_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 39) {

            resoureArray = getResources().getStringArray(R.array.maserti_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 40) {

            resoureArray = getResources().getStringArray(R.array.mercedes_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 41) {

            resoureArray = getResources().getStringArray(R.array.mitsubishi_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 42) {

            resoureArray = getResources().getStringArray(R.array.nissan_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 43) {

            resoureArray = getResources().getStringArray(R.array.pegani_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 44) {

            resoureArray = getResources().getStringArray(R.array.panoz_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 45) {

            resoureArray = getResources().getStringArray(R.array.pontiac_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 46) {

            resoureArray = getResources().getStringArray(R.array.porsche_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 47) {

            resoureArray = getResources().getStringArray(R.array.renault_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 48) {

            resoureArray = getResources().getStringArray(R.array.roll_royce_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 49) {

            resoureArray = getResources().getStringArray(R.array.seat_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 50) {

            resoureArray = getResources().getStringArray(R.array.skoda_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 51) {

            resoureArray = getResources().getStringArray(R.array.scion_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 52) {

            resoureArray = getResources().getStringArray(R.array.subaro_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 53) {

            resoureArray = getResources().getStringArray(R.array.suzuki_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 54) {

            resoureArray = getResources().getStringArray(R.array.tata_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 55) {

            resoureArray = getResources().getStringArray(R.array.tesla_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 56) {

            resoureArray = getResources().getStringArray(R.array.toyota_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 57) {

            resoureArray = getResources().getStringArray(R.array.volkswagon_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 58) {

            resoureArray = getResources().getStringArray(R.array.volve_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
        else if (position == 59) {

            // 59 is the last handled position. A company added past this point in car_companies
            // needs its own branch here, or selecting it will show the previous company's names.
            resoureArray = getResources().getStringArray(R.array.wiesmann_car);
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_list_item, resoureArray);
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item);
            spinnerCarName.setAdapter(adapter);
        }
    }

    /**
     * This is the app's first screen, so leaving it ends the app: the exit dialog asks first.
     */
    @Override
    public void onBackPressed() {
        // The dialog gets this activity as its context. super.onBackPressed is never called, so
        // pressing back does not finish the activity from here.
        new AppAdDialog(this).show();
    }

    /**
     * Left empty: if the company spinner loses its selection, the name spinner keeps its current
     * list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Returns false for every action, so the event also reaches the button's own touch handling
     * after the background has been changed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only press and release are handled; other actions, such as moves, pass through the
        // switch with no effect.
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Shows the pressed image for as long as the finger stays down.
                btnNext.setBackgroundResource(R.drawable.next_sel);
                break;
            // A release restores the normal image and then navigates, either after the
            // interstitial is closed or straight away.
            case MotionEvent.ACTION_UP:
                btnNext.setBackgroundResource(R.drawable.next);
                // If the ad is still loading or failed to load, it is skipped and the next screen
                // opens at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Navigation is placed in the close callback, so the next screen starts only
                    // after the user dismisses the ad rather than underneath it.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Reloading before starting the activity replaces mInterstitialAd, so
                            // coming back to this screen and tapping next again can show a new ad
                            // once it has loaded.
                            LoadInterstialAd();
                            // SelectCarActivity.this is needed because inside the anonymous
                            // listener a plain this refers to the AdListener, not a Context.
                            startActivity(new Intent(SelectCarActivity.this, CarRemoteActivity.class));
                        }
                    });

                } else {
                    // The Intent carries no extras, so the spinner choices are not passed on to
                    // CarRemoteActivity.
                    startActivity(new Intent(this, CarRemoteActivity.class));
                }
        }
        return false;
    }
}
