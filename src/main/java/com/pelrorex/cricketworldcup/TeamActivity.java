/*
 * Shows the tournament teams in a two-column grid loaded from the API, and opens a reusable dialog
 * for whichever team selectTeam receives. The dialog's three buttons share one click handler that
 * uses selectedTeam to open either MatchListActivity or PlayersActivity, then dismisses the
 * dialog. Selections are counted so that an interstitial ad appears every few picks; it is
 * reloaded after each close so it is ready next time. loadData, the inherited retry hook, clears
 * the retry and error views and fetches again.
 */
package com.pelrorex.cricketworldcup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelrorex.cricketworldcup.adapters.TeamAdapter;
import com.pelrorex.cricketworldcup.models.ObjectResponse;
import com.pelrorex.cricketworldcup.models.Team;
import com.pelrorex.cricketworldcup.utils.GridSpacingItemDecoration;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity implements View.OnClickListener {
    private TeamAdapter adapter;
    private RecyclerView teamList;
    private ProgressBar progressBar;
    private InterstitialAd interstitialAd;
    /**
     * One list instance handed to the adapter and refilled in place on every successful load.
     */
    private List<Team> teams = new ArrayList<>();

    /**
     * Built once in onCreate and shown again for every selection; flagView, nameView and the
     * buttons are its child views.
     */
    private Dialog detailDialog;
    ImageView flagView;
    TextView nameView;
    Button matchListButton, teamDetailButton, cancelButton;
    private Team selectedTeam = null;

    private void showTeamDetail(Team team) {
        // Glide loads the flag asynchronously into the dialog's image view.
        Glide.with(this).load(team.getFlag()).into(flagView);
        nameView.setText(team.getName().toUpperCase());
        detailDialog.show();
    }

    /**
     * Counts team selections since the last shown ad.
     */
    private int clickCount = 0;

    private void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                // A shown interstitial is used up, so a new request is made on close to have one
                // ready for the next threshold.
                interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    private void setupRecycler() {
        teamList = findViewById(R.id.team_list);
        progressBar = findViewById(R.id.progress_bar);
        teamList.setLayoutManager(new GridLayoutManager(this, 2));
        // The first argument matches the grid's two columns.
        teamList.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        adapter = new TeamAdapter(this, teams);
        teamList.setAdapter(adapter);
    }

    private void loadTeams() {
        progressBar.setVisibility(View.VISIBLE);
        Application.getApi().getTeams("YOUR_API_KEY").enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {
                // The spinner is hidden on both the success and failure paths before anything else
                // is decided.
                progressBar.setVisibility(View.GONE);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        Gson gson = new Gson();
                        // Converts data back to JSON and parses it with a TypeToken so the result
                        // is typed as List<Team>.
                        List<Team> list = gson.fromJson(gson.toJson(response.body().getData()), new com.google.gson.reflect.TypeToken<List<Team>>() {
                        }.getType());
                        teams.clear();
                        teams.addAll(list);
                        adapter.setTeams(teams);
                        dataLoaded = true;
                    } else showErrorText();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Retry appears only when no list has loaded yet, so a failed refresh keeps the
                // teams already shown.
                if (!dataLoaded) showRetryButton();
            }
        });
    }

    public void selectTeam(Team team) {
        selectedTeam = team;
        // show an interstitial once a few teams have been opened
        if (clickCount > 3) {
            if (interstitialAd.isLoaded()) {
                clickCount = 0;
                interstitialAd.show();
            }
        }

        if (team != null) {
            showTeamDetail(team);
        }
        clickCount = clickCount + 1;
    }

    @Override
    protected void loadData(Boolean status) {
        hideRetryButton();
        hideErrorText();
        loadTeams();
    }

    @Override
    public void onClick(View view) {
        // Each of the three dialog buttons reaches the dismiss below; any other view returns first
        // and leaves the dialog open.
        switch (view.getId()) {
            case R.id.match_list:
                // Passes the selected team's id under the "match_id" key.
                startActivity(new Intent(this, MatchListActivity.class)
                        .putExtra("match_id", selectedTeam.getId())
                );
                break;
            case R.id.team_detail:
                startActivity(new Intent(this, PlayersActivity.class)
                        .putExtra("team", new Gson().toJson(selectedTeam))
                );
                break;
            case R.id.cancle_btn:
                break;
            default:
                return;
        }
        detailDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup, including the dialog and ad, runs only when the inherited container exists.
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_team, frameLayout, true);
            textView.setText("Teams");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setupRecycler();
            loadTeams();

            detailDialog = new Dialog(this);
            detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            detailDialog.setContentView(R.layout.custom_team_detail_dialoge);
            flagView = detailDialog.findViewById(R.id.country_flag_2);
            nameView = detailDialog.findViewById(R.id.country_name);
            matchListButton = detailDialog.findViewById(R.id.match_list);
            teamDetailButton = detailDialog.findViewById(R.id.team_detail);
            cancelButton = detailDialog.findViewById(R.id.cancle_btn);

            matchListButton.setOnClickListener(this);
            teamDetailButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);

            setupInterstitialAd();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
