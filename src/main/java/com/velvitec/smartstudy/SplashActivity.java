package com.velvitec.smartstudy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitec.smartstudy.database.FireBaseDataController;

/** The launcher: shows the app's name while the start flow decides where to go. */
public class SplashActivity extends AppCompatActivity {

    public static FireBaseDataController fireBaseDataController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
