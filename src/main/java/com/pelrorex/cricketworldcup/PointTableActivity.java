/*
 * Fetches the tournament standings and shows them as a table with one row per team: flag and name,
 * matches, wins, losses, net run rate and points. onCreate inflates the points-table layout, sizes
 * the flags from the screen width, sets the title and toolbar, and starts the request; loadData
 * repeats it after clearing the retry and error views. A successful response is turned into
 * Standing models, and showRows rebuilds the table through renderRow, which loads each flag image
 * with Glide. dataLoaded, from the base class, keeps drawn rows when a later request fails.
 */
package com.pelrorex.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.cricketworldcup.helpers.Capitalizer;
import com.pelrorex.cricketworldcup.models.ObjectResponse;
import com.pelrorex.cricketworldcup.models.Standing;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class PointTableActivity extends BaseActivity {

    private TableLayout table;
    private ProgressBar progressBar;

    private LayoutInflater inflater;
    private int cellSize = 0;
    private LinearLayout.LayoutParams flagParams;


    /**
     * A header row (null standing) gets six label cells. A team row gets five text cells after an
     * inflated flag-and-name view, because index 0 is skipped by continue. The indices therefore
     * shift: in a team row cells.get(0) holds matches and cells.get(4) holds points.
     */
    private void renderRow(Standing standing, String rank) {
        final List<TextView> cells = new ArrayList<>();
        TextView cell;

        for(int index = 0; index < 6; index++) {
            cell = new TextView(this);
            cell.setPadding(10, 15, 10, 15);
            // The first column, for the team, keeps the default alignment; every numeric column is
            // centred.
            if(index != 0)
                cell.setGravity(Gravity.CENTER);
            // Data rows show an inflated flag and name column instead of the first text cell
            if(standing == null) cell.setTextAppearance(this, R.style.raw_text_view_style);
            else if(index != 0)  cell.setTextAppearance(this, R.style.raw_text_view_style_new);
            else continue;
            cells.add(cell);
        }

        TableRow row = new TableRow(this);
        row.setBackgroundResource(R.drawable.custom);
        row.setPadding(5, 8,5, 8);
        table.addView(row);
        if (standing == null) {
            cells.get(0).setText("Team");
            cells.get(1).setText("M");
            cells.get(2).setText("W");
            cells.get(3).setText("L");
            cells.get(4).setText("NRR");
            cells.get(5).setText("Pts");

            for (TextView resultCell : cells) {
                row.addView(resultCell);
            }
            // The early return keeps flag views out of the header.
            return;
        }

        // raw_column is inflated without a parent. Its flag and name views are filled here, and
        // the whole view becomes the row's first column.
        View view = inflater.inflate(R.layout.raw_column, null);
        ImageView flag = view.findViewById(R.id.flag_country);
        TextView countryName = view.findViewById(R.id.name_country);

        flag.setLayoutParams(flagParams);
        // Glide loads the team's flag asynchronously into the sized ImageView, tied to this
        // activity's lifecycle.
        Glide.with(this).load(standing.getTeam().getFlag()).into(flag);

        countryName.setText(Capitalizer.capitalize(standing.getTeam().getName()).trim());
        cells.get(0).setText(standing.getMatches().trim());
        cells.get(1).setText(standing.getWins().trim());
        cells.get(2).setText(standing.getLosses().trim());
        cells.get(3).setText(standing.getRunRate().trim());
        cells.get(4).setText(standing.getPoints().trim());

        // The flag view is added first so the text cells line up under M, W, L, NRR and Pts.
        row.addView(view);
        for (TextView resultCell : cells) {
            row.addView(resultCell);
        }
    }

    /**
     * Removes every existing row so each load redraws from scratch; team rows follow the API's
     * list order.
     */
    private void showRows(final List<Standing> standings) {
        table.removeAllViews();
        renderRow(null, "Rank");

        int rank =0;
        for (Standing item : standings) {
            renderRow(item, String.valueOf(rank++));
        }
    }

    private void loadPointTable() {
        progressBar.setVisibility(View.VISIBLE);
        Application.getApi().getPointTable("YOUR_API_KEY").enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {

                progressBar.setVisibility(View.GONE);
                // A non-200 status only hides the progress bar; a success value other than 1 shows
                // the error text.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // The untyped payload is serialized again and parsed into typed models
                        final String apiResult = new Gson().toJson(response.body().getData());
                        final List<Standing> standings = new Gson().fromJson(apiResult, new TypeToken<List<Standing>>(){}.getType());
                        showRows(standings);
                        dataLoaded = true;
                    } else showErrorText();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {

                Log.e("failed", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // Retry shows only before the first successful draw.
                if (!dataLoaded) showRetryButton();
            }
        });
    }

    @Override
    protected void loadData(Boolean conn) {
        hideRetryButton();
        hideErrorText();
        loadPointTable();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is inflated or fetched unless the base class supplied frameLayout.
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_points_table, frameLayout, true);

            table = findViewById(R.id.most_runs_table);
            progressBar = findViewById(R.id.progree_bar);

            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Flags are square: 1080 px / 14 gives 77 px with integer division. The margin adds 10
            // px on the left, and the flag is centred vertically.
            cellSize = getWindowManager().getDefaultDisplay().getWidth() / 14;
            flagParams = new LinearLayout.LayoutParams(cellSize, cellSize);
            flagParams.setMargins(10, 0, 0, 0);
            flagParams.gravity = Gravity.CENTER_VERTICAL;


            textView.setText("Point Table");
            setSupportActionBar(toolbar);
            // Up navigation is enabled only after the toolbar becomes the support action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            loadPointTable();
        }
    }
}
