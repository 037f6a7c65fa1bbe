/*
 * Drives each screen against the scores API test data and checks what it shows, read as flat lists
 * of text. Each test launches a screen and waits, through the rows helper, until its list holds
 * the expected number of children. It then compares every visible text in layout order. Taps and
 * menu clicks are checked through the intents the screen starts.
 */
package com.pelrorex.cricketworldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrorex.cricketworldcup.models.Team;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class ScreensTest extends ApiBase {

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Waiting on the child count first stops the texts being read while the load is still running.
     * The count includes any header row.
     */
    private static List<String> rows(Activity activity, int id, int count) {
        ViewGroup list = activity.findViewById(id);
        waitFor(() -> list.getChildCount() == count);
        return texts(list);
    }

    @Test
    public void homeOpensEachScreenAndCountsIt() {
        HomeActivity home = launch(HomeActivity.class);
        int[] buttons = {R.id.schedule_btn, R.id.teams_btn, R.id.point_table_btn, R.id.most_runs_btn, R.id.most_wickets_btn, R.id.winners_btn};
        List<Class<?>> screens = Arrays.asList(ScheduleActivity.class, TeamActivity.class, PointTableActivity.class,
                MostRunsActivity.class, MostWicketsActivity.class, WinnerHistoryActivity.class);
        // The count is reset after home has launched, so only the six taps below are counted.
        Application.setLaunchCount(0);
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens.get(i).getName(), nextScreen(home));
        }
        assertEquals(6, Application.getLaunchCount());
    }

    @Test
    public void scheduleListsMatchesInDateOrderKeepingAnUnparsableDate() {
        // Each match gives five texts: the venue, the date, the two teams and the result. The
        // third match's date reads TBA, and that match still comes last, with an empty result.
        assertEquals(Arrays.asList("The Oval", "Thu, 30 May 2019, 10:30", "England", "India", "india won",
                "Lord's", "Sun, 14 Jul 2019, 10:30", "England", "New Zealand ", "england won",
                "Edgbaston", "TBA", "India", "New Zealand ", ""), rows(launch(ScheduleActivity.class), R.id.schedule_list, 3));
    }

    @Test
    public void teamsGridOpensTheTeamDialogAndItsScreens() {
        TeamActivity activity = launch(TeamActivity.class);
        assertEquals(Arrays.asList("England", "India", "New Zealand "), rows(activity, R.id.team_list, 3));
        RecyclerView grid = activity.findViewById(R.id.team_list);
        // Child 1 is India, and the dialog shows its name in capitals.
        grid.getChildAt(1).findViewById(R.id.country_card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("INDIA", ((TextView) dialog.findViewById(R.id.country_name)).getText().toString());
        dialog.findViewById(R.id.match_list).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchListActivity.class.getName(), next.getComponent().getClassName());
        // India's id is 2, and choosing its match list also closes the dialog.
        assertEquals("2", next.getStringExtra("match_id"));
        assertFalse(dialog.isShowing());

        grid.getChildAt(2).findViewById(R.id.country_card).performClick();
        // The dialog captured above is reused here, so the test expects the screen to show that
        // same dialog again for each tap, this time for the team with id 3.
        dialog.findViewById(R.id.team_detail).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", new Gson().fromJson(next.getStringExtra("team"), Team.class).getId());
        // Later taps reach the interstitial, which the ad stand-in loads, shows and reloads.
        for (int i = 0; i < 4; i++) grid.getChildAt(0).findViewById(R.id.country_card).performClick();
        dialog.findViewById(R.id.cancle_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void teamMatchesListOnlyThatTeam() {
        MatchListActivity activity = launch(MatchListActivity.class, intent(MatchListActivity.class).putExtra("match_id", "3"));
        List<String> rows = rows(activity, R.id.schedule_list, 2);
        // Each schedule row yields five texts, so index 5 is the second row's venue.
        assertEquals(Arrays.asList("Lord's", "Edgbaston"), Arrays.asList(rows.get(0), rows.get(5)));
    }

    @Test
    public void playersShowCaptainKeeperAndTypeIcons() {
        Intent team = intent(PlayersActivity.class).putExtra("team", "{\"team_id\":\"1\",\"team_name\":\"england\"}");
        PlayersActivity activity = launch(PlayersActivity.class, team);
        // The four children are the header and three players. The captain's name ends in ' (C)'
        // and the keeper's name ends in '(WK)'.
        assertEquals(Arrays.asList("Rank", "Team", "Player Type", "1", "Tom ash (C)", "2", "Sam lee(WK)", "3", "Ben carr"),
                rows(activity, R.id.most_runs_table, 4));
        // The title capitalises the team name given in the intent, so 'england' becomes 'England'.
        assertEquals("Team England", activity.textView.getText().toString());
        TableLayout table = activity.findViewById(R.id.most_runs_table);
        int[] icons = {R.drawable.bat_icon, R.drawable.all_rounder_icon, R.drawable.ball_icon};
        for (int i = 0; i < icons.length; i++) {
            // Row i + 1 skips the header, and the third cell holds the player type icon.
            ImageView icon = (ImageView) ((TableRow) table.getChildAt(i + 1)).getChildAt(2);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pointTableShowsFlagAndNameRowsInServerOrder() {
        PointTableActivity activity = launch(PointTableActivity.class);
        // The flag is an image, so it adds no text and each row's texts start with the team name.
        assertEquals(Arrays.asList("Team", "M", "W", "L", "NRR", "Pts",
                "India", "2", "2", "0", "0.905", "4",
                "New Zealand", "2", "1", "1", "0.840", "2",
                "England", "2", "1", "1", "0.610", "2"), rows(activity, R.id.most_runs_table, 4));
        TableRow row = (TableRow) ((TableLayout) activity.findViewById(R.id.most_runs_table)).getChildAt(1);
        assertTrue(row.getChildAt(0).findViewById(R.id.flag_country) instanceof ImageView);
    }

    @Test
    public void mostRunsJoinsNameTeamAndHundredsFifties() {
        // The name and team code share one cell, as in 'Sharma (IND)', and hundreds and fifties
        // share another, as in '1/1'.
        assertEquals(Arrays.asList("Rank", "Batsman", "M", "Runs", "Avg", "SR", "HS", "100s/50s",
                "1", "Sharma (IND)", "3", "231", "115.50", "94.67", "122*", "1/1",
                "2", "Root (ENG)", "2", "148", "74.00", "112.12", "101", "2/5"),
                rows(launch(MostRunsActivity.class), R.id.most_runs_table, 3));
    }

    @Test
    public void mostWicketsCutsValuesToFiveCharacters() {
        // No value shown is longer than five characters; '5.103' and '11.44' are exactly that
        // length.
        assertEquals(Arrays.asList("Rank", "Bowler", "M", "Wkts", "Avg.", "Best", "ER", "5Wi",
                "1", "Kane Cole (NZ)", "2", "9", "11.44", "5/46", "5.42", "1",
                "2", "Ben Carr (ENG)", "2", "7", "14.57", "4/27", "5.103", "0"),
                rows(launch(MostWicketsActivity.class), R.id.most_runs_table, 3));
    }

    @Test
    public void aSecondLoadReplacesTheRowsInsteadOfAddingToThem() {
        Intent team = intent(PlayersActivity.class).putExtra("team", "{\"team_id\":\"1\",\"team_name\":\"england\"}");
        List<BaseActivity> screens = Arrays.asList(launch(PlayersActivity.class, team), launch(PointTableActivity.class),
                launch(MostRunsActivity.class), launch(MostWicketsActivity.class), launch(TeamActivity.class));
        // These counts include the header row on the table screens; the team grid has no header.
        int[] counts = {4, 4, 3, 3, 3};
        for (int i = 0; i < counts.length; i++) {
            BaseActivity screen = screens.get(i);
            boolean teams = screen instanceof TeamActivity;
            int list = teams ? R.id.team_list : R.id.most_runs_table;
            // The first load fixes what the second load must match exactly, so rows added twice
            // would change the list.
            List<String> first = rows(screen, list, counts[i]);
            // what a connectivity change calls while nothing counts as loaded
            screen.loadData(true);
            // The team screen uses progress_bar and the others use progree_bar. The bar being
            // hidden marks the second load as finished.
            waitFor(() -> !shown(screen, teams ? R.id.progress_bar : R.id.progree_bar));
            assertEquals(first, texts(screen.findViewById(list)));
        }
    }

    @Test
    public void winnersHistoryListsSixFinalsLeftAndFiveRight() {
        WinnerHistoryActivity activity = launch(WinnerHistoryActivity.class);
        ViewGroup left = activity.findViewById(R.id.left_list);
        ViewGroup right = activity.findViewById(R.id.right_list);
        // There are eleven finals: six in the left list and five in the right.
        assertEquals(6, left.getChildCount());
        assertEquals(5, right.getChildCount());
        // The left list starts at 1975, and the right list ends at 2011, its fifth child.
        assertTrue(texts(left.getChildAt(0)).containsAll(Arrays.asList("1975", "West Indies", " won by 17 runs", "vs Australia")));
        assertTrue(texts(right.getChildAt(4)).containsAll(Arrays.asList("2011", "India", " won by 6 wickets", "vs Sri Lanka")));
    }

    @Test
    public void upArrowFinishesTheScreen() {
        for (Activity activity : Arrays.asList(launch(ScheduleActivity.class), launch(WinnerHistoryActivity.class))) {
            // android.R.id.home is the menu id of the up arrow.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void interstitialShowsOnceTheLaunchCountReachesTwo() {
        for (Class<? extends Activity> screen : Arrays.asList(ScheduleActivity.class, WinnerHistoryActivity.class)) {
            // Each screen starts with the count at two, so it shows the interstitial. The wait
            // ends when the count falls back to zero.
            Application.setLaunchCount(2);
            launch(screen);
            waitFor(() -> Application.getLaunchCount() == 0);
        }
    }
}
