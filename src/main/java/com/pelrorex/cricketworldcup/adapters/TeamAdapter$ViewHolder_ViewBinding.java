/*
 * Fills the three view fields of a TeamAdapter.ViewHolder from a team card's root view and clears
 * them again on unbind. The flag, name and card views are looked up by resource id and cast to
 * their declared types.
 */
package com.pelrorex.cricketworldcup.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.cricketworldcup.R;

public class TeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamAdapter.ViewHolder target;

  public TeamAdapter$ViewHolder_ViewBinding(TeamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.countryCard = Utils.findRequiredViewAsType(source, R.id.country_card, "field 'countryCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeamAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlag = null;
    target.countryName = null;
    target.countryCard = null;
  }
}
