// Stand-in for the design library's Snackbar (android.support.design.widget).
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bar with a message and an optional action button, added at the bottom of the screen that
 * holds the given view and removed when its duration has passed or its action was pressed. The
 * message's TextView has the app's id snackbar_text.
 */
public class Snackbar {
    /** Durations are in milliseconds. */
    public static final int LENGTH_LONG = 2750;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final Button actionButton;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        Context context = parent.getContext();
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(context);
        message.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
        message.setTextColor(Color.WHITE);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Unlike the design library, where it has the id snackbar_action, the action button gets
        // no id here; it is the bar's second child.
        actionButton = new Button(context);
        actionButton.setVisibility(View.GONE);
        view.addView(actionButton);
    }

    /**
     * The bar goes into the screen's content FrameLayout (android.R.id.content) above the view, or
     * the outermost FrameLayout above it when there is none.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; ) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
            ViewParent up = v.getParent();
            v = up instanceof View ? (View) up : null;
        }
        if (parent == null) throw new IllegalArgumentException("No FrameLayout holds the given view");
        return new Snackbar(parent, text, duration);
    }

    /** The button runs the listener, then removes the bar. */
    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        actionButton.setText(text);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        handler.postDelayed(dismiss, duration);
    }

    private void dismiss() {
        handler.removeCallbacks(dismiss);
        parent.removeView(view);
    }
}
