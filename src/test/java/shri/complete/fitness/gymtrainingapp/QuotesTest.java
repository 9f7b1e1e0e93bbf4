/*
 * Runs the quote screens under Robolectric against a JSON database file prepared before each test.
 * Each test builds a screen, runs the main looper with idle() so database and ad callbacks are
 * delivered, taps views, and checks the intent Robolectric recorded as started. Picture checks
 * also wait in real time, because Picasso decodes off the main thread and only then posts its
 * result back.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shri.complete.fitness.gymtrainingapp.TestSupport.idle;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** The quote sections, the quote grids read from the database, and the copy page. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /** The example database's picture addresses, pointed at the checkout's pictures. */
    static final String PICTURES = "file://" + new File("src/main/res/drawable-nodpi").getAbsolutePath() + "/";

    @Before
    public void useQuotesFile() throws IOException {
        Path database = Files.createTempFile("quotes", ".json");
        database.toFile().deleteOnExit();
        Files.writeString(database, Files.readString(Path.of("src/test/resources/quotes.json"))
                .replace("file:///quotes/", PICTURES));
        System.setProperty("firebase.database.file", database.toString());
        // Creates Picasso's provider and runs its onCreate, which gives Picasso the context it
        // needs when the screens load pictures.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void quotesTabOpensBothQuoteScreens() {
        Activity screen = TestSupport.host(new Product_Fragment_list());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Class<?>[] opens = {FitnessQuotes_Firebase.class, MotivationalQuotes_Firebase.class};
        assertEquals(opens.length, list.getChildCount());
        for (int i = 0; i < opens.length; i++) {
            list.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity its own tap started, in row order.
            assertEquals(opens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Waits for Picasso's background load, then checks that it drew a picture into the view. */
    static void assertPictureDrawn(ImageView view) throws InterruptedException {
        // Each round sleeps in real time for the worker thread, then advances the looper clock 250
        // ms so the posted result runs; 100 rounds give about 2 s before the null check fails.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void fitnessGridShowsEachQuoteAndOpensItsCopyPage() throws InterruptedException {
        FitnessQuotes_Firebase grid = Robolectric.buildActivity(FitnessQuotes_Firebase.class).setup().get();
        idle();
        // Passes only if the grid showed a dialog and had closed it once the quotes arrived; if no
        // dialog was ever shown, getLatestDialog returns null and the test fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView cells = grid.findViewById(R.id.recyclerViewGirdView);
        // The third cell shows empty text, and tapping it must start nothing, so a cell without a
        // quote opens no copy page.
        String[] quotes = {"Sweat is fat crying.", "Train insane or remain the same.", ""};
        assertEquals(quotes.length, cells.getChildCount());
        for (int i = 0; i < quotes.length; i++) {
            assertEquals(quotes[i], ((TextView) cells.getChildAt(i).findViewById(R.id.text1)).getText().toString());
        }
        assertPictureDrawn(cells.getChildAt(1).findViewById(R.id.productimage));
        assertOpensCopyPage(grid, cells, 1, "Train insane or remain the same.", PICTURES + "pushups.png");
        cells.getChildAt(2).performClick();
        idle();
        // Null means no activity was started since the previous call, and that call already
        // consumed the intent from the tap on cell 1.
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void motivationalGridRequestsAnInterstitialAndOpensTheCopyPage() {
        // The ad is handed in before the grid is built because the interstitial load takes from
        // the queue at the moment it is called; if it were handed in later, the load would find
        // nothing and never call back.
        TestSupport.TestInterstitial ad = new TestSupport.TestInterstitial();
        InterstitialAd.handIn(ad);
        MotivationalQuotes_Firebase grid = Robolectric.buildActivity(MotivationalQuotes_Firebase.class).setup().get();
        idle();
        assertSame(grid, ad.shownOn);
        assertOpensCopyPage(grid, grid.findViewById(R.id.recyclerViewGirdView), 0, "Dream big, work hard.",
                PICTURES + "motivition_quotes.png");
    }

    /**
     * before[i] must have stopped listening and after[i] must be listening; both can hold only if
     * start() put a new adapter in firebaseRecyclerAdapter, since on one shared adapter the two
     * checks contradict each other.
     */
    @Test
    public void quoteGridsStopListeningWhenStoppedAndListenAgainWhenStarted() {
        ActivityController<FitnessQuotes_Firebase> fitness = Robolectric.buildActivity(FitnessQuotes_Firebase.class).setup();
        ActivityController<MotivationalQuotes_Firebase> motivational =
                Robolectric.buildActivity(MotivationalQuotes_Firebase.class).setup();
        FirebaseRecyclerAdapter<?, ?>[] before = {fitness.get().firebaseRecyclerAdapter,
                motivational.get().firebaseRecyclerAdapter};
        fitness.stop().start();
        motivational.stop().start();
        FirebaseRecyclerAdapter<?, ?>[] after = {fitness.get().firebaseRecyclerAdapter,
                motivational.get().firebaseRecyclerAdapter};
        for (int i = 0; i < before.length; i++) {
            assertFalse(before[i].getSnapshots().isListening());
            assertTrue(after[i].getSnapshots().isListening());
        }
    }

    /**
     * Both grids must send the quote and picture address under the extras quotetext and imageurl,
     * the same keys the copy-page test feeds in.
     */
    static void assertOpensCopyPage(Activity grid, RecyclerView cells, int cell, String quote, String image) {
        cells.getChildAt(cell).performClick();
        idle();
        Intent copyPage = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainQuotesCopyPage.class.getName(), copyPage.getComponent().getClassName());
        assertEquals(quote, copyPage.getStringExtra("quotetext"));
        assertEquals(image, copyPage.getStringExtra("imageurl"));
    }

    @Test
    public void copyPageShowsTheQuoteAndCopiesIt() throws InterruptedException {
        Intent intent = new Intent().putExtra("quotetext", "Dream big, work hard.")
                .putExtra("imageurl", PICTURES + "motivition_quotes.png");
        MainQuotesCopyPage page = Robolectric.buildActivity(MainQuotesCopyPage.class, intent).setup().get();
        assertEquals("Dream big, work hard.", ((TextView) page.findViewById(R.id.quotesText)).getText().toString());
        assertPictureDrawn(page.findViewById(R.id.quotesImage));
        page.findViewById(R.id.copycontent).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Dream big, work hard.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copyed...!", ShadowToast.getTextOfLatestToast());
    }
}
