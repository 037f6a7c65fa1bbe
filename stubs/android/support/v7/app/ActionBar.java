// Stand-in for the support library's ActionBar (android.support.v7.app).
package android.support.v7.app;

/**
 * Wraps the framework action bar that AppCompatActivity hands out.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
