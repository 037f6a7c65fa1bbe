/*
 * Fills BaseNActivity's four bound fields (frame, toolbar, title and banner) from the source view.
 * Each view is found by id and cast to its field's type, and a missing or mistyped view raises an
 * error naming the field. unbind nulls the fields and clears target, so calling it twice throws
 * IllegalStateException.
 */
package com.pelrorex.cricketworldcup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class BaseNActivity_ViewBinding implements Unbinder {
    private BaseNActivity target;

    public BaseNActivity_ViewBinding(BaseNActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textView'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    public void unbind() {
        BaseNActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.toolbar = null;
        target.textView = null;
        target.adView = null;
    }
}
