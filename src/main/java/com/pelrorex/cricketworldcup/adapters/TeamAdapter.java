/*
 * Shows teams as a grid of cards, each with a flag loaded through Glide and a capitalized name,
 * and reports taps to the hosting TeamActivity. The constructor copies the given list, sizes the
 * cards from the display size, and builds card and flag LayoutParams that bindHolder applies to
 * every recycled card. setTeams replaces the contents later, issuing remove and insert
 * notifications so the RecyclerView can animate the change.
 */
package com.pelrorex.cricketworldcup.adapters;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrorex.cricketworldcup.R;
import com.pelrorex.cricketworldcup.TeamActivity;
import com.pelrorex.cricketworldcup.helpers.Capitalizer;
import com.pelrorex.cricketworldcup.models.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    /**
     * Adapter-owned list; the constructor and setTeams copy elements into it, so later changes to
     * the caller's list do not show up here.
     */
    private List<Team> teams = new ArrayList<>();
    private Context context;
    int itemWidth;
    private int itemHeight;
    /**
     * Last tapped team, written by the card click listener.
     */
    private Team selectedTeam;
    FrameLayout.LayoutParams cardParams;
    LinearLayout.LayoutParams flagParams;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView( R.id.country_flag ) ImageView countryFlag;
        @BindView( R.id.country_name ) TextView countryName;
        @BindView( R.id.country_card ) RelativeLayout countryCard;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind( this,view);
        }

    }

    public TeamAdapter( Context context, List<Team> teams ){
      this.context = context;
      this.teams.addAll( teams );
      measureItems();
      cardParams = new FrameLayout.LayoutParams( itemWidth, itemHeight );
      cardParams.gravity = Gravity.CENTER;
      // Flags are square at half the card height, centered horizontally in the card.
      flagParams = new LinearLayout.LayoutParams( itemHeight / 2, itemHeight / 2 );
      flagParams.gravity = Gravity.CENTER_HORIZONTAL;
    }

    private void measureItems(){
        // The margin is 0 dp, so it converts to 0 px and the sizes reduce to half the width and a
        // sixth of the height: a 1080 x 1920 display gives 540 x 320 cards and 160 x 160 flags.
        float margin = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics() );
        Point size = getDisplaySize();
        itemWidth = (int) ( ( size.x  - ( 3 * margin ) ) / 2);
        itemHeight = (int) ( ( size.y - ( 7 * margin ) ) / 6 );
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return createHolder( parent, viewType );
    }

    public void bindHolder( ViewHolder holder, int position ){
        holder.countryCard.setLayoutParams( cardParams );
        holder.countryFlag.setLayoutParams( flagParams );
        Glide.with( context ).load( teams.get(position).getFlag() ).into( holder.countryFlag );
        holder.countryName.setText( Capitalizer.capitalize( teams.get( position ).getName() ) );
        holder.countryCard.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the team at the position seen at bind time; the callback runs only when
                // the context is a TeamActivity, otherwise the tap just records selectedTeam.
                selectedTeam = teams.get( position );
                if( context instanceof TeamActivity ) ((TeamActivity)context).selectTeam( selectedTeam );
            }
        } );
    }

    /**
     * Clears and notifies the removal, then adds and notifies one item at a time for each team.
     */
    public void setTeams(List<Team> teams){
        // The old size is read before clearing so the removal notice covers every old row;
        // replacing three teams with two removes range 0 to 3, then inserts at 0 and at 1.
        int removed = this.teams.size();
        this.teams.clear();
        notifyItemRangeRemoved(0, removed);
        for ( Team t : teams ) {
            this.teams.add(t);
            notifyItemInserted( this.teams.size() - 1 );
        }
    }

    public Point getDisplaySize(){
        Display display = ( (WindowManager) context.getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
        Point size = new Point();
        try {
            // When Display.getSize does not exist on the running platform, NoSuchMethodError is
            // caught and getWidth and getHeight are used instead.
            display.getSize( size );
        } catch (java.lang.NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.team_card, parent, false );
        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position ) {
        bindHolder( holder, position );
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
