/*
 * Fetches the most-runs batting list from the API and draws it as a table with a header row and
 * one ranked row per batsman. onCreate inflates the content layout into the base frame, finds the
 * table and progress bar, sets up the toolbar and starts the request; loadData repeats the request
 * after clearing the retry and error views. A successful response is turned into BatsmanStats
 * models, and showRows rebuilds the whole table through renderRow. The shared dataLoaded flag
 * records that rows have been drawn once, so a later network failure keeps them on screen and does
 * not offer a retry.
 */
package com.pelrorex.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.cricketworldcup.helpers.Capitalizer;
import com.pelrorex.cricketworldcup.models.BatsmanStats;
import com.pelrorex.cricketworldcup.models.ObjectResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MostRunsActivity extends BaseActivity {

    private TableLayout table;
    private ProgressBar progressBar;

    private LayoutInflater inflater;
    private int cellSize;
    private LinearLayout.LayoutParams cellParams;


    /**
     * Builds one eight-column row. A null batsmanStats gives the header row, with column labels
     * and header styling; otherwise the row holds the stats, with the rank in the first column.
     * The row is attached to the table before its cells are added, so rows appear in the order of
     * the calls.
     */
    private void renderRow(BatsmanStats batsmanStats, String rank) {
        final List<TextView> cells = new ArrayList<>();
        TextView cell;

        for(int index = 0; index < 8; index++) {
            cell = new TextView(this);
            // The strike rate and highest-score columns (5 and 6) get 10 px left padding instead
            // of 5, to space them from their neighbours.
            if(index != 5 && index != 6)
            cell.setPadding(5, 15, 10, 15);
            else cell.setPadding(10, 15, 10, 15);
            // Every column except the batsman name is centred horizontally; the name keeps the
            // default alignment.
            if(index != 1)
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            if(batsmanStats == null) cell.setTextAppearance(this, R.style.raw_text_view_style);
            else  cell.setTextAppearance(this, R.style.raw_text_view_style_new);
            cells.add(cell);
        }

        TableRow row = new TableRow(this);
        row.setBackgroundResource(R.drawable.custom);
        row.setPadding(5, 8,5, 8);
        table.addView(row);
        if(batsmanStats != null) {
            cells.get(0).setText(rank);
            // The name is capitalized and followed by the team's short name in parentheses.
            cells.get(1).setText(Capitalizer.capitalize(batsmanStats.getPlayer().getName())+ " (" + batsmanStats.getTeam().getShortName() + ")" );
            cells.get(2).setText(batsmanStats.getMatches().trim());
            cells.get(3).setText(batsmanStats.getRuns().trim());
            cells.get(4).setText(batsmanStats.getAverage().trim());
            cells.get(5).setText(batsmanStats.getStrikeRate().trim());
            cells.get(6).setText(batsmanStats.getHighestRuns().trim());
            // Centuries and fifties share one column, so 2 and 5 show as "2/5".
            cells.get(7).setText(batsmanStats.getCenturies() + "/" + batsmanStats.getFifties());
        } else {
            cells.get(0).setText("Rank");
            cells.get(1).setText("Batsman");
            cells.get(2).setText("M");
            cells.get(3).setText("Runs");
            cells.get(4).setText("Avg");
            cells.get(5).setText("SR");
            cells.get(6).setText("HS");
            cells.get(7).setText("100s/50s");
        }
        for (TextView resultCell : cells) {
            row.addView(resultCell);
        }
    }

    /**
     * Clears every existing row first, so a repeated load replaces the rows rather than adding to
     * them. Ranks count from 1 in list order, so the API's order decides the ranking.
     */
    private void showRows(final List<BatsmanStats> batsmanStats) {
        table.removeAllViews();
        renderRow(null, "Rank");

        int rank =1;
        for (BatsmanStats item : batsmanStats) {
            renderRow(item, String.valueOf(rank++));
        }
    }

    private void loadMostRuns() {
        progressBar.setVisibility(View.VISIBLE);
        Application.getApi().getMostRuns("YOUR_API_KEY").enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {

                progressBar.setVisibility(View.GONE);
                // Only an HTTP 200 is handled; any other status hides the progress bar and leaves
                // the table as it was. getSuccess must equal 1, otherwise the error text is shown
                // instead of rows.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // The untyped payload is serialized again and parsed into typed models
                        final String apiResult = new Gson().toJson(response.body().getData());
                        final List<BatsmanStats> batsmanStats = new Gson().fromJson(apiResult, new TypeToken<List<BatsmanStats>>(){}.getType());
                        showRows(batsmanStats);
                        dataLoaded = true;
                    } else showErrorText();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {

                // String.valueOf turns a null message into the text "null", so the log call always
                // gets a string.
                Log.e("failed", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // Retry is offered only while nothing has loaded; a failed refresh leaves the
                // earlier rows visible.
                if (!dataLoaded) showRetryButton();
            }
        });
    }

    @Override
    protected void loadData(Boolean conn) {
        hideRetryButton();
        hideErrorText();
        loadMostRuns();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup, including the first request, runs only when the base class provided
        // frameLayout.
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_most_runs, frameLayout, true);

            table = findViewById(R.id.most_runs_table);
            progressBar = findViewById(R.id.progree_bar);


            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Integer division of the display width, so a 1080 px wide screen gives a 72 px cell
            // size.
            cellSize = getWindowManager().getDefaultDisplay().getWidth() / 15;
            cellParams = new LinearLayout.LayoutParams(cellSize, cellSize);
            cellParams.setMargins(10, 0, 0, 0);
            cellParams.gravity = Gravity.CENTER_VERTICAL;

            textView.setText("Most Runs");
            setSupportActionBar(toolbar);
            // getSupportActionBar returns this toolbar only after setSupportActionBar, hence the
            // order of these calls.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The first fetch starts here; loadData is the path for later retries.
            loadMostRuns();
        }
    }
}
