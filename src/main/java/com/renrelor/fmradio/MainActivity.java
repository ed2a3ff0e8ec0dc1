/*
 * Plays the selected FM station's stream and lets the user step through the station list. onCreate
 * parses the bundled station list from the assets and restores the last index from shared
 * preferences. When a network lookup succeeds, it calls play_station, which replaces the ExoPlayer
 * instance with one for that station's URL. Constent.position is the current index and is shared
 * with AlbumsAdapter; each change is also written to the LAST_PLAYED preference so the next launch
 * starts there. All button, label and menu clicks route through onViewClicked.
 */
package com.renrelor.fmradio;

import Model.Example;
import Model.FmJson;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.visual)
    ImageView visual;
    @BindView(R.id.radio_id)
    TextView radioId;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.pause)
    ImageView pause;
    @BindView(R.id.radio_name)
    TextView radioName;
    @BindView(R.id.Small_id)
    TextView SmallId;
    @BindView(R.id.left_play)
    ImageButton leftPlay;
    @BindView(R.id.right_play)
    ImageButton rightPlay;
    @BindView(R.id.menu)
    ImageButton menu;
    @BindView(R.id.refresh)
    ImageButton refresh;


    /**
     * Null until play_station first runs, for example after an offline launch; the left, right and
     * play cases test for that.
     */
    private SimpleExoPlayer player;
    /**
     * Parsed station list; every index in this class refers to getFmJson().
     */
    private Example stations;


    /**
     * Key and file for the saved station index. AlbumsAdapter writes it too.
     */
    public static final String LAST_PLAYED = "last_played";
    public static final String PREFS_NAME = "com.renrelor.fmradio";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Lifting every thread-policy check lets isInternetAvailable resolve a host on the UI
        // thread, where network calls are otherwise rejected.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        String json = null;
        try {
            InputStream is = getAssets().open("Webservice.json");

            // available() is taken as the whole asset size, and a single read fills the buffer
            // with the file.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();

        }
        Gson gson = new Gson();
        stations = gson.fromJson(json, Example.class);
        Constent.json = json;
        //get the data
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Index 0 is the default on first launch; AlbumsAdapter can also have written this value.
        int savedPosition = prefs.getInt(LAST_PLAYED, 0);
        Constent.position = savedPosition;
        radioName.setText(stations.getFmJson().get(savedPosition).getRadioName());
        SmallId.setText(stations.getFmJson().get(savedPosition).getId());
        radioId.setText(stations.getFmJson().get(savedPosition).getId());


        // Offline, the labels still show the saved station, but no player is built, so player
        // stays null.
        if (isInternetAvailable()) {
            play_station(savedPosition);
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onBackPressed() {
        // Closes this activity and those below it in the task rather than returning to an earlier
        // screen.
        finishAffinity();
    }

    @OnClick({R.id.left_play, R.id.right_play, R.id.radio_name, R.id.play, R.id.radio_id, R.id.pause, R.id.refresh, R.id.menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_play:
                // Going left from index 0 asks for get(-1), which throws before the decrement, so
                // Constent.position stays 0 and the catch only resets the controls to the paused
                // look.
                try {
                    // player is null when the app started offline.
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    radioName.setText(stations.getFmJson().get(Constent.position - 1).getRadioName());
                    SmallId.setText(stations.getFmJson().get(Constent.position - 1).getId());
                    radioId.setText(stations.getFmJson().get(Constent.position - 1).getId());
                    Constent.position--;
                    SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                    // apply updates the in-memory preferences at once, so the read below already
                    // returns the new index, for example 3 after stepping left from 4.
                    prefs.edit().putInt(LAST_PLAYED, Constent.position).apply();
                    int savedPosition = prefs.getInt(LAST_PLAYED, 0);
                    Log.d("TAG", "left: " + savedPosition);
                    if (isInternetAvailable()) {
                        play_station(savedPosition);
                    } else {
                        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);
                    visual.setImageResource(R.drawable.music_bg);
                    e.printStackTrace();
                }

                break;
            case R.id.right_play:
                try {
                    // player is null when the app started offline.
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    // At the last index, get(position + 1) throws before the increment, so the
                    // index never passes the end of the list.
                    radioName.setText(stations.getFmJson().get(Constent.position + 1).getRadioName());
                    SmallId.setText(stations.getFmJson().get(Constent.position + 1).getId());
                    radioId.setText(stations.getFmJson().get(Constent.position + 1).getId());
                    Constent.position++;
                    SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                    prefs.edit().putInt(LAST_PLAYED, Constent.position).apply();
                    int savedPosition = prefs.getInt(LAST_PLAYED, 0);
                    Log.d("TAG", "Right: " + savedPosition);
                    if (isInternetAvailable()) {
                        play_station(savedPosition);
                    } else {
                        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    play.setVisibility(View.VISIBLE);
                    pause.setVisibility(View.GONE);
                    e.printStackTrace();
                    visual.setImageResource(R.drawable.music_bg);
                }

                break;
            // The station name, the station id and the menu button all open SubActivity.
            case R.id.radio_name:
                startActivity(new Intent(this,SubActivity.class));

                break;
            case R.id.play:
                // Offline at launch no player was made: start the shown station now.
                if (player == null) {
                    if (isInternetAvailable()) {
                        play_station(Constent.position);
                    } else {
                        Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Resumes the existing player, which still holds its prepared stream.
                play.setVisibility(View.GONE);
                pause.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(R.drawable.music_bg).into(visual);
                player.setPlayWhenReady(true);
                break;
            case R.id.radio_id:
                startActivity(new Intent(this,SubActivity.class));

                break;
            case R.id.pause:
                play.setVisibility(View.VISIBLE);
                pause.setVisibility(View.GONE);
                visual.setImageResource(R.drawable.music_bg);
                player.setPlayWhenReady(false);
                break;
            case R.id.refresh:
                // Refresh closes the task's activities in the same way as the back key.
                finishAffinity();
                break;
            case R.id.menu:
                startActivity(new Intent(this,SubActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources; player is null if nothing was ever played.
        if (player != null) {
            player.release();
        }
    }

    /**
     * Releases the current player, builds a new one for list entry position and starts it.
     * The index must be in range or get throws. The controls are switched to the playing state.
     */
    private void play_station(int position) {

        // This meter feeds adaptive track selection; a second meter below goes to the data source.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        TrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(factory);


        // Measures bandwidth during playback. Can be null if not required.
        DefaultBandwidthMeter bandwidthMeter1 = new DefaultBandwidthMeter();

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), bandwidthMeter1);
        // The stream URL comes from the station at position; the null handler and listener mean no
        // load events are reported.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(stations.getFmJson().get(position).getRadioUrl()), dataSourceFactory, extractorsFactory, null, null);
        // The old player is released before the new one is assigned, so two streams never play
        // together and the old one's resources are freed.
        if (player != null) {
            player.release();
        }
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(R.drawable.music_bg).into(visual);

        Log.d("TAG", "play_station: "+stations.getFmJson().get(position).getRadioName());
    }

    /**
     * Tries to resolve a public host name, and any exception, such as having no network, yields
     * false. It blocks on DNS, which is why onCreate relaxes the thread policy; AlbumsAdapter
     * calls it too.
     */
    public static boolean isInternetAvailable() {
        try {
            InetAddress ipAddr = InetAddress.getByName("google.com");

            return !ipAddr.equals("");

        } catch (Exception e) {
            return false;
        }
    }


}
