/*
 * Tests the three list screens opened from the launcher against a local MockWebServer. Before each
 * test the server starts on a free loopback port and BaseActivity.api is rebuilt against it. A
 * dispatcher answers each path from the pages map, which each test fills before opening screens.
 * Screens are reached by clicking MainActivity's button and building the activity from the intent
 * it started. The test then polls the main looper until the asynchronous answer has been applied.
 * The cases cover items shown, a status other than 1, a dropped connection, and an answer arriving
 * after a stop and restart.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.imginformations.information.ImgInformationActivity;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * The content screens, opened from the launcher, read their lists from a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Request paths the screens use; the dispatcher matches them exactly, so any other path gets a
     * 404.
     */
    private static final String QA = "/pages/qa_response.html";
    private static final String SOKO = "/pages/casmaroc/casmaroc.html";
    private static final String IMG_INFORMATIONS = "/pages/casmaroc/pdfmaroc.html";

    /**
     * Concurrent because the server answers on its own threads while the test thread fills the
     * map.
     */
    private final Map<String, MockResponse> pages = new ConcurrentHashMap<>();
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse page = pages.get(request.getPath());
                return page != null ? page : new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port, which is read back later through server.url.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Must follow start, since the base URL includes the chosen port.
        BaseActivity.api = BaseActivity.createApi(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so no later code keeps a client for the stopped server.
        BaseActivity.api = null;
        server.shutdown();
    }

    @Test
    public void eachListShowsTheServersItems() throws Exception {
        pages.put(QA, json("{\"status\":1,\"data\":[{\"question\":\"ما الحزام؟\",\"answer\":\"للسلامة\"}]}"));
        pages.put(SOKO, json("{\"status\":1,\"data\":[{\"description\":\"مسافة الأمان\",\"img\":\""
                + server.url("/images/soko.png") + "\"}]}"));
        // The image URL in the Soko item points back to this server, which returns the PNG bytes.
        pages.put("/images/soko.png", new MockResponse().setBody(new Buffer().write(png())));
        pages.put(IMG_INFORMATIONS, json("{\"status\":1,\"data\":[{\"title\":\"علامات الخطر\","
                + "\"index_color_hex\":\"#E53935\",\"content\":[{\"description\":\"منعطف\",\"img\":\"\"}]}]}"));

        RecyclerView qa = list(R.id.btQA, R.id.rvQA);
        // QA is opened first, so its request is the first one recorded.
        assertEquals(QA, server.takeRequest().getPath());
        assertTrue(texts(qa).contains("ما الحزام؟"));
        assertTrue(texts(qa).contains("للسلامة"));

        RecyclerView soko = list(R.id.btSoko, R.id.rvSoko);
        assertTrue(texts(soko).contains("مسافة الأمان"));
        // Glide loads off the main thread, so the test polls until the first row's image has a
        // drawable.
        waitFor(() -> ((ImageView) soko.getChildAt(0).findViewById(R.id.ivImage)).getDrawable() != null);

        RecyclerView imgInformations = list(R.id.btImgInformations, R.id.rvImgInformations);
        assertTrue(texts(imgInformations).contains("علامات الخطر"));
        // Clicking the first row runs the adapter's callback, which should start the detail screen
        // with the item under img_information.
        imgInformations.getChildAt(0).performClick();
        Intent opened = shadowOf((Activity) imgInformations.getContext()).getNextStartedActivity();
        assertEquals(ImgInformationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("علامات الخطر",
                ((ImgInformationsResponse.ImgInformation) opened.getSerializableExtra("img_information")).title);
    }

    @Test
    public void aStatusOtherThanOneShowsAnEmptyList() throws Exception {
        // One body carries the text fields of all three item kinds, so only the status can keep
        // the lists empty.
        MockResponse refused = json("{\"status\":0,\"data\":[{\"question\":\"س\",\"description\":\"و\",\"title\":\"ع\"}]}");
        pages.put(QA, refused);
        pages.put(SOKO, refused);
        pages.put(IMG_INFORMATIONS, refused);

        assertEquals(0, list(R.id.btQA, R.id.rvQA).getAdapter().getItemCount());
        assertEquals(0, list(R.id.btSoko, R.id.rvSoko).getAdapter().getItemCount());
        assertEquals(0, list(R.id.btImgInformations, R.id.rvImgInformations).getAdapter().getItemCount());
    }

    @Test
    public void aFailedRequestShowsTheErrorToast() throws Exception {
        // The server closes the connection instead of answering.
        MockResponse dropped = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        pages.put(QA, dropped);
        pages.put(SOKO, dropped);
        pages.put(IMG_INFORMATIONS, dropped);

        int[] buttons = {R.id.btQA, R.id.btSoko, R.id.btImgInformations};
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = open(buttons[i]);
            // Toasts add up across the loop, so after the i-th screen the count is i + 1; the copy
            // is final for the lambda.
            int shown = i + 1;
            waitFor(() -> ShadowToast.shownToastCount() == shown);
            assertEquals(screen.getString(R.string.error_api_failure), ShadowToast.getTextOfLatestToast());
            // The progress bar must also be hidden after the failure.
            assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void aListThatArrivesWhileTheScreenIsAwayStillShows() throws Exception {
        // An empty list delayed 300 ms, so the answer lands after the lifecycle calls below; the
        // check is only that an adapter is set.
        MockResponse slow = json("{\"status\":1,\"data\":[]}").setBodyDelay(300, TimeUnit.MILLISECONDS);
        pages.put(QA, slow);
        pages.put(SOKO, slow);
        pages.put(IMG_INFORMATIONS, slow);

        int[][] screens = {{R.id.btQA, R.id.rvQA}, {R.id.btSoko, R.id.rvSoko}, {R.id.btImgInformations, R.id.rvImgInformations}};
        for (int[] screen : screens) {
            ActivityController<? extends Activity> controller = build(screen[0]).setup();
            // Takes the screen through stop and restart while the request is still pending.
            controller.pause().stop().restart().start().resume();
            RecyclerView list = controller.get().findViewById(screen[1]);
            waitFor(() -> list.getAdapter() != null);
        }
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    /** Opens a screen from the launcher's button, as a user does. */
    private static Activity open(int button) throws Exception {
        return build(button).setup().get();
    }

    private static ActivityController<? extends Activity> build(int button) throws Exception {
        // A fresh MainActivity is built on each call; the click should start the target screen,
        // whose class is read from the intent.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Returned before create so the caller chooses the lifecycle steps.
        return Robolectric.buildActivity(screen, intent);
    }

    /** Opens a screen and waits for its list to get the server's answer, laid out. */
    private static RecyclerView list(int button, int listId) throws Exception {
        RecyclerView list = open(button).findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        // A fixed 1080 by 1920 measure and layout make the RecyclerView create its row views,
        // which texts and getChildAt need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of a 10 ms sleep plus a main-looper idle, which runs work posted to
        // the main thread, such as posted results.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that is still false fails with timed
        // out.
        assertTrue("timed out", done.call());
    }

    /**
     * Depth-first: a view's own text comes before its children's.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A small solid PNG. */
    private static byte[] png() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAAAoCAIAAADBrGu+AAAAPUlEQVR42u3PQQkAAAgEsOvmw5pGNYNPYbACS02/FgEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQGBiwUPiaSm9216rwAAAABJRU5ErkJggg==");
    }
}
