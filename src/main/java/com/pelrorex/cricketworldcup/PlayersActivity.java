/*
 * Lists the players of one team in a table of rank, name with captain and keeper marks, and a
 * player-type icon; the team comes in as JSON under the "team" intent extra. onCreate parses the
 * team, inflates the shared table layout, sizes the icons from the screen width, sets the title
 * and toolbar, and requests that team's players by id. On success the payload becomes Player
 * models, and showRows redraws the table through renderRow. loadData repeats the request after
 * clearing the retry and error views. The base class flag dataLoaded keeps drawn rows on screen if
 * a later request fails.
 */
package com.pelrorex.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.cricketworldcup.models.ObjectResponse;
import com.pelrorex.cricketworldcup.models.Player;
import com.pelrorex.cricketworldcup.models.Team;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class PlayersActivity extends BaseActivity {

    private TableLayout table;
    private ProgressBar progressBar;
    private Team team;

    private LayoutInflater inflater;
    private TableRow.LayoutParams iconParams;
    private HorizontalScrollView scrollView;
    private int cellSize = 0;


    /**
     * Upper-cases only the first character and leaves the rest as given, so "india" becomes
     * "India". An empty string makes substring(0, 1) throw.
     */
    private String capitalize(String string) {
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /**
     * A header row (null player) gets three text cells. A player row gets two text cells plus an
     * ImageView, because index 2 is skipped by continue before it is added; cells.get(2) therefore
     * exists only for the header.
     */
    private void renderRow(Player player, String rank) {
        final List<TextView> cells = new ArrayList<>();
        TextView cell;

        for(int index = 0; index < 3; index++) {
            cell = new TextView(this);
            cell.setPadding(5, 15, 10, 15);
            // The rank and type columns are centred; the name column keeps the default alignment.
            if(index != 1)
            cell.setGravity(Gravity.CENTER);
            // Player rows show a type icon instead of the third text cell
            if(player == null) cell.setTextAppearance(this, R.style.raw_text_view_style);
            else if(index != 2)  cell.setTextAppearance(this, R.style.raw_text_view_style_new);
            else continue;
            cells.add(cell);
        }

        TableRow row = new TableRow(this);
        row.setBackgroundResource(R.drawable.custom);
        row.setPadding(5, 8,5, 8);
        table.addView(row);
        // Header labels are set and the method returns early, so no icon is added to the header.
        if(player == null) {

            cells.get(0).setText("Rank");
            cells.get(1).setText("Team");
            cells.get(2).setText("Player Type");

            for (TextView resultCell : cells) {
                row.addView(resultCell);
            }
            return;
        }

        cells.get(0).setText(rank);
        cells.get(1).setText(capitalize(player.getName()).trim());
        // Both flags are compared with the string "1". A player who is both captain and keeper
        // reads like "Name (C)(WK)".
        if(player.getCaptain().equals("1")) cells.get(1).setText(cells.get(1).getText() + " (C)");
        if (player.getWicketKeeper().equals("1")) cells.get(1).setText(cells.get(1).getText() + "(WK)");
        ImageView icon = new ImageView(this);
        icon.setLayoutParams(iconParams);
        // The type must match one of these strings exactly. Any other value leaves the icon
        // without an image, though it still takes its cell-sized slot.
        if(player.getType().equals("bastman")) icon.setImageResource(R.drawable.bat_icon);
        if(player.getType().equals("bowler")) icon.setImageResource(R.drawable.ball_icon);
        if(player.getType().equals("all-rounder")) icon.setImageResource(R.drawable.all_rounder_icon);

        for (TextView resultCell : cells) {
            row.addView(resultCell);
        }
        // The icon goes last, filling the third column under "Player Type".
        row.addView(icon);
    }

    /**
     * Clears the table so reloads replace the rows. Players are numbered from 1 in list order.
     */
    private void showRows(final List<Player> players) {
        table.removeAllViews();
        renderRow(null, "Team");

        int rank =1;
        for (Player item : players) {
            renderRow(item, String.valueOf(rank++));
        }
    }

    private void loadPlayers() {
        progressBar.setVisibility(View.VISIBLE);
        // Uses the id of the team parsed in onCreate, so the request covers only that one team.
        Application.getApi().getPlayers("YOUR_API_KEY", team.getId()).enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {

                progressBar.setVisibility(View.GONE);
                // A non-200 response only hides the progress bar; a success value other than 1
                // shows the error text.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // The untyped payload is serialized again and parsed into typed models
                        final String apiResult = new Gson().toJson(response.body().getData());
                        final List<Player> players = new Gson().fromJson(apiResult, new TypeToken<List<Player>>(){}.getType());
                        showRows(players);
                        dataLoaded = true;
                    } else showErrorText();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {

                Log.e("failed", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // Retry is offered only if nothing has been drawn yet.
                if (!dataLoaded) showRetryButton();
            }
        });
    }

    @Override
    protected void loadData(Boolean conn) {
        hideRetryButton();
        hideErrorText();
        loadPlayers();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_most_runs, frameLayout, true);

            table = findViewById(R.id.most_runs_table);
            progressBar = findViewById(R.id.progree_bar);
            // Gson returns null when the extra is absent; the title below is set only when a team
            // was parsed.
            team = new Gson().fromJson(getIntent().getStringExtra("team"), Team.class);

            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Icons are square: 1080 px / 22 gives 49 px with integer division.
            cellSize = getWindowManager().getDefaultDisplay().getWidth() / 22;
            iconParams = new TableRow.LayoutParams(cellSize, cellSize);
            iconParams.gravity = Gravity.CENTER_VERTICAL;

            scrollView = findViewById(R.id.horizontal_view);

            // Stretches the table to the scroll view's width when the table is narrower than the
            // screen.
            scrollView.setFillViewport(true);

            if(team != null) {
                textView.setText("Team " +capitalize(team.getName()));
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            loadPlayers();
        }
    }
}
