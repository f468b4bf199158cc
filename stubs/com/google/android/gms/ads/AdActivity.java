package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad network's (Google Mobile Ads) full-screen ad screen: a plain dark-blue page
 * naming the ad unit in its intent. Back closes it.
 */
public class AdActivity extends Activity {
    public static final String EXTRA_AD_UNIT_ID = "adUnitId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView ad = new TextView(this);
        ad.setBackgroundColor(Color.rgb(13, 71, 161));
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setText("Ad: " + getIntent().getStringExtra(EXTRA_AD_UNIT_ID));
        setContentView(ad);
    }
}
