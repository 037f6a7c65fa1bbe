/*
 * Feeds a list of Match objects into a RecyclerView, one schedule row per match. Rows are inflated
 * by createHolder and filled by bindHolder, and the RecyclerView callbacks simply forward to these
 * two. Each bind sets the ground, a reformatted date, capitalized team names and the result text,
 * and loads both team flags through Glide. Flag size is fixed once in the constructor from the
 * display height, and that single LayoutParams object is shared by every row.
 */
package com.pelrorex.cricketworldcup.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrorex.cricketworldcup.R;
import com.pelrorex.cricketworldcup.helpers.Capitalizer;
import com.pelrorex.cricketworldcup.models.Match;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatchScheduleAdapter extends RecyclerView.Adapter<MatchScheduleAdapter.MyHolder> {

    private List<Match> matches;
    /**
     * Both formats are shared by all binds; inputFormat must match the datetime text in each
     * Match, and displayFormat rewrites it as weekday, day, month name, year and time.
     */
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH );
    SimpleDateFormat displayFormat = new SimpleDateFormat("EEE, dd MMM yyyy, HH:mm", Locale.ENGLISH );
    private Context context;
    private LinearLayout.LayoutParams itemParams;

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView( R.id.ground_name)TextView groundName;
        @BindView( R.id.date_txt)TextView date;
        @BindView( R.id.team_1)TextView team1Name;
        @BindView( R.id.team_2)TextView team2Name;
        @BindView( R.id.result_txt)TextView result;
        @BindView( R.id.team_1_flag)ImageView team1View;
        @BindView( R.id.team_2_flag)ImageView team2View;

        @BindView( R.id.lay_schedule)LinearLayout scheduleLayout;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind( this,view);
        }
    }

    /**
     * The context must be an Activity, because the constructor casts it to read the window size;
     * any other Context throws ClassCastException here.
     */
    public MatchScheduleAdapter( List<Match> matches, Context context ){
      this.matches=matches;
      this.context = context;
      // Caluculate the height and width of the team images
        int height = ((Activity) context).getWindowManager(). getDefaultDisplay().getHeight();
        // Flags are square, with side height / 7 / 3 in pixels using integer division: a 1920 px
        // tall display gives 274, then 91, so each flag is 91 x 91.
        itemParams = new LinearLayout.LayoutParams( height / 7 / 3, height / 7 / 3 );
        itemParams.gravity = Gravity.CENTER_VERTICAL;
    }

    /**
     * When parsing throws for any reason, including a null or oddly shaped string, the exception
     * is swallowed and the original string is returned, so the date cell shows the raw text.
     */
    private String formatDate( String input ){
        try {
            Date inputDate = inputFormat.parse(input);
            return displayFormat.format(inputDate);
        }catch ( Exception e ){ }
        return input;
    }

    @Override
    public MyHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return createHolder( parent, viewType );
    }

    public void bindHolder( MyHolder holder, int position ){
        // Layout params are reapplied on every bind because holders are recycled; both images
        // share the single itemParams object.
        holder.team1View.setLayoutParams( itemParams );
        holder.team2View.setLayoutParams( itemParams );
        holder.groundName.setText( matches.get(position).getGroundName() );
        holder.date.setText( formatDate( matches.get(position).getMatchDatetime() ) );
        // Team names pass through Capitalizer before display, read from the match's first and
        // second team objects.
        holder.team1Name.setText( Capitalizer.capitalize( matches.get( position ).getTeam1().getName() ) );
        holder.team2Name.setText( Capitalizer.capitalize( matches.get( position ).getTeam2().getName() ) );
        holder.result.setText( matches.get(position).getResult() );

        // Glide loads each flag asynchronously into its ImageView, tied to the adapter's context.
        Glide.with( context ).load( matches.get( position ).getTeam1().getFlag() ).into( holder.team1View );
        Glide.with( context ).load( matches.get( position ).getTeam2().getFlag() ).into( holder.team2View );
    }

    public MyHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.schedule_raw, parent, false );
        return new MatchScheduleAdapter.MyHolder( view );
    }

    @Override
    public void onBindViewHolder( MyHolder holder, int position ) {
        bindHolder( holder, position );
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
