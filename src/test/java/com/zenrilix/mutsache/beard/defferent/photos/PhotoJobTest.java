/*
 * Drives the online photo flow end to end under Robolectric: the start screen leads to categories,
 * a category to a grid loaded from a JSON list, a grid cell to a pager, and saving a page to the
 * viewer. An in-process HttpServer answers every request from the routes map, because the JVM's
 * HTTP proxy properties point at it, so the host in the URLs never has to resolve. setUp fills the
 * routes with a three-entry list and PNGs of known sizes. Each test then checks bitmap sizes,
 * toasts, started intents and image matrices against those numbers, while helpers build touch
 * events and pump the main looper until background loads finish.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.StartActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.ViewerActivity;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.ViewerTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The online photos job: categories, grid, pager, save, viewer, over a local server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobTest {
    /**
     * The host is never contacted: with the proxy properties set in setUp, every request reaches
     * the local server, which picks its answer by path alone.
     */
    private static final String BASE = "http://content.example/PhotoCollagePhotoEditor/Stylishboy/";
    /**
     * Must equal the app's toast text exactly; every failure case below, malformed JSON included,
     * expects this same message.
     */
    private static final String OFFLINE = "Please Cheack Your Internet Connection !!!";

    /**
     * Maps request paths to response bodies; any path not in the map gets a 404 with no body.
     * Tests may add routes after the server has started.
     */
    private final Map<String, byte[]> routes = new HashMap<>();
    private HttpServer server;
    /**
     * Earlier proxy settings, put back in tearDown so later tests in the same JVM are not routed
     * to a stopped server.
     */
    private String oldHost;
    private String oldPort;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the OS pick a free port; the chosen one is read back below for
        // http.proxyPort.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Proxy requests carry the whole address; the path picks the answer.
        server.createContext("/", exchange -> {
            byte[] body = routes.get(exchange.getRequestURI().getPath());
            // A length of -1 sends a 404 with no body; otherwise the exact byte count is declared
            // before the body is written.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        oldHost = System.getProperty("http.proxyHost");
        oldPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Three entries, each with a thumb and a full image under BASE; the count of 3 is what
        // openPager waits for in the grid.
        routes.put("/PhotoCollagePhotoEditor/Stylishboy/Hairstyle/hairstyle.json", ("{\"frame_img_list\":["
                + "{\"thumb\":\"" + BASE + "t0.png\",\"image\":\"" + BASE + "i0.png\"},"
                + "{\"thumb\":\"" + BASE + "t1.png\",\"image\":\"" + BASE + "i1.png\"},"
                + "{\"thumb\":\"" + BASE + "t2.png\",\"image\":\"" + BASE + "i2.png\"}]}").getBytes("UTF-8"));
        // Thumbs are 10, 11 and 12 pixels wide by 10 high, and images are 40x30, 50x30 and 60x30,
        // so a loaded bitmap's width shows which URL was fetched; for example, page 1 must show a
        // 50-wide bitmap.
        for (int i = 0; i < 3; i++) {
            routes.put("/PhotoCollagePhotoEditor/Stylishboy/t" + i + ".png", png(10 + i, 10));
            routes.put("/PhotoCollagePhotoEditor/Stylishboy/i" + i + ".png", png(40 + 10 * i, 30));
        }
        // Creates the public Pictures directory in the sandbox, so the saved photo's PhotoEditor
        // folder has a parent to go in.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        // Every test starts with a validated network; offlineEachStepOnlyToasts turns it off.
        online(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
        restore("http.proxyHost", oldHost);
        restore("http.proxyPort", oldPort);
        // Both image loader singletons live for the whole JVM, so their state is cleared here to
        // keep it out of the next test.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
        imageloader.ImageLoader.getInstance().configuration = null;
        imageloader.ImageLoader.getInstance().engine = null;
    }

    @Test
    public void photosTileToSavedPhotoInViewer() throws Exception {
        // Granted up front so the save click below writes a file instead of asking for permission,
        // as saveWithoutPermissionAsksAndSavesNothing shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.pcpe_slash_photos_lin).performClick();
        // Robolectric records started activities but does not launch them, so each screen is built
        // by hand from the intent the previous one recorded.
        Activity categories = Robolectric.buildActivity(PhotoCategoriesActivity.class, next(start)).setup().get();
        categories.findViewById(R.id.pcpe_hairstyle).performClick();
        idle();
        Intent list = next(categories);
        assertEquals(BASE + "Hairstyle/hairstyle.json", list.getStringExtra("URL"));
        // Position 1 is the middle entry, so the pager must open on item 1 rather than 0.
        PhotoPagerActivity pager = openPager(list, 1);
        assertEquals(1, pager.viewPager.getCurrentItem());
        ImageView page = pageImage(pager, 1);
        // A width of 50 matches i1.png (40 + 10 * 1), which proves the full image was loaded and
        // not the 11-wide thumb.
        waitFor(() -> page.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth() == 50);
        ProgressBar progress = ((View) page.getParent()).findViewById(R.id.pb);
        assertEquals(View.GONE, progress.getVisibility());
        // Once the load completes, the bar must be full and hidden.
        assertEquals(100, progress.getProgress());

        pager.btnSave.performClick();
        // Saving finishes in the background, so the looper is pumped until the viewer intent is
        // recorded.
        waitFor(() -> shadowOf(pager).peekNextStartedActivity() != null);
        Intent viewer = next(pager);
        assertEquals(ViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File saved = new File(viewer.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "PhotoEditor"), saved.getParentFile());
        // The file name must be digits followed by .jpg and nothing else.
        assertTrue(saved.getName().matches("\\d+\\.jpg"));
        BufferedImage image = ImageIO.read(saved);
        // The 50x30 source must come back as 100x60, exactly twice each dimension.
        assertEquals(100, image.getWidth());
        assertEquals(60, image.getHeight());
        // Continues into the viewer with the same intent, through the viewer test's helper.
        ViewerTest.openViewer(viewer);
    }

    @Test
    public void offlineEachStepOnlyToasts() {
        // Without the VALIDATED capability, each step below must stop at a toast.
        online(false);
        Activity categories = Robolectric.buildActivity(PhotoCategoriesActivity.class).setup().get();
        for (int id : new int[] {R.id.pcpe_hairstyle, R.id.pcpe_mutasche, R.id.pcpe_beard}) {
            // Reset for each button so that a toast from the previous click cannot pass the check.
            ShadowToast.reset();
            categories.findViewById(id).performClick();
            idle();
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity also removes the intent it returns, so each iteration checks
            // afresh.
            assertNull(shadowOf(categories).getNextStartedActivity());
        }
        PhotoGridActivity list = Robolectric.buildActivity(PhotoGridActivity.class, new Intent()
                .putExtra("URL", BASE + "Hairstyle/hairstyle.json")).setup().get();
        idle();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // gridView stays null when no data arrives; openPager waits on the same field as its
        // readiness signal.
        assertNull(list.gridView);
    }

    @Test
    public void badJsonShowsNoGrid() {
        // The body stops right after the array's opening bracket, so parsing fails even though the
        // fetch itself succeeds with a 200.
        routes.put("/PhotoCollagePhotoEditor/Stylishboy/Beard/Beard.json", "{\"frame_img_list\":[".getBytes());
        PhotoGridActivity list = Robolectric.buildActivity(PhotoGridActivity.class,
                new Intent().putExtra("URL", BASE + "Beard/Beard.json")).setup().get();
        // The toast comes only after the background fetch, so this needs waitFor rather than a
        // single idle.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(list.gridView);
    }

    @Test
    public void saveWithoutPermissionAsksAndSavesNothing() {
        // No grantPermissions call here, unlike the first test.
        PhotoPagerActivity pager = openPager(new Intent().putExtra("URL", BASE + "Hairstyle/hairstyle.json"), 0);
        pager.btnSave.performClick();
        idle();
        // The activity must ask with request code 1 and exactly the write permission.
        assertEquals(1, shadowOf(pager).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(pager).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(pager.progressDialog);
        // Nothing was written, so the save folder is still empty.
        assertEquals(0, pager.fileDir.list().length);
    }

    @Test
    public void swipePagesUntilPinchZoomedThenDragPans() {
        PhotoPagerActivity pager = openPager(new Intent().putExtra("URL", BASE + "Hairstyle/hairstyle.json"), 0);
        ViewPager view = pager.viewPager;
        // A swipe from 80% to 20% of the width moves one page forward, and the reverse swipe moves
        // back.
        swipe(view, 0.8f, 0.2f);
        assertEquals(1, view.getCurrentItem());
        swipe(view, 0.2f, 0.8f);
        assertEquals(0, view.getCurrentItem());

        ImageView image = pageImage(pager, 0);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // The matrix of the fitted image before the pinch, used as the baseline for scale and pan.
        float[] fit = values(image);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Both fingers start 100 pixels apart around the centre; POINTER_DOWN and POINTER_UP carry
        // pointer index 1 in the action's index bits.
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, x, y - 50));
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x, y - 50, x, y + 50));
        // Each step moves both fingers 10 pixels outward, so they end 300 apart, three times the
        // starting distance.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, x, y - 50 - 10 * i, x, y + 50 + 10 * i));
        }
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x, y - 150, x, y + 150));
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_UP, x, y - 150));
        float[] zoomed = values(image);
        // Demands more than 1.5x zoom, a loose bound below the 3x finger spread.
        assertTrue(zoomed[Matrix.MSCALE_X] > fit[Matrix.MSCALE_X] * 1.5f);

        // While zoomed, the same left swipe must leave the page unchanged and lower the image's x
        // translation, so the drag panned the image.
        swipe(view, 0.8f, 0.2f);
        assertEquals(0, view.getCurrentItem());
        assertTrue(values(image)[Matrix.MTRANS_X] < zoomed[Matrix.MTRANS_X]);
    }

    /** Loads the grid from the intent's URL and taps the cell at position: the pager it opens. */
    private PhotoPagerActivity openPager(Intent list, int position) {
        PhotoGridActivity grid = Robolectric.buildActivity(PhotoGridActivity.class, list).setup().get();
        // Children appear only after the list JSON is fetched and parsed; 3 matches the entries
        // from setUp.
        waitFor(() -> grid.gridView != null && grid.gridView.getChildCount() == 3);
        View cell = grid.gridView.getChildAt(position);
        ImageView thumb = cell.findViewById(R.id.appicon);
        // 10 + position is that cell's thumb width, so the wait ends only when the cell shows its
        // own thumbnail.
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() == 10 + position);
        assertEquals(View.GONE, cell.findViewById(R.id.pb).getVisibility());
        cell.performClick();
        idle();
        return Robolectric.buildActivity(PhotoPagerActivity.class, next(grid)).setup().get();
    }

    /**
     * Finds the page by its left edge, since ViewPager lays pages side by side one width apart:
     * with a 480-wide pager, page 1 starts at 480. Idling first lets pending layout run.
     */
    private ImageView pageImage(PhotoPagerActivity pager, int position) {
        idle();
        for (int i = 0; i < pager.viewPager.getChildCount(); i++) {
            View page = pager.viewPager.getChildAt(i);
            if (page.getLeft() == position * pager.viewPager.getWidth()) {
                return page.findViewById(R.id.imgDisplay);
            }
        }
        throw new AssertionError("no page " + position);
    }

    private void swipe(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, w * from, y));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 50 ms apart, evenly spaced from start to end; from 0.8 to 0.2, step 5
            // lands at 0.5 of the width.
            view.dispatchTouchEvent(touch(t + 50 * i, MotionEvent.ACTION_MOVE, w * (from + (to - from) * i / 10), y));
        }
        view.dispatchTouchEvent(touch(t + 600, MotionEvent.ACTION_UP, w * to, y));
        // A full second of looper time lets the page settle before the caller reads the current
        // item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** One event with a finger at each (x, y) pair. */
    private static MotionEvent touch(long time, int action, float... xy) {
        // Builds n fingers from 2n values, dropping a trailing odd one; pointer ids match indices
        // 0 to n-1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Meta and button state are 0, precision is 1 on both axes, and device, edge flags, source
        // and flags are 0.
        return MotionEvent.obtain(time, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] values(ImageView image) {
        float[] values = new float[9];
        // The nine values are the 3x3 matrix row by row, read through indices such as
        // Matrix.MSCALE_X.
        image.getImageMatrix().getValues(values);
        return values;
    }

    private void online(boolean validated) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Replaces the capabilities of the currently active network only.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs everything due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper while background tasks and image loads finish. */
    private static void waitFor(BooleanSupplier done) {
        // The deadline uses wall-clock time because background threads run in real time, unlike
        // the looper's clock.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                // A short real sleep lets network and decoding threads progress between looper
                // pumps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An all-black image of the given size; the tests check only its dimensions.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static void restore(String key, String value) {
        // A property that was unset before is cleared, because setProperty rejects a null value.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
