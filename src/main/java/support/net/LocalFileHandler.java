package support.net;

import httpserver.Headers;
import httpserver.HttpServer;
import httpserver.Response;
import httpserver.Status;

import session.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class LocalFileHandler extends HttpServer {
    @Override
    public final Response serve(Request session) {
        String path = (String) session.path;
        File file = new File(path);
        try {
            if (file.exists() && file.isFile()) {
                FileInputStream fis = new FileInputStream(file);
                String name = file.getName();
                String mimeType = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".ts") ? "video/MP2T" : "application/octet-stream";
                Response response = new Response(Status.OK, mimeType, fis, file.length());
                Headers headers = response.headers;
                headers.put("Content-Type", mimeType);
                headers.put("Access-Control-Allow-Origin", "*");
                headers.put("Cache-Control", "no-cache");
                return response;
            }
            return HttpServer.textResponse(Status.NOT_FOUND, "File not found");
        } catch (IOException e) {
            e.printStackTrace();
            return HttpServer.textResponse(Status.INTERNAL_ERROR, "Internal Server Error");
        }
    }
}
