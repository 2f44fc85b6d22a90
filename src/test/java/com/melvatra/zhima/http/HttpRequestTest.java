/*
 * Drives the app's HttpRequest builder against the backend and checks which callbacks fire, in
 * what order, and with what result or error. Each test builds a request with url and param, hands
 * it a Heard subclass, then blocks in await until the callback records its finish before reading
 * the result or error. The backend is set up again before every test. The last test shares state
 * through UserSession: the member id it logs in with is what the following requests carry, and it
 * clears that id at the end.
 */
package com.melvatra.zhima.http;

import android.util.Pair;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.bean.result.LoginData;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.bean.result.UpLoadImageResult;
import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.bean.result.WeatherResult;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.squareup.okhttp.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Requests through the app's HTTP layer to the backend stand-in: answers parsed into the app's
 * beans on the main thread, failure answers and an unreachable server on the error path, and an
 * upload read back by a download.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /** Records what a request's callback hears, in order. */
    static class Heard<T> extends ResultCallback<T> {
        /**
         * Callback names in arrival order, so a test can compare the whole sequence as one string
         * such as "[start, success, finish]".
         */
        final List<String> events = new ArrayList<>();
        /**
         * Set only by onSuccess, as error is set only by onError; on the other path each stays
         * null.
         */
        T result;
        Exception error;

        @Override
        public void onStart(Request request) {
            events.add("start");
        }

        @Override
        public void onSuccess(T result) {
            events.add("success");
            this.result = result;
        }

        @Override
        public void onError(Request request, Exception e) {
            // Runs the base handling first, so whatever it does on error still happens before the
            // event is recorded; the failure tests read a toast that appears on this path.
            super.onError(request, e);
            events.add("error");
            error = e;
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        /**
         * True once onFinish has run, which comes after success or error in every sequence
         * asserted here; await polls it.
         */
        boolean done() {
            return events.contains("finish");
        }
    }

    /**
     * Each subclass names the bean type in its own declaration, where it stays in the class's
     * generic superclass at runtime instead of being erased as it would be in a new
     * Heard<WeatherResult>().
     */
    static class Weather extends Heard<WeatherResult> {
    }

    static class Plain extends Heard<Result> {
    }

    static class Login extends Heard<LoginData> {
    }

    static class Member extends Heard<UserInfoData> {
    }

    static class Images extends Heard<UpLoadImageResult> {
    }

    static class Download extends Heard<String> {
    }

    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * Blocks through Host.waitUntil until the callback has finished and returns the same object,
     * so a test can chain await(x).result.
     */
    private static <T extends Heard<?>> T await(final T heard) {
        Host.waitUntil(heard::done);
        return heard;
    }

    @Test
    public void answerIsParsedIntoTheCallbacksBean() {
        Weather weather = new Weather();
        new HttpRequest().url("http://api.menuservice.example/AppService/Customer/getWeatherInfo.html")
                .param("city", "北京").execute(weather);
        weather = await(weather);

        assertEquals("[start, success, finish]", weather.events.toString());
        assertTrue(weather.result.getData().getWeather_data().getTemperature().length() > 0);
        assertTrue(weather.result.getData().getWash_car().getTipt().length() > 0);
    }

    @Test
    public void otherResultCodesReachSuccessOverHttps() {
        Plain registered = new Plain();
        new HttpRequest().url("https://api.service.example/AppService/Customer/checkMobileIsReg.html")
                .param("mobile", "13800000001").execute(registered);
        // A result code of 2 is still delivered to onSuccess, not onError, so callers read it from
        // the bean.
        assertEquals(2, await(registered).result.getResult());
    }

    @Test
    public void failureAnswerGoesToErrorWithTheServersMessage() {
        Login login = new Login();
        new HttpRequest().url("http://api.appserver.example/AppService/Customer/login.html")
                .param("memberAccount", "13800000001").param("passwd", "wrong-password").execute(login);
        login = await(login);

        assertEquals("[start, error, finish]", login.events.toString());
        // The server's message becomes both the exception message and the toast text.
        assertEquals("密码错误", login.error.getMessage());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerGoesToErrorAsNetworkFailure() {
        Plain plain = new Plain();
        // Port 1 on localhost has nothing listening, so the connection fails before any answer
        // arrives.
        new HttpRequest().url("http://localhost:1/AppService/Customer/getNotice.html").execute(plain);
        plain = await(plain);

        assertEquals("[start, error, finish]", plain.events.toString());
        // A transport failure arrives as the IOException itself, while the toast shows a fixed
        // network message rather than the exception's text.
        assertTrue(plain.error instanceof IOException);
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInRequestsCarryTheMemberAndUploadsComeBackByDownload() throws Exception {
        Login login = new Login();
        new HttpRequest().url("http://api.appserver.example/AppService/Customer/login.html")
                .param("memberAccount", "13800000002").param("passwd", "123456").execute(login);
        // Stores the logged-in member id in the session; the member-info request below sends no
        // params and still gets this member's mobile back.
        UserSession.setUserId(await(login).result.getData().getMember_id());

        Member member = new Member();
        new HttpRequest().url("https://api.autoapp.example/AppService/Customer/getMemberInfo.html").execute(member);
        assertEquals("13800000002", await(member).result.getData().getMember_mobile());

        File picture = File.createTempFile("picture", ".jpg");
        // Eight known bytes, so the downloaded copy can be compared byte for byte.
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(bytes);
        }
        Images images = new Images();
        new HttpRequest().url("http://api.service.example/AppService/Customer/uploadPicture.html")
                .files(new Pair<>("file", picture)).upload(images);
        // Path of the first uploaded image; its suffix marks it as the 150x150 thumbnail.
        String thumbnail = await(images).result.getData().get(0).getPath();
        assertTrue(thumbnail.endsWith("_150x150.jpg"));

        File dir = Files.createTempDirectory("download").toFile();
        Download download = new Download();
        // StringUtils.getFullImageUrl turns the thumbnail path into the full image's URL; dir and
        // fileName choose where download writes, and the callback's result is the saved file's
        // path.
        new HttpRequest().url(StringUtils.getFullImageUrl(thumbnail)).dir(dir.getPath()).fileName("full.jpg")
                .download(download);
        File saved = new File(await(download).result);
        assertEquals(new File(dir, "full.jpg"), saved);
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        // Clears the session member so later tests start logged out.
        UserSession.setUserId("");
    }
}
