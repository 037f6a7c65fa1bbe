/*
 * Connects a MatchScheduleAdapter.MyHolder to the views of one schedule row. The constructor looks
 * up each view by its resource id under the given root and stores it in the matching holder field,
 * and unbind later clears those same fields. The constructor must run before the holder is filled
 * with data, and unbind may run only once.
 */
package com.pelrorex.cricketworldcup.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrorex.cricketworldcup.R;

public class MatchScheduleAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MatchScheduleAdapter.MyHolder target;

  public MatchScheduleAdapter$MyHolder_ViewBinding(MatchScheduleAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source; the quoted field name is only
    // used to describe a failed lookup.
    target.groundName = Utils.findRequiredViewAsType(source, R.id.ground_name, "field 'groundName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'date'", TextView.class);
    target.team1Name = Utils.findRequiredViewAsType(source, R.id.team_1, "field 'team1Name'", TextView.class);
    target.team2Name = Utils.findRequiredViewAsType(source, R.id.team_2, "field 'team2Name'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'result'", TextView.class);
    target.team1View = Utils.findRequiredViewAsType(source, R.id.team_1_flag, "field 'team1View'", ImageView.class);
    target.team2View = Utils.findRequiredViewAsType(source, R.id.team_2_flag, "field 'team2View'", ImageView.class);
    target.scheduleLayout = Utils.findRequiredViewAsType(source, R.id.lay_schedule, "field 'scheduleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchScheduleAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groundName = null;
    target.date = null;
    target.team1Name = null;
    target.team2Name = null;
    target.result = null;
    target.team1View = null;
    target.team2View = null;
    target.scheduleLayout = null;
  }
}
