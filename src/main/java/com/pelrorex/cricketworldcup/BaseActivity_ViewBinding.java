/*
 * Wires BaseActivity's six @BindView fields to views in the given source view and clears them
 * again on unbind. Each lookup finds the view by id and casts it to the field's type; a missing
 * view or a wrong type throws, naming the field. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.pelrorex.cricketworldcup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // The quoted string only names the field in the error raised when the id is absent or has
        // another type.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textView'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_btn, "field 'retryButton'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.toolbar = null;
        target.textView = null;
        target.adView = null;
        target.retryButton = null;
        target.errorText = null;
    }
}
