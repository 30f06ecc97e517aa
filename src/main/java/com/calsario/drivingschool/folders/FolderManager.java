/*
 * Stores downloaded PDFs under one app-private directory, loads the folder catalogue from a
 * bundled JSON asset, keeps per-folder favourite flags in private shared preferences and counts
 * taps for interstitial pacing. Callers reach it through the lazily created instance returned by
 * get(). File paths come from the static getFile, which downloadPdf writes to and cleanup removes
 * wholesale. loadFolders emits the parsed folders, optionally filtered by the favourite flags,
 * sorted by ascending sortIndex. The tap counter is static and shared by every caller:
 * shouldNotShowInterstitial advances it and interstitialShown resets it.
 */
package com.calsario.drivingschool.folders;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calsario.drivingschool.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class FolderManager {

    /**
     * Number of counted taps at which shouldNotShowInterstitial first returns false.
     */
    private static final int TAPS_TO_SHOW_AD = 6;
    private static int sTapCount;

    private static FolderManager instance;

    /**
     * Favourite flags are keyed by the folder id's decimal string, so folder 12 is stored under
     * "12".
     */
    private final SharedPreferences prefs;

    private FolderManager() {
        prefs = MyApplication.getInstance().getSharedPreferences("folders_prefs", Context.MODE_PRIVATE);
    }

    public static FolderManager get() {
        if (instance == null) {
            instance = new FolderManager();
        }
        return instance;
    }

    public static void cleanup() {
        // getFile is called only for its parent, the pdf_files directory, so the ids 0 and 0 do
        // not matter. Because getFile also creates that directory, it exists here; it is then
        // removed together with its contents, and the next getFile call creates it again.
        File folderDir = getFile(0, 0).getParentFile();
        if (folderDir != null) {
            deleteDir(folderDir);
        }
    }

    /**
     * Deletes depth first, removing each child and recursing into subdirectories before the
     * directory itself. It returns false and stops at the first entry that cannot be deleted,
     * which leaves the remaining entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Builds a fixed name for each folder/file pair: folder 3, file 7 gives
     * pdf_files/folder_3_file_7.pdf. The same ids always map to the same path, so a new download
     * overwrites the earlier file. mkdirs runs on every call, so callers never get a path in a
     * missing directory.
     */
    public static File getFile(int folderId, int fileId) {
        File folderDir = new File(MyApplication.getInstance().getFilesDir(), "pdf_files/");
        folderDir.mkdirs();
        return new File(folderDir, "folder_" + folderId + "_file_" + fileId + ".pdf");
    }

    /**
     * Nothing is fetched until subscription, and the whole blocking download runs on the
     * subscribing thread, so it has to be subscribed off the Android main thread. It emits percent
     * values, then 100, then completes. Any failure, including a non-200 status whose response
     * message becomes the exception text, ends the stream with onError after the streams are
     * closed.
     */
    public Observable<Integer> downloadPdf(final int folderId, final int fileId, final String pdfUrl) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                Exception exception = null;
                try {
                    URL url = new URL(pdfUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                        throw new Exception(connection.getResponseMessage());

                    // This is -1 when the server sends no length. With a length of 0 or less no
                    // percent updates are sent, only the final 100.
                    int fileLength = connection.getContentLength();
                    inputStream = connection.getInputStream();
                    File pdfFile = getFile(folderId, fileId);
                    outputStream = new FileOutputStream(pdfFile);

                    byte buffer[] = new byte[4096];
                    int count;
                    int total = 0;
                    // lastTime starts at 0, so the first chunk with a known length reports
                    // progress at once. After that there is at most one update per 500 ms.
                    long currentTime = System.currentTimeMillis();
                    long lastTime = 0;
                    // Each read writes only count bytes, since the last read usually fills the
                    // 4096-byte buffer only partly.
                    while ((count = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, count);
                        total += count;
                        // Once the subscriber disposes, the loop breaks and the download stops;
                        // the file keeps whatever was written so far.
                        if (!emitter.isDisposed()) {
                            currentTime = System.currentTimeMillis();
                            if (fileLength > 0 && currentTime >= (500 + lastTime)) {
                                lastTime = currentTime;
                                // progress failures are ignored
                                try {
                                    // The multiplication is done in long, so total * 100 cannot
                                    // overflow int on large files; 1,500,000 of 6,000,000 bytes
                                    // gives 25.
                                    emitter.onNext((int) (total * 100L / fileLength));
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    // Sent after the loop even when no percent updates were sent, so a subscriber
                    // still attached at a normal finish sees 100.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(100);
                    }
                } catch (Exception e) {
                    exception = e;
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // The error is delivered only after the streams and the connection have been
                    // released.
                    if (exception != null && !emitter.isDisposed()) {
                        emitter.onError(exception);
                    }
                }
                // In RxJava 2, onError disposes the emitter, so after an error this check skips
                // onComplete and the stream ends with the error alone.
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        });
    }

    public boolean isFavourite(int folderId) {
        return prefs.getBoolean(String.valueOf(folderId), false);
    }

    public void addFavourite(int folderId) {
        // commit writes synchronously. removeFavourite below stores false rather than deleting the
        // key, and isFavourite reads that the same as an absent key.
        prefs.edit().putBoolean(String.valueOf(folderId), true).commit();
    }

    public void removeFavourite(int folderId) {
        prefs.edit().putBoolean(String.valueOf(folderId), false).commit();
    }

    /**
     * Reads the asset and the preference flags on the subscribing thread. An unreadable or
     * malformed asset yields an empty list rather than an error.
     */
    public Single<List<Folder>> loadFolders(final boolean onlyFavourites) {
        return Single.create(new SingleOnSubscribe<List<Folder>>() {
            @Override
            public void subscribe(SingleEmitter<List<Folder>> emitter) throws Exception {
                List<Folder> folders = loadFoldersFromAssets();
                if (onlyFavourites) {
                    //separate items to render only favourites
                    List<Folder> filteredFolders = new ArrayList<>();
                    // The constructor is private and only get() calls it, so this manager is the
                    // same object as this.
                    FolderManager manager = FolderManager.get();
                    for (Folder folder : folders) {
                        if (manager.isFavourite(folder.id)) {
                            filteredFolders.add(folder);
                        }
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(filteredFolders);
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(folders);
                    }
                }
            }
        }).map(new Function<List<Folder>, List<Folder>>() {
            @Override
            public List<Folder> apply(List<Folder> folders) throws Exception {
                //sort folders by sort index
                Collections.sort(folders, new Comparator<Folder>() {
                    @Override
                    public int compare(Folder o1, Folder o2) {
                        return Integer.compare(o1.sortIndex, o2.sortIndex);
                    }
                });
                return folders;
            }
        });
    }

    private List<Folder> loadFoldersFromAssets() {
        try {
            InputStream stream = MyApplication.getInstance().getAssets().open("folders/folders.json");
            // The buffer is sized from available() and filled by a single read before being
            // decoded as UTF-8.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            String json = new String(buffer, "UTF-8");
            Type type = new TypeToken<List<Folder>>() {
            }.getType();
            List<Folder> folders = new Gson().fromJson(json, type);
            // Gson returns null for an empty document, so callers get a list in every case.
            return folders == null ? new ArrayList<Folder>() : folders;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void interstitialShown() {
        sTapCount = 0;
    }

    /**
     * Increments before comparing. Calls 1 to 5 after a reset return true and call 6 returns
     * false. Every later call also returns false until interstitialShown sets the count back to 0.
     */
    public boolean shouldNotShowInterstitial() {
        sTapCount++;
        return sTapCount < TAPS_TO_SHOW_AD;
    }
}
