/*
 * Sends the params as a JSON POST on the single background thread and hands the answer back on the
 * main thread; a transport error and a non-200 answer both reach onError as a message.
 */
package com.kr.android.common.network;

import com.kr.android.base.tool.FileUtils;
import com.kr.android.base.tool.thread.ThreadManager;
import com.kr.android.common.route.callback.KRCallback;
import com.kr.android.common.route.service.INetService;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POSTs on ThreadManager's background thread; the callback is run on the UI thread.
 */
public class HttpService implements INetService {
    @Override
    public void post(String url, Map<String, Object> params, KRCallback<String> callback) {
        // The whole request runs inside this task, so post returns at once, and requests queue one
        // behind another on the one background thread.
        ThreadManager.getInstance().execute(() -> {
            try {
                String body = post(url, new JSONObject(params).toString());
                ThreadManager.getInstance().runOnUiThread(() -> callback.onSuccess(body));
            } catch (IOException e) {
                ThreadManager.getInstance().runOnUiThread(() -> callback.onError(e.getMessage()));
            }
        });
    }

    private static String post(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any other status, even another 2xx such as 201, counts as a failure, and onError
            // hears "HTTP 201" as the message.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return FileUtils.readStream2String(in);
            }
        } finally {
            // disconnect runs in finally, so the connection is released alike on success, on a bad
            // status and on a read or write error.
            connection.disconnect();
        }
    }
}
