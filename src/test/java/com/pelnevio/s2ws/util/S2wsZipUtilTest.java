/*
 * Checks when S2wsZipUtil.unzipFile copies and extracts the bundled game. A second call after a
 * full install must leave both the copied zip and the extracted page untouched. A zip that is
 * present without its extracted page must be copied and extracted again.
 */
package com.pelnevio.s2ws.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class S2wsZipUtilTest {
    @Test
    public void laterInstallFindsCopiedZipAndSkips() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        S2wsZipUtil.unzipFile(context);
        File zip = new File(context.getFilesDir(), "h5game/racing.zip");
        File page = new File(context.getFilesDir(), "h5game/racing/index.html");
        // Both files are overwritten with a marker, so any new copy or extraction by the second
        // call would change their contents.
        Files.writeString(zip.toPath(), "kept");
        Files.writeString(page.toPath(), "kept");
        S2wsZipUtil.unzipFile(context);
        assertEquals("kept", Files.readString(zip.toPath()));
        assertEquals("kept", Files.readString(page.toPath()));
    }

    @Test
    public void zipLeftByAnInterruptedInstallIsCopiedAndExtractedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File zip = new File(context.getFilesDir(), "h5game/racing.zip");
        // Files.writeString does not create parent folders, so h5game must exist first.
        zip.getParentFile().mkdirs();
        // "partial" is not a valid zip, so index.html can only appear if unzipFile replaces this
        // file with a fresh copy before extracting.
        Files.writeString(zip.toPath(), "partial");
        S2wsZipUtil.unzipFile(context);
        assertTrue(new File(context.getFilesDir(), "h5game/racing/index.html").isFile());
    }
}
