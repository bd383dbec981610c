/*
 * Starts the application with empty health checks counted as DOWN and expects /q/health to answer
 * 503 with status DOWN.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HealthDownTest extends ApplicationTestBase {
    @BeforeAll
    static void startWithEmptyChecksDown() {
        // Like every setting, this becomes a system property before the application is created.
        start("io.smallrye.health.emptyChecksOutcome", "DOWN");
    }

    @Test
    void healthIsDownWhenEmptyChecksCountAsDown() throws Exception {
        HttpResponse<String> response = send("GET", "/q/health");
        assertEquals(503, response.statusCode());
        assertTrue(response.body().contains("\"status\": \"DOWN\""), response.body());
    }
}
