package com.pelrorex.cricketworldcup.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.pelrorex.cricketworldcup.R;

public class WinnersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WinnersAdapter.MyViewHolder target;

  /**
   * Fills the holder fields by view id; the horizontal view has no type given and is kept as a
   * plain View.
   */
  public WinnersAdapter$MyViewHolder_ViewBinding(WinnersAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.yearView = a_2.a(source, R.id.winning_year, "field 'yearView'", TextView.class);
    target.winningCon = a_2.a(source, R.id.winning_country, "field 'winningCon'", TextView.class);
    target.wonStmnt = a_2.a(source, R.id.won_statement, "field 'wonStmnt'", TextView.class);
    target.loosingCon = a_2.a(source, R.id.loosing_country, "field 'loosingCon'", TextView.class);
    target.winningConFlag = a_2.a(source, R.id.flag, "field 'winningConFlag'", ImageView.class);
    target.cardView = a_2.a(source, R.id.card_img, "field 'cardView'", CardView.class);
    target.view = a_2.a(source, R.id.horizontal_view, "field 'view'");
    target.dot = a_2.a(source, R.id.dot, "field 'dot'", ImageView.class);
  }
}
