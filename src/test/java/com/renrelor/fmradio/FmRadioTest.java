/*
 * Robolectric tests that start MainActivity from the manifest's launch intent and drive it by
 * clicking its views, then check the shown station, the play and pause controls, the saved station
 * index and the platform players. Network reachability is switched by rewriting a hosts file. Each
 * MediaPlayer the app creates is recorded, so a test can inspect the newest player's stream and
 * state. registerMedia runs before each test, and every start or click idles the main looper so
 * posted work settles before assertions.
 */
package com.renrelor.fmradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The jobs of shared/JOBS.md, each from MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class FmRadioTest {

    /** Name, id and stream URL of each station in the asset Webservice.json. */
    private static final String[][] STATIONS = {
            {"City FM", "91.1", "https://example.com/streams/city-fm.mp3"},
            {"Classic Hits", "93.5", "https://example.com/streams/classic-hits.mp3"},
            {"News Talk", "98.3", "https://example.com/streams/news-talk.mp3"},
            {"Jazz Lounge", "101.7", "https://example.com/streams/jazz-lounge.mp3"},
            {"Rock Nation", "104.9", "https://example.com/streams/rock-nation.mp3"},
    };

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in creation order by the listener set in registerMedia: index 0 is a test's first
     * player and the last entry is the newest. JUnit builds a new test instance per test, so the
     * list starts empty.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /** Online when the hosts file of surefire's argLine points the looked-up name at this machine. */
    private static void online(boolean online) throws IOException {
        // An empty file drops the local mapping for the name.
        Files.write(Paths.get("target/hosts"), (online ? "127.0.0.1 google.com\n" : "").getBytes());
    }

    @Before
    public void registerMedia() throws IOException {
        // Each test starts online, whatever state the file was left in.
        online(true);
        // Default media info for every data source lets the shadow player accept any stream URL.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private Intent launchIntent() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private MainActivity launch() {
        return start(MainActivity.class, launchIntent());
    }

    /** Launches offline, with no player, then comes back online. */
    private MainActivity launchOffline() throws IOException {
        online(false);
        MainActivity activity = launch();
        // Only this launch runs offline, so it must show this toast; later actions see the network
        // again.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        online(true);
        return activity;
    }

    private static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted to the main thread during startup before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private int saved() {
        // -1 means no station has been saved.
        return prefs().getInt(MainActivity.LAST_PLAYED, -1);
    }

    private void save(int index) {
        prefs().edit().putInt(MainActivity.LAST_PLAYED, index).apply();
    }

    private static void assertShows(MainActivity activity, int index) {
        assertEquals(STATIONS[index][0], ((TextView) activity.findViewById(R.id.radio_name)).getText().toString());
        // The id shows in two views, and both must match.
        assertEquals(STATIONS[index][1], ((TextView) activity.findViewById(R.id.Small_id)).getText().toString());
        assertEquals(STATIONS[index][1], ((TextView) activity.findViewById(R.id.radio_id)).getText().toString());
    }

    private static void assertControls(MainActivity activity, boolean playing) {
        // Exactly one of play and pause is visible.
        assertEquals(playing ? View.GONE : View.VISIBLE, activity.findViewById(R.id.play).getVisibility());
        assertEquals(playing ? View.VISIBLE : View.GONE, activity.findViewById(R.id.pause).getVisibility());
    }

    /** The station shows, the pause control shows and the newest player plays its stream. */
    private void assertPlaying(MainActivity activity, int index) {
        assertShows(activity, index);
        assertControls(activity, true);
        // The newest player is checked because switching stations creates another one.
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        assertEquals(DataSource.toDataSource(STATIONS[index][2]), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void launchOpensTheSavedStationAndPlaysIt() {
        save(1);
        assertPlaying(launch(), 1);
    }

    @Test
    public void pauseStopsPlayback() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.pause));
        assertControls(activity, false);
        ImageView visual = activity.findViewById(R.id.visual);
        // Pausing also swaps the visual to the music_bg drawable.
        assertEquals(R.drawable.music_bg, shadowOf(visual.getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(players.get(0)).getState());
    }

    @Test
    public void playResumesTheSamePlayer() throws IOException {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.pause));
        click(activity.findViewById(R.id.play));
        // Resuming reuses the paused player, so no second one is created.
        assertEquals(1, players.size());
        assertPlaying(activity, 0);

        // No player is created offline; pressing play once online must start station 0, since
        // nothing was saved.
        activity = launchOffline();
        click(activity.findViewById(R.id.play));
        assertPlaying(activity, 0);
    }

    /** From station from, control plays station to and saves it; pressed there again, nothing moves. */
    private void assertStepsToTheEnd(int from, int control, int to) {
        save(from);
        MainActivity activity = launch();
        click(activity.findViewById(control));
        assertPlaying(activity, to);
        assertEquals(to, saved());
        // One player from the launch and one from the switch; the first must have been released,
        // which the shadow reports as END.
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        click(activity.findViewById(control));
        assertShows(activity, to);
        assertControls(activity, false);
        assertEquals(to, saved());
        assertEquals(2, players.size());
    }

    @Test
    public void nextPlaysTheNextStationUntilTheLast() throws IOException {
        // From Jazz Lounge (3) to Rock Nation (4), the last of the five stations.
        assertStepsToTheEnd(3, R.id.right_play, 4);

        // Going next from station 0 after an offline launch must still play City FM's successor,
        // Classic Hits.
        save(0);
        MainActivity activity = launchOffline();
        click(activity.findViewById(R.id.right_play));
        assertPlaying(activity, 1);
    }

    @Test
    public void previousPlaysThePreviousStationUntilTheFirst() {
        // From Classic Hits (1) back to City FM (0), the first station.
        assertStepsToTheEnd(1, R.id.left_play, 0);
    }

    @Test
    public void aNewStartOpensOnTheStationSavedLast() {
        // The first launch has nothing saved and shows station 0; next saves 1, which the second
        // launch then plays.
        click(launch().findViewById(R.id.right_play));
        assertPlaying(launch(), 1);
    }

    /** Opens the station list from the menu control, checking that name and id open it too. */
    private SubActivity openStationList() {
        MainActivity activity = launch();
        Intent intent = null;
        // Each of the three controls must start SubActivity; the intent from the last one, menu,
        // is used.
        for (int control : new int[] {R.id.radio_name, R.id.radio_id, R.id.menu}) {
            click(activity.findViewById(control));
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubActivity.class.getName(), intent.getComponent().getClassName());
        }
        return start(SubActivity.class, intent);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void stationListShowsACardPerStation() {
        RecyclerView list = openStationList().findViewById(R.id.recycler_view);
        assertEquals(STATIONS.length, list.getChildCount());
        for (int i = 0; i < STATIONS.length; i++) {
            assertEquals(STATIONS[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            assertEquals(STATIONS[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.title_no)).getText().toString());
        }
    }

    @Test
    public void pickingACardSavesItAndPlaysItOnThePlayer() {
        SubActivity stationList = openStationList();
        RecyclerView list = stationList.findViewById(R.id.recycler_view);
        // Clicking card 1 must save index 1 and start MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        click(list.getChildAt(1));
        assertEquals(1, saved());
        Intent intent = shadowOf(stationList).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertPlaying(start(MainActivity.class, intent), 1);

        // A long press on a card saves it and opens the player too.
        list.getChildAt(2).performLongClick();
        assertEquals(2, saved());
        assertEquals(MainActivity.class.getName(), shadowOf(stationList).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshAndBackCloseTheApp() {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.refresh));
        // Refresh finishes MainActivity.
        assertTrue(activity.isFinishing());

        // This second launch created players.get(1), because the first launch made players.get(0).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Destroying the activity must release its player.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }
}
