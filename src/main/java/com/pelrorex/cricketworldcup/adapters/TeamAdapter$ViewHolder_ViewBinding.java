package com.pelrorex.cricketworldcup.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.pelrorex.cricketworldcup.R;

public class TeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamAdapter.ViewHolder target;

  /**
   * Fills the holder fields by view id, naming each field in the text passed along with it.
   */
  public TeamAdapter$ViewHolder_ViewBinding(TeamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryFlag = a_2.a(source, R.id.country_flag, "field 'countryFlag'", ImageView.class);
    target.countryName = a_2.a(source, R.id.country_name, "field 'countryName'", TextView.class);
    target.countryCard = a_2.a(source, R.id.country_card, "field 'countryCard'", RelativeLayout.class);
  }
}
