/*
 * Reads an asset or any stream to its end as UTF-8 text; readAssetsFile2String opens the asset,
 * lets readStream2String read it, and closes it after.
 */
package com.kr.android.base.tool;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    /**
     * The asset's text, or "" when the asset cannot be read.
     */
    public static String readAssetsFile2String(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readStream2String(in);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The rest of the stream as UTF-8 text.
     */
    public static String readStream2String(InputStream in) throws IOException {
        // The stream is read to its end but left open for the caller to close.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        // Decoding once, after all chunks are joined, keeps whole a multi-byte character that was
        // split across two 4096-byte reads.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
