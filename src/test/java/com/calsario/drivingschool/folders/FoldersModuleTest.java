/*
 * Robolectric tests that drive the folders module end to end, starting from a click on the
 * launcher's folders button: marking favourites, searching a folder's files, downloading a PDF
 * from a local mock server into the viewer, the subscription gate on a paid folder and clearing
 * the cache. Every test reaches the module through openModule. Asynchronous work is awaited with
 * waitFor, which idles the main looper, lays out the window and sleeps so worker threads can
 * finish. Rows are then read through row, which works only once waitFor has laid them out.
 */
package com.calsario.drivingschool.folders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calsario.drivingschool.Helper.ClearCacheActivity;
import com.calsario.drivingschool.MainActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The folders module reached from the launcher: favourites, search, PDF download and viewer,
 * paid folders, clear cache.
 */
@RunWith(RobolectricTestRunner.class)
public class FoldersModuleTest {

    // Folder positions in the list (sorted by sort_index) of assets/folders/folders.json.
    private static final int FREE_FOLDER = 0;
    /**
     * Position 2 is the folder the paid-folder test expects to be locked without a subscription.
     */
    private static final int PAID_FOLDER = 2;

    /**
     * Builds the launcher, clicks its folders button and starts the module from the Intent that
     * click produced, so the module receives exactly the extras the launcher sends.
     */
    private FoldersModuleActivity openModule() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btFolders).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FoldersModuleActivity activity = Robolectric.buildActivity(FoldersModuleActivity.class, intent).setup().get();
        // The list has no children until it has been measured and laid out, which waitFor does on
        // each round, so this returns only once the first rows exist.
        waitFor(activity, () -> list(activity, R.id.rvFolders).getChildCount() > 0);
        return activity;
    }

    @Test
    public void favouriteToggleFillsTheFavouritesScreen() {
        FoldersModuleActivity activity = openModule();
        // The row at position 0 is expected to be the folder with id 1, as the next assertion
        // checks.
        row(activity, R.id.rvFolders, FREE_FOLDER).findViewById(R.id.tbFavourite).performClick();
        // Lets the posted toggle work run before FolderManager is queried.
        idle();
        assertTrue(FolderManager.get().isFavourite(1));

        ((BottomNavigationView) activity.findViewById(R.id.bottomBar)).setSelectedItemId(R.id.favouriteFoldersFragment);
        waitFor(activity, () -> list(activity, R.id.rvFolders).getChildCount() > 0);
        assertEquals(activity.getString(R.string.favourite_folders_title), text(activity.findViewById(R.id.tvTitle)));
        // One item: the folder marked just above is the only favourite.
        assertEquals(1, list(activity, R.id.rvFolders).getAdapter().getItemCount());
        assertEquals("قواعد السير", text(row(activity, R.id.rvFolders, 0).findViewById(R.id.tvFolderName)));

        // Unmarked on the favourites screen, the folder leaves the list at once.
        row(activity, R.id.rvFolders, 0).findViewById(R.id.tbFavourite).performClick();
        // The removal is checked after a single idle, with no further layout pass.
        idle();
        assertFalse(FolderManager.get().isFavourite(1));
        assertEquals(0, list(activity, R.id.rvFolders).getAdapter().getItemCount());
    }

    @Test
    public void searchFiltersTheFolderFiles() {
        FoldersModuleActivity activity = openModule();
        // Opening a folder goes through its RippleView, so the touch-and-draw helper is used
        // instead of a plain click.
        tapRipple(activity, row(activity, R.id.rvFolders, FREE_FOLDER).findViewById(R.id.rvFolder));
        // rvFiles is null until the files fragment is attached, so the null check comes first and
        // keeps list() from returning null to getChildCount.
        waitFor(activity, () -> activity.findViewById(R.id.rvFiles) != null && list(activity, R.id.rvFiles).getChildCount() > 0);
        assertEquals("قواعد السير", text(activity.findViewById(R.id.tvFolderName)));
        RecyclerView files = list(activity, R.id.rvFiles);
        // The first folder is expected to hold three files.
        assertEquals(3, files.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.etSearch)).setText("علامات");
        // The filter may apply after a delay, so the test waits for the count to drop to the
        // single matching file.
        waitFor(activity, () -> files.getAdapter().getItemCount() == 1);
        assertEquals("علامات المرور", text(row(activity, R.id.rvFiles, 0).findViewById(R.id.tvFileName)));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("");
        // An empty query restores all three files.
        waitFor(activity, () -> files.getAdapter().getItemCount() == 3);
    }

    @Test
    public void downloadedFileOpensInTheViewerAndAFailedOneShowsAnError() throws Exception {
        // MockWebServer replies in the order responses are queued, so the first download gets the
        // PDF bytes and the second gets a 404.
        MockWebServer server = new MockWebServer();
        Buffer pdf = new Buffer();
        // The path is relative to the working directory of the test run.
        try (InputStream in = new FileInputStream("stubs/server/www/pdf/road_rules.pdf")) {
            pdf.readFrom(in);
        }
        server.enqueue(new MockResponse().setBody(pdf));
        server.enqueue(new MockResponse().setResponseCode(404));
        // Port 0 lets the OS pick a free port on the loopback address, and server.url builds the
        // file URLs with that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            FoldersModuleActivity activity = openModule();
            ArrayList<Folder.FolderFile> files = new ArrayList<>();
            files.add(new Folder.FolderFile(1, 1, "ملف يُحمَّل", server.url("/pdf/road_rules.pdf").toString(), "2021-01-01", "folders/images/file_pdf.png"));
            files.add(new Folder.FolderFile(2, 2, "ملف مفقود", server.url("/pdf/missing.pdf").toString(), "2021-01-01", "folders/images/file_pdf.png"));
            // A folder built in the test with id 9 and two files pointing at the mock server, so
            // the downloaded file should land at FolderManager.getFile(9, 1).
            Folder folder = new Folder(9, 9, "مجلد الاختبار", "", "2021-01-01", "folders/images/folder_1.png", false, files);
            // Navigates straight to the files screen with the folder as the action's argument,
            // skipping the folder list.
            Navigation.findNavController(activity, R.id.navHostFragment)
                    .navigate(AllFoldersFragmentDirections.actionAllFoldersFragmentToFilesFragment(folder));
            waitFor(activity, () -> activity.findViewById(R.id.rvFiles) != null && list(activity, R.id.rvFiles).getChildCount() == 2);

            // A click on a file row shows the download dialog, which acceptDownload answers.
            row(activity, R.id.rvFiles, 0).findViewById(R.id.clFile).performClick();
            acceptDownload();
            // The download runs off the main thread, so the test waits. peek leaves the Intent
            // queued, and the next line consumes it.
            waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
            File saved = FolderManager.getFile(9, 1);
            // The viewer is told the absolute path of the saved file.
            assertEquals(saved.getAbsolutePath(), viewer.getStringExtra("filePath"));
            // The saved file is as long as the served body, so the whole PDF was written.
            assertEquals(pdf.size(), saved.length());
            PdfViewerActivity pdfViewer = Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
            // Still running after setup means the viewer accepted the downloaded file.
            assertFalse(pdfViewer.isFinishing());

            // The second file's request gets the queued 404.
            row(activity, R.id.rvFiles, 1).findViewById(R.id.clFile).performClick();
            acceptDownload();
            waitFor(activity, () -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.unable_to_download_assets), ShadowToast.getTextOfLatestToast());
            // A failed download starts no activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // In finally, so the server shuts down even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void paidFolderWithoutSubscriptionOpensThePacks() {
        FoldersModuleActivity activity = openModule();
        // Without a subscription, tapping the paid folder starts the packs screen instead of
        // opening the folder.
        tapRipple(activity, row(activity, R.id.rvFolders, PAID_FOLDER).findViewById(R.id.rvFolder));
        waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SubscriptionPacksActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearCacheRemovesTheDownloadedPdfsAndRestartsTheModule() throws Exception {
        FoldersModuleActivity activity = openModule();
        // Writes a small file at the path FolderManager uses for folder 1, file 1, so clearing the
        // cache has something to delete.
        File pdf = FolderManager.getFile(1, 1);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4".getBytes());
        }

        // The clear button starts ClearCacheActivity, and the same Intent is used below to hand
        // the result back.
        activity.findViewById(R.id.ibtClear).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClearCacheActivity.class.getName(), intent.getComponent().getClassName());
        ClearCacheActivity clearCache = Robolectric.buildActivity(ClearCacheActivity.class, intent).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(pdf.exists());
        assertTrue(clearCache.isFinishing());
        // ClearCacheActivity finishes with result code 786, the code fed back to the module below.
        assertEquals(786, shadowOf(clearCache).getResultCode());

        // Handing that result back makes the module finish and start a fresh
        // FoldersModuleActivity.
        shadowOf(activity).receiveResult(intent, 786, null);
        assertTrue(activity.isFinishing());
        assertEquals(FoldersModuleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The download dialog's neutral action is the button that starts the download in these tests.
     */
    private static void acceptDownload() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEUTRAL).performClick();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * callers run waitFor first or this throws a NullPointerException.
     */
    private static View row(Activity activity, int listId, int position) {
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A tap on the RippleView: its click listener fires when the ripple animation has run. */
    private static void tapRipple(Activity activity, View ripple) {
        // Down and up at the same point, 50 ms apart, make a tap at (10, 10) in the view's
        // coordinates.
        long now = SystemClock.uptimeMillis();
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Drawing to an off-screen bitmap of the view's size runs its draw code. The view must
        // already be laid out, because a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(ripple.getWidth(), ripple.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames, each followed by 10 ms of looper time, give the animation 400 ms to run
        // before the final idle.
        for (int i = 0; i < 40; i++) {
            ripple.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs every task due within it, including
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and lets worker threads run) until the condition holds. */
    private static void waitFor(Activity activity, BooleanSupplier condition) {
        // A 10-second wall-clock budget. Each round idles the looper, lays the window out at 1080
        // by 1920 so lists create rows, checks the condition and sleeps 10 ms so worker threads
        // can make progress.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // On timeout the test fails with an AssertionError instead of hanging.
        throw new AssertionError("condition not met in time");
    }
}
