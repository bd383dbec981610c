/*
 * Starts the application with CORS on and one allowed origin, then checks the index page and how
 * preflight requests from an allowed and an unlisted origin are answered.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Optional;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest extends ApplicationTestBase {
    @BeforeAll
    static void startWithCors() {
        start("quarkus.http.cors", "true", "quarkus.http.cors.origins", "http://a.example");
    }

    @Test
    void servesIndexPage() throws Exception {
        HttpResponse<String> response = send("GET", "/");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<h1>web-service</h1>"), response.body());
    }

    @Test
    void corsPreflightAllowsOnlyTheConfiguredOrigin() throws Exception {
        HttpResponse<String> allowed = send("OPTIONS", "/", "Origin", "http://a.example",
                "Access-Control-Request-Method", "GET");
        // A preflight from the configured origin gets that origin echoed back in the allow-origin
        // header.
        assertEquals(Optional.of("http://a.example"), allowed.headers().firstValue("access-control-allow-origin"));
        HttpResponse<String> refused = send("OPTIONS", "/", "Origin", "http://b.example",
                "Access-Control-Request-Method", "GET");
        // From any other origin the header is left out entirely, which is how the refusal shows,
        // not through the status code.
        assertEquals(Optional.empty(), refused.headers().firstValue("access-control-allow-origin"));
    }
}
