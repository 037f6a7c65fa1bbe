/*
 * Shows the matches for one match id in a vertical list. onCreate inflates content_match_schedule
 * into the base frame, prepares the list and progress bar, reads the match_id extra and requests
 * the matches from ApiService. loadData, called from BaseActivity on reconnect or retry, hides the
 * failure views and requests them again. A successful reply replaces the list's contents and
 * installs a new adapter, and a reply flagged unsuccessful shows the error text. A network failure
 * shows the retry button while nothing has loaded yet.
 */
package com.pelrorex.cricketworldcup;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.pelrorex.cricketworldcup.adapters.MatchScheduleAdapter;
import com.pelrorex.cricketworldcup.models.Match;
import com.pelrorex.cricketworldcup.models.ObjectResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MatchListActivity extends BaseActivity {
    private RecyclerView scheduleList;
    private MatchScheduleAdapter adapter;
    private ProgressBar progressBar;
    private List<Match> matches = new ArrayList<>();
    private String matchId;

    private void loadMatches(String match_id) {
        Application.getApi().getTeamMatches("YOUR_API_KEY", match_id).enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Only HTTP 200 is handled; any other code just hides the progress bar.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // getData's value is serialized to JSON and parsed again with a TypeToken,
                        // so the result is a typed List<Match>.
                        String productJson = new Gson().toJson(response.body().getData());
                        List<Match> results = new Gson().fromJson(productJson, new com.google.gson.reflect.TypeToken<List<Match>>() {
                        }.getType());
                        // Clearing first means a reload replaces the old rows instead of appending
                        // to them.
                        matches.clear();
                        matches.addAll(results);
                        adapter = new MatchScheduleAdapter(matches, MatchListActivity.this);
                        scheduleList.setAdapter(adapter);
                        // Until this runs, a call to onConnectionChanged(true) in BaseActivity
                        // issues another request, even while this one is pending.
                        dataLoaded = true;
                    } else {
                        showErrorText();
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {
                Log.e("failed", String.valueOf(t.getMessage()));
                progressBar.setVisibility(View.GONE);
                // Once a list has been shown, a failed reload leaves it in place without the retry
                // button or snackbar.
                if (!dataLoaded) {
                    showRetryButton();
                }
            }
        });
    }

    private void setupList() {
        // Must run before loadMatches because the callbacks use progressBar.
        progressBar = findViewById(R.id.progress_bar_scl);
        scheduleList = findViewById(R.id.schedule_list);
        scheduleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        scheduleList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void loadData(Boolean connected) {
        // With no match_id extra, nothing is requested, either here or from onCreate.
        if (matchId != null) {
            hideRetryButton();
            hideErrorText();
            loadMatches(matchId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (frameLayout != null) {
            LayoutInflater
                    .from(this)
                    .inflate(R.layout.content_match_schedule, frameLayout, true);
            textView.setText("Match List");
            setSupportActionBar(toolbar);
            // The up arrow is handled by BaseActivity.onOptionsItemSelected, which finishes this
            // screen.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setupList();
            matchId = getIntent().getStringExtra("match_id");
            if (matchId != null) {
                loadMatches(matchId);
            }
        }
    }
}
