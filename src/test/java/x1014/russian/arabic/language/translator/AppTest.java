/*
 * Robolectric tests that drive the launcher and the language picker together. open builds
 * MainActivity, clicks a button, and starts LanguageActivity with the intent that click recorded;
 * search types a query and waits for the filtered list to be published and laid out. The tests
 * cover the network check, font and ad setup at start, sorting and searching of the list, handing
 * a picked language back to the launcher, and Done with nothing picked. Each test builds its own
 * activities, so the fields hold only the current test's objects.
 */
package x1014.russian.arabic.language.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import x1014.russian.arabic.language.translator.activity.LanguageActivity;
import x1014.russian.arabic.language.translator.activity.MainActivity;
import x1014.russian.arabic.language.translator.adapter.LanguageAdapter;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity main;
    private Intent intent;
    private LanguageActivity activity;
    private RecyclerView list;
    private LanguageAdapter adapter;

    // Opens the picker as the launcher does, with From or To clicked
    private void open(int button) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // The intent MainActivity started for a result, kept so the picker's result can later be
        // delivered with the same request code.
        intent = shadowOf(main).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.fsrLanguages);
        adapter = (LanguageAdapter) list.getAdapter();
    }

    // The filter runs on its own thread and publishes on the main looper
    private void search(String query) throws InterruptedException {
        int count = adapter.getItemCount();
        ((EditText) activity.findViewById(R.id.edt_search)).setText(query);
        // Polls up to 300 times at 10 ms each, about 3 s, until the item count changes, so a query
        // that leaves the count unchanged waits the full time.
        for (int i = 0; i < 300 && adapter.getItemCount() == count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out the list creates the view holders that headerVisibility and
        // clicks look up by position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    private String name(int position) {
        return adapter.getLanguage(position).getName();
    }

    private int headerVisibility(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtSection).getVisibility();
    }

    private static long requests() {
        // Counts logged messages under that tag that begin with ADS Request, taken as the number
        // of ad requests made.
        return ShadowLog.getLogsForTag("XXX").stream().filter(log -> log.msg.startsWith("ADS Request")).count();
    }

    @Test
    public void isOnlineOnlyWithAConnectedActiveNetwork() {
        ShadowConnectivityManager cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // Each network state in turn, where only CONNECTED must report online.
        for (NetworkInfo.State state : NetworkInfo.State.values()) {
            cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
            assertEquals(state == NetworkInfo.State.CONNECTED, AppController.isOnline());
        }
        // Having no active network at all must also report offline.
        cm.setActiveNetworkInfo(null);
        assertFalse(AppController.isOnline());
    }

    @Test
    public void appStartSetsTheFontAndLoadsTheInterstitialThatIsRequestedAgainOnlyWhenNoneIsPending() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Prints the title and both button labels for a person reading the output; nothing is
        // asserted about them.
        System.out.println(main.getTitle() + ": [" + ((Button) main.findViewById(R.id.btnFrom)).getText() + "] [" + ((Button) main.findViewById(R.id.btnTo)).getText() + "]");
        assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance());
        for (Typeface typeface : new Typeface[]{Typeface.DEFAULT, Typeface.MONOSPACE, Typeface.SERIF, Typeface.SANS_SERIF}) {
            assertEquals("openSans.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
        }
        // After this constructor two requests must be logged in all, and while that ad is still
        // loading requestAd must not add a third.
        InterstitialAdManager manager = new InterstitialAdManager(main, "unit");
        assertEquals(2, requests());
        assertTrue(InterstitialAdManager.getInterstitialAd().isLoading());
        manager.requestAd();
        assertEquals(2, requests());
    }

    @Test
    public void fromTitleAndEveryLanguageShownSorted() {
        open(R.id.btnFrom);
        assertEquals("Select From Language", activity.getSupportActionBar().getTitle());
        assertEquals(20, adapter.getItemCount());
        // Names must strictly increase, so the list is sorted and has no duplicates.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            assertTrue(name(i - 1).compareTo(name(i)) < 0);
        }
    }

    @Test
    public void searchNarrowsIgnoringCaseAndBlanksKeepsHeadersAndClearingShowsAll() throws InterruptedException {
        open(R.id.btnFrom);
        // Surrounding spaces and upper case are ignored, so only Arabic matches.
        search(" AR ");
        assertEquals(1, adapter.getItemCount());
        assertEquals("Arabic", name(0));
        search("g");
        // English, German, Greek, Portuguese: only the first language of a letter has its header
        assertEquals(View.VISIBLE, headerVisibility(1));
        assertEquals(View.GONE, headerVisibility(2));
        // A blank query brings back all 20 languages.
        search("  ");
        assertEquals(20, adapter.getItemCount());
    }

    @Test
    public void toTitleAndLanguageTappedInANarrowedListShowsOnTheLauncherButton() throws InterruptedException {
        open(R.id.btnTo);
        assertEquals("Select To Language", activity.getSupportActionBar().getTitle());
        search("rus");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ru", shadowOf(activity).getResultIntent().getStringExtra("selectedLangCode"));
        // Hands the picker's result to MainActivity as the system would, so its onActivityResult
        // sets the To button.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("Russian", ((Button) main.findViewById(R.id.btnTo)).getText().toString());
    }

    @Test
    public void doneWithNothingSelectedAsksForALanguage() {
        open(R.id.btnFrom);
        activity.findViewById(R.id.btnDone).performClick();
        assertEquals("Please select Lang", ShadowToast.getTextOfLatestToast());
        // With no selection the picker must stay open.
        assertFalse(activity.isFinishing());
    }
}
