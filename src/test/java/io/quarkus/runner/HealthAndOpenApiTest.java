package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HealthAndOpenApiTest extends ApplicationTestBase {
    @BeforeAll
    static void startWithServer() {
        start("mp.openapi.servers", "http://example.test");
    }

    @Test
    void healthIsUp() throws Exception {
        HttpResponse<String> response = send("GET", "/q/health/ready");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }

    @Test
    void openApiDocumentInTheChosenFormat() throws Exception {
        HttpResponse<String> yaml = send("GET", "/swagger");
        assertEquals(200, yaml.statusCode());
        // With no Accept header or format parameter the document comes back as YAML, and it
        // carries the server URL set in startWithServer.
        assertTrue(yaml.body().contains("openapi: 3.0.3") && yaml.body().contains("url: http://example.test"),
                yaml.body());
        // JSON can be asked for in three ways, a .json suffix, an Accept header of
        // application/json, or format=json, and each must give the same version line in JSON form.
        assertTrue(send("GET", "/swagger.json").body().contains("\"openapi\" : \"3.0.3\""));
        assertTrue(send("GET", "/swagger", "Accept", "application/json").body().contains("\"openapi\" : \"3.0.3\""));
        assertTrue(send("GET", "/swagger?format=json").body().contains("\"openapi\" : \"3.0.3\""));
    }

    @Test
    void swaggerUiAsksForTheDocument() throws Exception {
        HttpResponse<String> redirect = send("GET", "/swagger-ui");
        assertEquals(302, redirect.statusCode());
        // The bare path only redirects; the page itself is served under the trailing-slash path.
        assertEquals("/swagger-ui/", redirect.headers().firstValue("location").orElse(null));
        HttpResponse<String> page = send("GET", "/swagger-ui/");
        // The page must load its script bundle and point the UI at /swagger, the document checked
        // above.
        assertTrue(page.body().contains("swagger-ui-bundle.js") && page.body().contains("url: '/swagger'"),
                page.body());
        assertEquals(200, send("GET", "/swagger-ui/swagger-ui-bundle.js").statusCode());
    }
}
