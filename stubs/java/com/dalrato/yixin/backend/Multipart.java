// Stand-in for the app's backend: reads the complaint uploads (multipart/form-data, or a plain form when no file is sent).
package com.dalrato.yixin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Multipart {

    static Params parse(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = BackendStandIn.readAll(ex.getRequestBody());
        if (type == null || !type.startsWith("multipart/")) {
            return new Params(BackendStandIn.parseQuery(new String(body, StandardCharsets.UTF_8), true));
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        Params params = new Params(fields);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2;
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                File dir = new File(System.getProperty("java.io.tmpdir"), "yixin-backend-uploads");
                dir.mkdirs();
                File file = new File(dir, System.nanoTime() + "-" + new File(filename).getName());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(body, contentStart, contentEnd - contentStart);
                }
                params.files.add(file);
            } else if (name != null) {
                fields.put(name, new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return params;
    }

    private static String attribute(String headers, String attr) {
        String key = " " + attr + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + attr + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return headers.substring(at + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
