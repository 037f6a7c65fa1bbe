/*
 * Fetches the match schedule and shows it in a vertical RecyclerView through MatchScheduleAdapter.
 * onCreate inflates the schedule layout, sets the title and toolbar, wires up the list and
 * progress bar in setupList, then starts the request. loadData repeats the request after clearing
 * the retry and error views. Matches are kept in one list owned by the activity, which each
 * successful response refills.
 */
package com.pelrorex.cricketworldcup;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.cricketworldcup.adapters.MatchScheduleAdapter;
import com.pelrorex.cricketworldcup.models.Match;
import com.pelrorex.cricketworldcup.models.ObjectResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends BaseActivity {

    private RecyclerView matchList;
    private MatchScheduleAdapter adapter;
    private ProgressBar progressBar;


    private List<Match> matches = new ArrayList<>();

    /**
     * Must run before loadSchedule, because the callbacks use the progressBar and matchList found
     * here.
     */
    private void setupList() {

        progressBar = findViewById(R.id.progress_bar_scl);
        matchList = findViewById(R.id.schedule_list);
        matchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        matchList.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Unlike the table screens, this request does not make the progress bar visible; its callbacks
     * only hide it.
     */
    private void loadSchedule() {
        Application.getApi().getMatches("YOUR_API_KEY").enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // A non-200 response only hides the progress bar; a success value other than 1
                    // shows the error text.
                    if (response.body().getSuccess() == 1) {
                        // The untyped payload is serialized again and parsed into typed models
                        final String apiResult = new Gson().toJson(response.body().getData());
                        // Logs the full re-serialized payload at debug level.
                        Log.d("obnject", apiResult);
                        final List<Match> results = new Gson().fromJson(apiResult, new TypeToken<List<Match>>() {
                        }.getType());
                        // Clearing and then refilling keeps the same list instance, but a fresh
                        // adapter is still created and attached on each success.
                        matches.clear();
                        matches.addAll(results);
                        adapter = new MatchScheduleAdapter(matches, ScheduleActivity.this);
                        matchList.setAdapter(adapter);
                        dataLoaded = true;

                    } else showErrorText();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {

                Log.e("failed", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // Retry is offered only while no schedule has been shown.
                if (!dataLoaded) showRetryButton();
            }
        });
    }

    @Override
    protected void loadData(Boolean conn) {
        hideRetryButton();
        hideErrorText();
        loadSchedule();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without frameLayout from the base class, nothing is set up or fetched.
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_match_schedule, frameLayout, true);

            textView.setText("Schedules");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setupList();
            loadSchedule();
        }
    }

}
