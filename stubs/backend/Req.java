// Stand-in for the app's backend server, used by tests and the start command.
// One parsed HTTP request: method, path, headers, cookies, parameters (query string, form body or
// multipart text parts) and uploaded files.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    String method;
    String target;
    String path;
    String query = "";
    final Map<String, String> headers = new LinkedHashMap<>();
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> cookies = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    byte[] body = new byte[0];

    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** A parameter, or "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    /** Reads one request; null at a clean end of stream. */
    static Req read(HttpIn in, OutputStream out) throws IOException {
        String line = in.readLine();
        while (line != null && line.isEmpty()) {
            line = in.readLine();
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("bad request line: " + line);
        }
        Req r = new Req();
        r.method = parts[0].toUpperCase();
        r.target = parts[1];
        for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
            int c = h.indexOf(':');
            if (c > 0) {
                r.headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
            }
        }
        if (r.method.equals("CONNECT")) {
            return r;
        }
        if ("100-continue".equalsIgnoreCase(r.header("expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = in.readLine();
                if (sizeLine == null) {
                    throw new IOException("truncated chunked body");
                }
                int semi = sizeLine.indexOf(';');
                int size = Integer.parseInt((semi >= 0 ? sizeLine.substring(0, semi) : sizeLine).trim(), 16);
                if (size == 0) {
                    for (String t = in.readLine(); t != null && !t.isEmpty(); t = in.readLine()) {
                        // trailers are ignored
                    }
                    break;
                }
                bo.write(in.readBytes(size));
                in.readLine();
            }
            r.body = bo.toByteArray();
        } else if (!r.header("content-length").isEmpty()) {
            r.body = in.readBytes(Integer.parseInt(r.header("content-length").trim()));
        }
        r.parseTarget();
        r.parseCookies();
        r.parseBody();
        return r;
    }

    private void parseTarget() {
        String t = target;
        int scheme = t.indexOf("://");
        if (scheme > 0 && scheme < 8) {
            int slash = t.indexOf('/', scheme + 3);
            t = slash < 0 ? "/" : t.substring(slash);
        }
        int q = t.indexOf('?');
        if (q >= 0) {
            query = t.substring(q + 1);
            t = t.substring(0, q);
        }
        int hash = t.indexOf('#');
        path = decode(hash >= 0 ? t.substring(0, hash) : t);
        parseForm(query);
    }

    private void parseCookies() {
        for (String c : header("cookie").split(";")) {
            int eq = c.indexOf('=');
            if (eq > 0) {
                cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
            }
        }
    }

    private void parseBody() {
        String type = header("content-type").toLowerCase();
        if (type.startsWith("multipart/")) {
            String boundary = null;
            for (String piece : header("content-type").split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith("boundary=")) {
                    boundary = piece.substring(9).replace("\"", "");
                }
            }
            if (boundary != null) {
                parseMultipart(boundary);
            }
        } else if (body.length > 0 && (type.isEmpty() || type.contains("x-www-form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String v = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
            params.put(k, v);
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipCrlf(start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd < end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = new byte[end - headEnd - 4];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    files.add(new Part(name, fileName, data));
                } else if (name != null) {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private int skipCrlf(int i) {
        if (i + 1 < body.length && body[i] == '\r' && body[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.toLowerCase().startsWith(key + "=")) {
                    String v = piece.substring(key.length() + 1).trim();
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Buffered reader of an HTTP byte stream that can hand back what it has buffered. */
    static final class HttpIn {
        private final InputStream in;
        private final byte[] buf = new byte[16384];
        private int pos;
        private int lim;

        HttpIn(InputStream in) {
            this.in = in;
        }

        private boolean fill() throws IOException {
            if (pos < lim) {
                return true;
            }
            pos = 0;
            lim = in.read(buf);
            if (lim <= 0) {
                lim = 0;
                return false;
            }
            return true;
        }

        String readLine() throws IOException {
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (!fill()) {
                    return sb.length() == 0 ? null : sb.toString();
                }
                byte b = buf[pos++];
                if (b == '\n') {
                    int n = sb.length();
                    if (n > 0 && sb.charAt(n - 1) == '\r') {
                        sb.setLength(n - 1);
                    }
                    return sb.toString();
                }
                sb.append((char) (b & 0xff));
                if (sb.length() > 65536) {
                    throw new IOException("line too long");
                }
            }
        }

        byte[] readBytes(int n) throws IOException {
            byte[] out = new byte[n];
            int off = 0;
            while (off < n) {
                if (!fill()) {
                    throw new IOException("truncated body");
                }
                int c = Math.min(n - off, lim - pos);
                System.arraycopy(buf, pos, out, off, c);
                pos += c;
                off += c;
            }
            return out;
        }

        /** Bytes read from the stream but not consumed yet. */
        byte[] leftover() {
            byte[] out = new byte[lim - pos];
            System.arraycopy(buf, pos, out, 0, out.length);
            pos = lim;
            return out;
        }
    }
}
