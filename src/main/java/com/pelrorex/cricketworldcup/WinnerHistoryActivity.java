/*
 * Shows the World Cup finals as two side-by-side columns from fixed in-code lists, with no network
 * use. Tournaments alternate between the columns: the left holds 1975, 1983, 1992, 1999, 2007 and
 * 2015, the right 1979, 1987, 1996, 2003 and 2011. Both columns sit inside one NestedScrollView
 * and scroll with it as one page.
 */
package com.pelrorex.cricketworldcup;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.pelrorex.cricketworldcup.adapters.WinnersAdapter;
import com.pelrorex.cricketworldcup.models.Winner;

import java.util.ArrayList;
import java.util.List;

public class WinnerHistoryActivity extends BaseNActivity {

    private List<Winner> getRightWinners() {
        List<Winner> winners = new ArrayList<>();
        // Arguments are year, winner, flag drawable, margin text starting with a space, and the
        // other team in that final.
        winners.add(new Winner("1979", "West Indies", R.drawable.wi, " won by 92 runs", "England"));
        winners.add(new Winner("1987", "Australia", R.drawable.aus, " won by 7 runs", "England"));
        winners.add(new Winner("1996", "Sri Lanka", R.drawable.srilanka, " won by 7 wickets", "Australia"));
        winners.add(new Winner("2003", "Australia", R.drawable.aus, " won by 125 runs", "India"));
        winners.add(new Winner("2011", "India", R.drawable.ind, " won by 6 wickets", "Sri Lanka"));
        return winners;
    }

    private List<Winner> getLeftWinners() {
        List<Winner> winners = new ArrayList<>();
        winners.add(new Winner("1975", "West Indies", R.drawable.wi, " won by 17 runs", "Australia"));
        winners.add(new Winner("1983", "India", R.drawable.ind, " won by 43 runs", "West Indies"));
        winners.add(new Winner("1992", "Pakistan", R.drawable.pak, " won by 22 runs", "England"));
        winners.add(new Winner("1999", "Australia", R.drawable.aus, " won by 8 wickets", "Pakistan"));
        winners.add(new Winner("2007", "Australia", R.drawable.aus, " won by 53 runs", "Sri Lanka"));
        winners.add(new Winner("2015", "Australia", R.drawable.aus, " won by 7 wickets", "New Zealand"));
        return winners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (frameLayout != null) {
            LayoutInflater.from(this).inflate(R.layout.content_winners_history, frameLayout, true);
            textView.setText("Winners History");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            NestedScrollView scrollView = findViewById(R.id.scrl);
            // Stretches the scroll content to at least the viewport's height when the lists are
            // short.
            scrollView.setFillViewport(true);

            RecyclerView leftList = findViewById(R.id.left_list);
            RecyclerView rightList = findViewById(R.id.right_list);
            leftList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            leftList.setItemAnimator(new DefaultItemAnimator());
            rightList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rightList.setItemAnimator(new DefaultItemAnimator());
            // The two sides differ in the boolean flag and card layout handed to WinnersAdapter.
            leftList.setAdapter(new WinnersAdapter(getLeftWinners(), this, true, R.layout.winner_card));
            rightList.setAdapter(new WinnersAdapter(getRightWinners(), this, false, R.layout.winner_card_r));
            // Turning off nested scrolling lets both lists move with the outer scroll view instead
            // of scrolling on their own.
            leftList.setNestedScrollingEnabled(false);
            rightList.setNestedScrollingEnabled(false);
        }
    }
}
