/*
 * Ties a WinnersAdapter.MyViewHolder to one timeline row. The constructor finds the year, winner,
 * statement, loser, flag, card, connector line and dot views under the row root by resource id and
 * stores them in the holder, and unbind nulls them all. Whatever row layout is inflated must
 * contain every one of these ids.
 */
package com.pelrorex.cricketworldcup.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.cricketworldcup.R;

public class WinnersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WinnersAdapter.MyViewHolder target;

  public WinnersAdapter$MyViewHolder_ViewBinding(WinnersAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.yearView = Utils.findRequiredViewAsType(source, R.id.winning_year, "field 'yearView'", TextView.class);
    target.winningCon = Utils.findRequiredViewAsType(source, R.id.winning_country, "field 'winningCon'", TextView.class);
    target.wonStmnt = Utils.findRequiredViewAsType(source, R.id.won_statement, "field 'wonStmnt'", TextView.class);
    target.loosingCon = Utils.findRequiredViewAsType(source, R.id.loosing_country, "field 'loosingCon'", TextView.class);
    target.winningConFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'winningConFlag'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardView'", CardView.class);
    // Looked up as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.horizontal_view, "field 'view'");
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", ImageView.class);
  }

  @Override
  public void unbind() {
    WinnersAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearView = null;
    target.winningCon = null;
    target.wonStmnt = null;
    target.loosingCon = null;
    target.winningConFlag = null;
    target.cardView = null;
    target.view = null;
    target.dot = null;
  }
}
