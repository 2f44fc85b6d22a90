// Stand-in for the app's backend server, used by tests and the start command.
// It listens on one local port and acts as the JVM's HTTP and HTTPS proxy: plain requests arrive
// in absolute form, HTTPS arrives as CONNECT and is served inside TLS with a certificate generated
// at start. Every host named by the app ends up here; dispatch is by path only.
package backend;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class BackendServer {
    /** Every host the app's code names; the certificate covers all of them. */
    static final String[] HOSTS = {
            "api.app-backend.example", "api.autoapp.example", "api.autoforum.example", "api.carshop.example",
            "api.service.example", "api.appserver.example", "api.autohelp.example", "api.autoservice.example",
            "api.carapp.example", "api.carlog.example", "api.carservice.example", "api.cityapp.example",
            "api.menuservice.example", "api.shopapp.example", "backend.example", "zhima.example",
            "files.zhima.example", "localhost"};
    private static final String STORE_PASS = "changeit";

    private final ServerSocket serverSocket;
    private final ExecutorService pool;
    private final Set<Socket> open = Collections.newSetFromMap(new ConcurrentHashMap<Socket, Boolean>());
    private final Api api;
    private volatile boolean running = true;

    /**
     * Key material is made once per JVM and shared by every server started in it: the JVM's
     * default SSL context reads its trust store only once, so a later server must keep the same
     * certificate.
     */
    private static SSLContext ssl;
    private static File keyStore;
    private static File trustStore;

    private BackendServer(int port) throws Exception {
        File dataFile = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
        File uploads = tempDir("backend-upload");
        api = new Api(dataFile, new File(dataFile.getAbsoluteFile().getParentFile(), "files"), uploads);
        initTls();
        serverSocket = new ServerSocket(port, 100, InetAddress.getByName("127.0.0.1"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        Thread acceptor = new Thread(this::acceptLoop, "backend-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server on the given port (0 picks a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend server did not start", e);
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Path of the PKCS12 keystore that holds the server certificate and key. */
    String getKeyStorePath() {
        return keyStore.getAbsolutePath();
    }

    /** Path of the JKS trust store that holds only the server certificate. */
    String getTrustStorePath() {
        return trustStore.getAbsolutePath();
    }

    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        pool.shutdownNow();
    }

    /**
     * Sends this JVM's HTTP and HTTPS traffic through this server and makes the default SSL socket
     * factory trust its certificate. Call it before the first TLS connection of the JVM.
     */
    public void routeThisJvm() {
        String port = String.valueOf(getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
    }

    /** The last SMS code issued to this mobile number, or null if none was sent (acts as the phone). */
    public String lastSmsCode(String mobile) {
        return api.lastSmsCode(mobile);
    }

    /**
     * Acts as the shop: answers (accepts) a pending booking, which moves it to the answered tab and
     * lets its owner review it once the answer is two hours old; hoursAgo dates the answer back.
     * Returns false when no pending order has that id.
     */
    public boolean acceptOrder(String orderId, int hoursAgo) {
        return api.acceptOrder(orderId, hoursAgo);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = start(port);
        System.out.println("backend server on 127.0.0.1:" + server.getPort());
        System.out.println("keystore " + server.getKeyStorePath() + " (PKCS12, password " + STORE_PASS + ")");
        System.out.println("truststore " + server.getTrustStorePath() + " (JKS, password " + STORE_PASS + ")");
        while (true) {
            Thread.sleep(60_000L);
        }
    }

    // ---- TLS ----

    private static synchronized void initTls() throws Exception {
        if (ssl != null) {
            return;
        }
        File dir = tempDir("backend-tls");
        File ks = new File(dir, "server.p12");
        File ts = new File(dir, "trust.jks");
        ssl = makeTls(ks, ts);
        keyStore = ks;
        trustStore = ts;
    }

    /** A temporary directory removed with its content when the JVM exits. */
    private static File tempDir(String prefix) throws IOException {
        final File dir = Files.createTempDirectory(prefix).toFile();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
            dir.delete();
        }));
        return dir;
    }

    private static SSLContext makeTls(File keyStore, File trustStore) throws Exception {
        StringBuilder san = new StringBuilder();
        for (String h : HOSTS) {
            san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(h);
        }
        san.append(",ip:127.0.0.1");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=api.service.example, O=Backend stand-in",
                "-ext", san.toString(), "-keystore", keyStore.getAbsolutePath(), "-storetype", "PKCS12",
                "-storepass", STORE_PASS, "-keypass", STORE_PASS, "-noprompt")
                .redirectErrorStream(true).start();
        byte[] out = readAll(p.getInputStream());
        if (p.waitFor() != 0 || !keyStore.isFile()) {
            throw new IOException("keytool failed: " + new String(out, StandardCharsets.UTF_8));
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASS.toCharArray());
        }
        Certificate cert = ks.getCertificate("backend");
        KeyStore ts = KeyStore.getInstance("JKS");
        ts.load(null, null);
        ts.setCertificateEntry("backend", cert);
        try (OutputStream o = Files.newOutputStream(trustStore.toPath())) {
            ts.store(o, STORE_PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, STORE_PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---- connections ----

    private void acceptLoop() {
        while (running) {
            try {
                final Socket s = serverSocket.accept();
                open.add(s);
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            } catch (RuntimeException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Socket current = s;
        try {
            s.setSoTimeout(120_000);
            Req.HttpIn in = new Req.HttpIn(s.getInputStream());
            OutputStream out = s.getOutputStream();
            Req first = Req.read(in, out);
            if (first == null) {
                return;
            }
            if (first.method.equals("CONNECT")) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tls = (SSLSocket) ssl.getSocketFactory()
                        .createSocket(s, new ByteArrayInputStream(in.leftover()), true);
                tls.setUseClientMode(false);
                open.add(tls);
                current = tls;
                Req.HttpIn tin = new Req.HttpIn(tls.getInputStream());
                OutputStream tout = tls.getOutputStream();
                for (Req r = Req.read(tin, tout); r != null; r = Req.read(tin, tout)) {
                    if (!respond(r, tout)) {
                        break;
                    }
                }
            } else {
                for (Req r = first; r != null; r = Req.read(in, out)) {
                    if (!respond(r, out)) {
                        break;
                    }
                }
            }
        } catch (SocketException | javax.net.ssl.SSLException e) {
            // peer went away
        } catch (IOException e) {
            if (running) {
                System.err.println("backend server: " + e);
            }
        } finally {
            try {
                current.close();
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
            open.remove(current);
            open.remove(s);
        }
    }

    /** Writes the answer; returns whether the connection stays open. */
    private boolean respond(Req r, OutputStream out) throws IOException {
        Api.Resp resp;
        try {
            resp = api.handle(r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Api.Resp.text(500, "server error: " + e);
        }
        StringBuilder h = new StringBuilder();
        h.append("HTTP/1.1 ").append(resp.status).append(' ').append(reason(resp.status)).append("\r\n");
        h.append("Content-Type: ").append(resp.contentType).append("\r\n");
        h.append("Content-Length: ").append(resp.body.length).append("\r\n");
        if (resp.setCookie != null) {
            h.append("Set-Cookie: ").append(resp.setCookie).append("\r\n");
        }
        // One answer a connection, so a client never waits on a pooled connection that went stale.
        h.append("Connection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.UTF_8));
        if (!r.method.equals("HEAD")) {
            out.write(resp.body);
        }
        out.flush();
        return false;
    }

    /**
     * Any status other than 200, 404 and 405 gets the reason phrase Error here rather than its
     * standard HTTP phrase; 500, for example, would normally read Internal Server Error.
     */
    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            default:
                return "Error";
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n = in.read(b); n > 0; n = in.read(b)) {
            bo.write(b, 0, n);
        }
        return bo.toByteArray();
    }
}
