// Stand-in for the fluwx plugin's WeChat entry activity: WeChat's SDK is not here, so the
// activity only finishes, as the plugin's does once it has passed the intent on.
package com.jarvan.fluwx.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class FluwxWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
