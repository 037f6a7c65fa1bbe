package com.pelrorex.cricketworldcup.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.pelrorex.cricketworldcup.R;

/**
 * Looks up each holder field by its view id in the row view; each lookup is told the expected view
 * type.
 */
public class MatchScheduleAdapter$MyHolder_ViewBinding implements Unbinder {
  private MatchScheduleAdapter.MyHolder target;

  public MatchScheduleAdapter$MyHolder_ViewBinding(MatchScheduleAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The text passed with each lookup names the field it fills, such as groundName.
    target.groundName = a_2.a(source, R.id.ground_name, "field 'groundName'", TextView.class);
    target.date = a_2.a(source, R.id.date_txt, "field 'date'", TextView.class);
    target.team1Name = a_2.a(source, R.id.team_1, "field 'team1Name'", TextView.class);
    target.team2Name = a_2.a(source, R.id.team_2, "field 'team2Name'", TextView.class);
    target.result = a_2.a(source, R.id.result_txt, "field 'result'", TextView.class);
    target.team1View = a_2.a(source, R.id.team_1_flag, "field 'team1View'", ImageView.class);
    target.team2View = a_2.a(source, R.id.team_2_flag, "field 'team2View'", ImageView.class);
    target.scheduleLayout = a_2.a(source, R.id.lay_schedule, "field 'scheduleLayout'", LinearLayout.class);
  }
}
