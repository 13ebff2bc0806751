/*
 * Sets up the main screen: it initialises LuckHelper with the application and the ad app ID and
 * key, then wires the test button to a TestButtonClickListener given this activity.
 */
package com.talrevo.luck.main;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.talrevo.luck.LuckHelper;
import com.talrevo.luck.mergedep.R;

import java.util.LinkedHashMap;
import java.util.Map;

import demo.luck.main.callback.TestButtonClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {

    /**
     * Views keyed by ID, filled lazily the first time each ID is looked up.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        LuckHelper.init(application, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");

        Map<Integer, View> mapInternal = viewCache;
        int key = R.id.test;
        // The cache is checked first and the view hierarchy is searched only on a miss. A view
        // that is not found is never cached, so later lookups search again.
        View value = mapInternal.get(key);
        if (value == null) {
            value = findViewById(key);
            if (value != null)
                mapInternal.put(key, value);
            else
                value = null;
        }
        Button test = (Button) value;
        test.setOnClickListener(new TestButtonClickListener(this));
    }
}
