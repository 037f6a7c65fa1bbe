// Stand-in for the support library's AppCompatActivity (android.support.v7.app).
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Uses the framework action bar: the Toolbar becomes the window's action bar, so its up arrow
 * reaches onOptionsItemSelected with android.R.id.home. The theme must have no window action bar.
 */
public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Returns null while no action bar is set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
