package com.zenvizo.languagetranslate;

import android.app.Activity;

/**
 * The activity that app.welcome's ad callbacks are handed.
 */
public class KingActivity extends Activity {
}
