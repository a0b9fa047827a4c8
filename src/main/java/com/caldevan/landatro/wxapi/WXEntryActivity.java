/*
 * Exposes the Fluwx plugin's WeChat callback activity under the app's wxapi package.
 */
package com.caldevan.landatro.wxapi;

import com.jarvan.fluwx.wxapi.FluwxWXEntryActivity;

public final class WXEntryActivity extends FluwxWXEntryActivity {
}
