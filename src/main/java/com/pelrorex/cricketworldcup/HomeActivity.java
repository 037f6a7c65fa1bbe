/*
 * Shows the app's main menu and sends each of its six buttons to a screen. onCreate inflates the
 * menu layout into the frame inherited from the base screen, sets the title and makes this
 * activity the click listener for every button. onClick maps the tapped button's id to a screen
 * class, raises the shared launch count and starts that screen.
 */
package com.pelrorex.cricketworldcup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The app's menu: one button for each screen. Every screen opened counts towards the launch count
 * that decides when an interstitial is shown.
 */
public class HomeActivity extends HomeBaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Any id other than the six buttons returns before the count changes, so only a screen
        // that actually opens adds to it.
        Class<?> screen;
        switch (view.getId()) {
            case R.id.schedule_btn:
                screen = ScheduleActivity.class;
                break;
            case R.id.teams_btn:
                screen = TeamActivity.class;
                break;
            case R.id.point_table_btn:
                screen = PointTableActivity.class;
                break;
            case R.id.most_runs_btn:
                screen = MostRunsActivity.class;
                break;
            case R.id.most_wickets_btn:
                screen = MostWicketsActivity.class;
                break;
            case R.id.winners_btn:
                screen = WinnerHistoryActivity.class;
                break;
            default:
                return;
        }
        // The count goes up before the screen starts, so six taps starting from zero leave it at
        // six.
        Application.setLaunchCount(Application.getLaunchCount() + 1);
        startActivity(new Intent(this, screen));
    }

    /**
     * The menu has nothing to load.
     */
    @Override
    protected void loadData(Boolean connected) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_home, frameLayout, true);
            textView.setText(R.string.app_name);
            findViewById(R.id.schedule_btn).setOnClickListener(this);
            findViewById(R.id.teams_btn).setOnClickListener(this);
            findViewById(R.id.point_table_btn).setOnClickListener(this);
            findViewById(R.id.most_runs_btn).setOnClickListener(this);
            findViewById(R.id.most_wickets_btn).setOnClickListener(this);
            findViewById(R.id.winners_btn).setOnClickListener(this);
        }
    }
}
