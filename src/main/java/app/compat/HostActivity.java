package app.compat;

import android.app.Activity;

/** Base of the app's screens; presenters post their UI steps to it. */
public class HostActivity extends Activity {
}
