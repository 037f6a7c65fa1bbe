/*
 * Feeds a list of Winner records into a timeline. The constructor records the alignment and the
 * row layout to inflate, then computes every size and margin once from the display and stores them
 * in LayoutParams objects shared by all rows. bindHolder applies those params and fills the year,
 * countries, statement and flag for the row's position. The RecyclerView callbacks only forward to
 * createHolder and bindHolder.
 */
package com.pelrorex.cricketworldcup.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorex.cricketworldcup.R;
import com.pelrorex.cricketworldcup.models.Winner;

import java.util.List;

/**
 * Adapter for adding the data for the timeline.
 */
public class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.MyViewHolder> {

    private List<Winner> winners;
    private Context context;
    private RelativeLayout.LayoutParams dotParams;
    private RelativeLayout.LayoutParams lineParams;
    private LinearLayout.LayoutParams cardParams;
    private LinearLayout.LayoutParams labelParams;
    /**
     * Picks which mirrored set of margins and gravity the constructor builds, and which label
     * bindHolder realigns.
     */
    private Boolean rightAligned;
    /**
     * Layout resource inflated for every row; it must contain every view id the holder binds.
     */
    private int itemLayoutRes;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView( R.id.winning_year) TextView yearView;
        @BindView( R.id.winning_country) TextView winningCon;
        @BindView( R.id.won_statement) TextView wonStmnt;
        @BindView( R.id.loosing_country) TextView loosingCon;
        @BindView( R.id.flag ) ImageView winningConFlag;
        @BindView( R.id.card_img ) CardView cardView;
        @BindView( R.id.horizontal_view ) View view;
        @BindView( R.id.dot ) ImageView dot;

        public MyViewHolder( View view ){
            super(view);
            ButterKnife.bind( this,view);
        }

    }

    public WinnersAdapter( List<Winner> winners, Context context, boolean rightAligned, int itemLayoutRes ){
        this.winners = winners;
        this.context = context;
        this.rightAligned = rightAligned;
        this.itemLayoutRes = itemLayoutRes;
        // The context must be an Activity. Sizes come from half the display width and a quarter of
        // its height, e.g. 1080 x 1920 gives width 540 and height 480.
        int width = ((Activity) context).getWindowManager(). getDefaultDisplay().getWidth() / 2;
        int height = ((Activity) context).getWindowManager(). getDefaultDisplay().getHeight() / 4;
        // With those numbers the dot is 27 x 27, and both dot and line sit 120 px from the top
        // (240 minus 120).
        dotParams = new RelativeLayout.LayoutParams( width / 20, width / 20 );
        dotParams.addRule( RelativeLayout.CENTER_HORIZONTAL );
        dotParams.setMargins( 0, height / 2 - height / 4, 0, 0 );
        lineParams = new RelativeLayout.LayoutParams( width / 3, 1 );
        lineParams.setMargins( 0, height / 2 - height / 4, 0, 0 );
        // width / 3.5 is floating-point division, so 540 gives 540 - 154.29 = 385.71, truncated to
        // 385; the card height h is half of height, 240.
        int w = (int) (width - width / 3.5);
        int h = height - height / 2;
        Log.e( "w*h", w + "*" + h );
        cardParams = new LinearLayout.LayoutParams( w, h );
        labelParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );

        // Right-aligned rows put a quarter-card margin (385 / 4 = 96) on the right and push labels
        // to the right; left-aligned rows mirror this.
        if ( rightAligned ){
            cardParams.setMargins( 0, 0, w / 4, 0 );
            labelParams.setMargins( 0, 0, w / 4, 0 );
            labelParams.gravity = Gravity.RIGHT;
        }else{
            cardParams.setMargins( w / 4, 0, 0 , 0 );
            labelParams.setMargins( w / 4, 0, 0 , 0 );
            labelParams.gravity = Gravity.LEFT;
        }
        cardParams.gravity = Gravity.CENTER_VERTICAL;

    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return createHolder( parent, viewType );
    }

    public void bindHolder( MyViewHolder holder, int position ){
        holder.cardView.setLayoutParams( cardParams );
        holder.yearView.setLayoutParams( labelParams );
        (rightAligned ? holder.wonStmnt : holder.winningCon).setLayoutParams( labelParams );
        holder.loosingCon.setLayoutParams( labelParams );

        holder.yearView.setText( winners.get( position ).getYear() );
        holder.winningCon.setText( winners.get( position ).getWinningCountry() );
        holder.wonStmnt.setText( winners.get( position ).getWonStatement() );
        // The losing country gets a "vs " prefix. getFlag supplies a drawable resource id, which
        // is set directly rather than loaded through Glide.
        holder.loosingCon.setText( "vs " + winners.get(position).getLosingCountry() );
        holder.winningConFlag.setImageResource( winners.get(position).getFlag() );
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() )
                .inflate( itemLayoutRes, parent, false );
        return new MyViewHolder( view );
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position ) {
        bindHolder( holder, position );
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

}
