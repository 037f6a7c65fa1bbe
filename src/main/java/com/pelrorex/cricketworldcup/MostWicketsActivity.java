/*
 * Fetches the most-wickets bowling list and shows it as a ranked table, following the batting
 * screen but with bowling columns. It reuses the most-runs layout and its table id. It also finds
 * a horizontal scroll view set to fill the viewport, so a narrow table still stretches across the
 * screen. The request starts from onCreate and again from loadData; a successful response is
 * converted to BowlerStats models, and showRows rebuilds the table row by row through renderRow.
 * dataLoaded, shared with the base class, stops a failed refresh from replacing drawn rows with
 * the retry button.
 */
package com.pelrorex.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.pelrorex.cricketworldcup.models.BowlerStats;
import com.pelrorex.cricketworldcup.models.ObjectResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MostWicketsActivity extends BaseActivity {

    private TableLayout table;
    private ProgressBar progressBar;

    private LayoutInflater inflater;
    private int cellSize;
    private LinearLayout.LayoutParams cellParams;
    private HorizontalScrollView scrollView;


    /**
     * Produces one eight-cell row: header labels when bowlerStats is null, otherwise the bowling
     * figures with the rank. Cells are styled and filled before the row is attached, then added in
     * column order.
     */
    private void renderRow(BowlerStats bowlerStats, String rank) {
        final List<TextView> cells = new ArrayList<>();
        TextView cell;

        for(int index = 0; index < 8; index++) {
            cell = new TextView(this);
            if(bowlerStats == null) cell.setTextAppearance(this, R.style.raw_text_view_style);
            else  cell.setTextAppearance(this, R.style.raw_text_view_style_new);
            // The average and best-figures columns (4 and 5) get 15 px right padding rather than
            // 10.
            if(index != 4 && index != 5)
                cell.setPadding(10, 15, 10, 15);
            else cell.setPadding(10, 15, 15, 15);
            // Every column but the bowler name is centred and capped at five characters. TextView
            // applies the filter in setText, so a value like "4.56789" shows as "4.567". Every
            // header label in these columns fits in five characters, so only data values can be
            // cut.
            if(index != 1) {
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setFilters( new InputFilter[]{new InputFilter.LengthFilter(5)});
            }
            cells.add(cell);
        }

        if(bowlerStats == null) {
            cells.get(0).setText("Rank");
            cells.get(1).setText("Bowler");
            cells.get(2).setText("M");
            cells.get(3).setText("Wkts");
            cells.get(4).setText("Avg.");
            cells.get(5).setText("Best");
            cells.get(6).setText("ER");
            cells.get(7).setText("5Wi");
        } else {
            cells.get(0).setText(rank);
            // The capitalized name is trimmed before the team's short name is added in
            // parentheses.
            cells.get(1).setText(Capitalizer.capitalize(bowlerStats.getPlayer().getName()).trim() + " (" + bowlerStats.getTeam().getShortName() + ")" );
            cells.get(2).setText(bowlerStats.getMatches().trim());
            cells.get(3).setText(bowlerStats.getWickets().trim());
            cells.get(4).setText(bowlerStats.getAverage().trim());
            cells.get(5).setText(bowlerStats.getBestWickets().trim());
            cells.get(6).setText(bowlerStats.getEconomy().trim());
            // Five-wicket hauls are shown as returned, without trimming.
            cells.get(7).setText(bowlerStats.getFiveWickets());
        }
        TableRow row = new TableRow(this);
        row.setBackgroundResource(R.drawable.custom);
        row.setPadding(5, 8,5, 8);
        table.addView(row);
        for (TextView resultCell : cells) {
            row.addView(resultCell);
        }
    }
    /**
     * Removes every row first, so each load redraws from scratch. The header comes first, then
     * ranks 1, 2, 3 and so on follow the list order from the API.
     */
    private void showRows(final List<BowlerStats> bowlerStats) {
        table.removeAllViews();
        renderRow(null, "Rank");

        int rank =1;
        for (BowlerStats item : bowlerStats) {
            renderRow(item, String.valueOf(rank++));
        }
    }
    private void loadMostWickets() {
        progressBar.setVisibility(View.VISIBLE);
        Application.getApi().getMostWickets("YOUR_API_KEY").enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {

                progressBar.setVisibility(View.GONE);
                // A status other than 200 only hides the progress bar; a 200 with a success value
                // other than 1 shows the error text.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // The untyped payload is serialized again and parsed into typed models
                        final String apiResult = new Gson().toJson(response.body().getData());
                        final List<BowlerStats> bowlerStats = new Gson().fromJson(apiResult, new TypeToken<List<BowlerStats>>(){}.getType());
                        showRows(bowlerStats);
                        dataLoaded = true;
                    } else showErrorText();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {

                Log.e("failed", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // Retry appears only before any data has been drawn.
                if (!dataLoaded) showRetryButton();
            }
        });
    }

    @Override
    protected void loadData(Boolean conn) {
        hideRetryButton();
        hideErrorText();
        loadMostWickets();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without frameLayout from the base class, no view is looked up and no request is made.
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_most_runs, frameLayout, true);
            
            table = findViewById(R.id.most_runs_table);
            progressBar = findViewById(R.id.progree_bar);
            scrollView = findViewById(R.id.horizontal_view);

            // Lets the table fill the scroll view's width when the table is narrower than the
            // screen.
            scrollView.setFillViewport(true);

            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A 1080 px wide display gives 1080 / 15 = 72 px.
            cellSize = getWindowManager().getDefaultDisplay().getWidth() / 15;
            cellParams = new LinearLayout.LayoutParams(cellSize, cellSize);
            cellParams.setMargins(10, 0, 0, 0);
            cellParams.gravity = Gravity.CENTER_VERTICAL;

            textView.setText("Most Wickets");
            setSupportActionBar(toolbar);
            // The toolbar must be set as the support action bar before its up button can be
            // enabled.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            loadMostWickets();
        }
    }
}
