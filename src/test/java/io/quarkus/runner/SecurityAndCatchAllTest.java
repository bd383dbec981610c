/*
 * Locks /swagger behind the admin role and checks that an anonymous request is refused there but
 * not elsewhere, and that unhandled paths still reach RESTEasy.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SecurityAndCatchAllTest extends ApplicationTestBase {
    @BeforeAll
    static void startWithDeniedPath() {
        // Three key/value pairs: permission lock covers /swagger under policy admins, which allows
        // only role admin.
        start("quarkus.http.auth.permission.lock.paths", "/swagger",
                "quarkus.http.auth.permission.lock.policy", "admins",
                "quarkus.http.auth.policy.admins.roles-allowed", "admin");
    }

    @Test
    void filtersRefuseAnAnonymousRequestOnlyOnTheLockedPath() throws Exception {
        int status = send("GET", "/swagger").statusCode();
        // Either refusal code passes, since the test only needs the anonymous request turned away.
        assertTrue(status == 401 || status == 403, "status " + status);
        assertEquals(200, send("GET", "/q/health").statusCode());
    }

    @Test
    void unclaimedPathsReachRestEasy() throws Exception {
        // An unknown path gets 404 while the root gets 200.
        assertEquals(404, send("GET", "/api/unknown").statusCode());
        assertEquals(200, send("GET", "/").statusCode());
    }
}
