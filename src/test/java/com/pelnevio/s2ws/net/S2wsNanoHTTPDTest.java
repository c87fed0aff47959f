/*
 * Unpacks the game into the Robolectric app's files directory with S2wsZipUtil, then starts
 * S2wsNanoHTTPD and checks real HTTP responses: status, content type by file extension, page body,
 * and 404 for an absent file. Port 2650 keeps it apart from the 2649 that MainActivityTest uses.
 */
package com.pelnevio.s2ws.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelnevio.s2ws.util.S2wsZipUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class S2wsNanoHTTPDTest {
    private static HttpURLConnection get(String path) throws Exception {
        return (HttpURLConnection) new URL("http://127.0.0.1:2650/racing/" + path).openConnection();
    }

    @Test
    public void servesGameFilesWithTheirTypes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        S2wsZipUtil.unzipFile(context);
        S2wsNanoHTTPD server = new S2wsNanoHTTPD(2650, context);
        // The second argument false starts a non-daemon listener, and the finally block's stop
        // releases the port even when an assertion fails.
        server.start(S2wsNanoHTTPD.SOCKET_READ_TIMEOUT, false);
        try {
            HttpURLConnection page = get("index.html");
            assertEquals(200, page.getResponseCode());
            assertEquals("text/html", page.getContentType());
            assertTrue(new String(page.getInputStream().readAllBytes()).contains("<h1>Racing Start</h1>"));
            assertEquals("application/javascript", get("game.js").getContentType());
            // missing.js has no file on disk, so serve takes its FileNotFoundException path and
            // answers 404.
            assertEquals(404, get("missing.js").getResponseCode());
        } finally {
            server.stop();
        }
    }
}
