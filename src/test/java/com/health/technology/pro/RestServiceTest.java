/*
 * Checks the RestService Retrofit interface against a local HTTP server: each call's method, path
 * and form body are recorded as one string, and the fixed JSON answer must come back parsed into
 * PH. startServer builds a fresh server and adapter before each test, and stopServer frees the
 * port after it.
 */
package com.health.technology.pro;

import static org.junit.Assert.assertEquals;

import com.health.technology.pro.LoginPack.PH;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The account server is stood in by a local HTTP server that records the request and answers. */
@RunWith(RobolectricTestRunner.class)
public class RestServiceTest {
    private HttpServer server;
    private String request;
    private PH answer;
    private RestService service;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the endpoint.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The \A delimiter makes next() return the whole request body as one token.
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            // Every request gets this same answer, so the tests check only what was sent and that
            // parsing works.
            byte[] body = "{\"status\":\"1\",\"message\":\"Welcome\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Both the HTTP and the callback executors run on the calling thread, which makes each
        // call synchronous, so request and answer are set before the assertions run.
        service = new RestAdapter.Builder()
                .setEndpoint("http://127.0.0.1:" + server.getAddress().getPort())
                .setExecutors(Runnable::run, Runnable::run)
                .build().create(RestService.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Callback<PH> callback() {
        return new Callback<PH>() {
            @Override
            public void success(PH ph, Response response) {
                answer = ph;
            }

            @Override
            public void failure(RetrofitError error) {
                // Rethrowing makes a network or parse failure fail the test instead of leaving
                // answer null.
                throw error;
            }
        };
    }

    @Test
    public void loginPostsTheFormAndReturnsTheAnswer() {
        service.login("asha", "secret", "gcm1", callback());
        assertEquals("POST /User/login userName=asha&password=secret&gcmID=gcm1", request);
        assertEquals("1", answer.getStatus());
        assertEquals("Welcome", answer.getMessage());
    }

    @Test
    public void registerPostsTheFormAndReturnsTheAnswer() {
        service.register("Asha", "98765", "a@b.example", "RC1", "secret", "gcm1", callback());
        // Form encoding turns @ into %40; the other values here need no escaping.
        assertEquals("POST /User/register name=Asha&mobileNumber=98765&email=a%40b.example&referralCode=RC1"
                + "&password=secret&gcmID=gcm1", request);
        assertEquals("1", answer.getStatus());
        assertEquals("Welcome", answer.getMessage());
    }
}
