package backend;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Backend.ok;

/**
 * Part of the backend stand-in ({@link Backend}): the Qiniu upload tokens the app's backend hands
 * out (common/qiniu/uptoken, common/qiniu/mazitoken) and Qiniu's form upload itself, answered at
 * the stand-in's root path ("/"), which is where the Qiniu SDK posts once its zone names the
 * stand-in's host. A token is "access key:signature:encoded put policy" as Qiniu's are; the upload
 * checks that the token is one handed out here and not expired, keeps the file in memory (served
 * back at the stand-in's "/<key>") and answers {key, hash} (hash = Qiniu's etag of a file of at
 * most 4 MB), or, when the token's put policy has a returnBody, that template with the variables
 * $(bucket), $(key), $(etag), $(fsize), $(imageInfo.width), $(imageInfo.height) and $(x:...) filled in.
 */
public final class Qiniu {

    static final String BUCKET = "vellevia";
    private static final String ACCESS_KEY = "standin";

    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The stored file under this key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    void register(Backend b) {
        b.on("common/qiniu/uptoken", c -> ok(token(BUCKET, "{\"key\":\"$(key)\",\"hash\":\"$(etag)\",\"imgwidth\":$(imageInfo.width),\"imgheight\":$(imageInfo.height)}")));
        b.on("common/qiniu/mazitoken", c -> ok(token(c.get("key").isEmpty() ? BUCKET : BUCKET + ":" + c.get("key"))));
        b.on("", this::upload);
    }

    private String token(String scope) {
        return token(scope, "");
    }

    /** A token whose put policy names the scope and, unless empty, the returnBody that shapes the upload's answer. */
    String token(String scope, String returnBody) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        Map<String, Object> put = new LinkedHashMap<>();
        put.put("scope", scope);
        put.put("deadline", deadline);
        if (!returnBody.isEmpty()) {
            put.put("returnBody", returnBody);
        }
        String policy = new Gson().toJson(put);
        String sign = UUID.randomUUID().toString().replace("-", "");
        String token = ACCESS_KEY + ":" + sign + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        tokens.put(token, scope + "\n" + deadline + "\n" + returnBody);
        return token;
    }

    private Object upload(Backend.Call c) {
        if (!"POST".equals(c.method)) {
            return error(c, 405, "only POST is allowed");
        }
        Map<String, byte[]> form = multipart(c.contentType(), c.raw);
        String token = text(form.get("token"));
        String policy = tokens.get(token);
        if (policy == null) {
            return error(c, 401, "bad token");
        }
        String[] p = policy.split("\n", 3);
        if (Long.parseLong(p[1]) < System.currentTimeMillis() / 1000) {
            return error(c, 401, "expired token");
        }
        byte[] data = form.get("file");
        if (data == null) {
            return error(c, 400, "file is empty");
        }
        String key = form.containsKey("key") ? text(form.get("key")) : etag(data);
        if (p[0].contains(":") && !p[0].equals(BUCKET + ":" + key)) {
            return error(c, 403, "key doesn't match with scope");
        }
        files.put(key, data);
        if (!key.isEmpty()) {
            c.backend.on(key, g -> files.get(key));
        }
        if (!p[2].isEmpty()) {
            Map<String, String> vars = new LinkedHashMap<>();
            form.forEach((name, value) -> {
                if (name.startsWith("x:")) {
                    vars.put(name, text(value));
                }
            });
            vars.put("bucket", p[0].split(":")[0]);
            vars.put("key", key);
            vars.put("etag", etag(data));
            vars.put("fsize", String.valueOf(data.length));
            try {
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(data));
                if (image != null) {
                    vars.put("imageInfo.width", String.valueOf(image.getWidth()));
                    vars.put("imageInfo.height", String.valueOf(image.getHeight()));
                }
            } catch (java.io.IOException e) {
                // not an image: its imageInfo variables stay unset
            }
            return returnBody(p[2], vars);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("hash", etag(data));
        return m;
    }

    /**
     * The returnBody template with each $(name) replaced by its value: as text inside a JSON string,
     * elsewhere as a JSON number or string (null when the variable is unset).
     */
    private static String returnBody(String template, Map<String, String> vars) {
        StringBuilder out = new StringBuilder();
        boolean inString = false;
        for (int i = 0; i < template.length(); i++) {
            char ch = template.charAt(i);
            int end = template.indexOf(')', i);
            if (template.startsWith("$(", i) && end > 0) {
                String value = vars.get(template.substring(i + 2, end));
                String json = new Gson().toJson(value == null ? "" : value);
                out.append(inString ? json.substring(1, json.length() - 1) : value == null ? "null" : value.matches("\\d+") ? value : json);
                i = end;
                continue;
            }
            if (ch == '"' && (i == 0 || template.charAt(i - 1) != '\\')) {
                inString = !inString;
            }
            out.append(ch);
        }
        return out.toString();
    }

    private static Map<String, Object> error(Backend.Call c, int code, String message) {
        c.status = code;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", message);
        return m;
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                int n = headers.indexOf("name=\"");
                if (n >= 0) {
                    String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                    byte[] value = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
                    System.arraycopy(body, headerEnd + 4, value, 0, value.length);
                    parts.put(name, value);
                }
            }
            start = next;
        }
        return parts;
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

    /** Qiniu's etag of a file of at most 4 MB: url-safe base64 of 0x16 followed by its SHA-1. */
    static String etag(byte[] data) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] out = new byte[sha1.length + 1];
            out[0] = 0x16;
            System.arraycopy(sha1, 0, out, 1, sha1.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
