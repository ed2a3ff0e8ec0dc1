/*
 * Shows each Album as a card in a RecyclerView and turns a tap or long press on a card into a
 * station choice. onBindViewHolder fills a holder's two text views and gives it an
 * ItemClickListener, and the holder forwards card clicks to that listener. On a choice, the index
 * goes into Constent.position and into the shared preferences under MainActivity.LAST_PLAYED, and
 * then MainActivity is started. With no network, only a toast is shown.
 */
package com.renrelor.fmradio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {

    /**
     * Caches one card's views and forwards its clicks; clickListener has to be set by
     * onBindViewHolder before a click arrives.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        final TextView title;
        final TextView titleNo;
        final CardView cardView;

        private ItemClickListener clickListener;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            titleNo = view.findViewById(R.id.title_no);
            cardView = view.findViewById(R.id.card_view);
            cardView.setOnClickListener(this);
            cardView.setOnLongClickListener(this);
        }
        void setClickListener(ItemClickListener itemClickListener){
            this.clickListener = itemClickListener;
        }
        @Override
        public void onClick(View v){
          // getPosition gives the holder's position at click time, which can differ from the
          // position it was bound with.
          clickListener.onClick(getPosition(),false);
        }
        @Override
        public boolean onLongClick(View v){
            clickListener.onClick(getPosition(),true);
            // Returning true consumes the long press so it is not also handled as a plain click.
            return true;
        }
    }


    private final Context mContext;
    private final List<Album> albumList;

    public AlbumsAdapter(Context mContext, List<Album> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        Album album = albumList.get(position);
        holder.title.setText(album.getName());
        holder.titleNo.setText(album.getId());

        // A new listener is set on every bind and replaces the one from the holder's previous
        // item; its position argument is the click-time position, not the bound one.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, boolean isLongClick) {
                // Long press and tap run the same steps.
                if(isLongClick){
                    if (MainActivity.isInternetAvailable()) {
                        // Both stores are written: MainActivity's arrow buttons step from
                        // Constent.position, while MainActivity.onCreate loads the saved
                        // preference.
                        Constent.position = position;
                       SharedPreferences sharedPreferences =mContext.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
                        sharedPreferences.edit().putInt(MainActivity.LAST_PLAYED, Constent.position).apply();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // CLEAR_TOP closes activities stacked above an existing MainActivity in
                        // the task instead of piling another screen on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "No internet connection", Toast.LENGTH_SHORT).show();

                    }

                }else{
                    if (MainActivity.isInternetAvailable()) {
                        Constent.position = position;
                        SharedPreferences sharedPreferences =mContext.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
                        sharedPreferences.edit().putInt(MainActivity.LAST_PLAYED, Constent.position).apply();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "No internet connection", Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
