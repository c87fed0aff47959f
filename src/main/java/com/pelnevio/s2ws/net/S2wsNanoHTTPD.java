/*
 * Serves the unpacked game files over HTTP. Each request's URI path is resolved beneath the app's
 * files directory plus S2wsZipUtil.GAME_DIRECTORY, and the file is streamed back with a MIME type
 * guessed from its file name, or a plain-text 404 when it cannot be opened.
 */
package com.pelnevio.s2ws.net;

import android.content.Context;

import com.pelnevio.s2ws.util.S2wsZipUtil;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class S2wsNanoHTTPD extends NanoHTTPD {
    private final Context context;

    public S2wsNanoHTTPD(int port, Context context) {
        super(port);
        this.context = context;
    }

    @Override
    public Response serve(IHTTPSession session) {
        // The URI is taken as a child path, so "/racing/index.html" maps to filesDir +
        // GAME_DIRECTORY + "/racing/index.html".
        File file = new File(context.getFilesDir() + S2wsZipUtil.GAME_DIRECTORY, session.getUri());
        try {
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                    new FileInputStream(file), file.length());
        } catch (IOException e) {
            // A missing file makes FileInputStream throw FileNotFoundException, which is an
            // IOException, so absent paths end up here.
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
    }
}
