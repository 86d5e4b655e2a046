/*
 * Serves files from one folder over HTTP with NanoHTTPD. Each request URI is used directly as a
 * file path and is served only if its canonical path lies inside the folder. The file is streamed
 * back with a MIME type chosen from its extension, an open CORS header and no-cache.
 */
package support.net;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class LocalFileHandler extends NanoHTTPD {
    /** The folder whose files are served; a path outside it is not found. */
    private final File folder;

    public LocalFileHandler(int port, File folder) {
        super(port);
        this.folder = folder;
    }

    @Override
    public final Response serve(IHTTPSession session) {
        String path = session.getUri();
        File file = new File(path);
        try {
            // The trailing separator stops folder /data/media from admitting /data/media2/a.ts,
            // and it also excludes the folder itself.
            if (file.exists() && file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                FileInputStream fis = new FileInputStream(file);
                String name = file.getName();
                // Matching is case-sensitive: seg.ts gives video/MP2T, but seg.TS falls through to
                // application/octet-stream.
                String mimeType = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".ts") ? "video/MP2T" : "application/octet-stream";
                Response response = newFixedLengthResponse(Status.OK, mimeType, fis, file.length());
                response.addHeader("Content-Type", mimeType);
                response.addHeader("Access-Control-Allow-Origin", "*");
                response.addHeader("Cache-Control", "no-cache");
                return response;
            }
            return newFixedLengthResponse(Status.NOT_FOUND, MIME_PLAINTEXT, "File not found");
        } catch (IOException e) {
            e.printStackTrace();
            return newFixedLengthResponse(Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Internal Server Error");
        }
    }
}
