package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the authentication and authorization filters, stored under "proxykey30"
 * and "proxykey31", and the listener that hands the permission policies to the bean container,
 * stored under "proxykey133". It must run before the bean container starts.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig proxykey168 = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2);

        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder proxy = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                proxykey236, proxykey168);

        // The built-in policies, then one roles policy per quarkus.http.auth.policy.<name>.
        java.util.HashMap<String, java.util.function.Supplier<io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy>> proxy1 = new java.util.HashMap<>();
        proxy1.put("deny", io.quarkus.vertx.http.runtime.security.DenySecurityPolicy::new);
        proxy1.put("permit", io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy::new);
        proxy1.put("authenticated", io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy::new);
        proxykey168.auth.rolePolicy.forEach((name, policy) -> proxy1.put(name,
                () -> new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy(policy.rolesAllowed)));

        startupContext.putValue("proxykey133"
                /* BeanContainerListener */,
                proxy.initPermissions(proxykey168, proxy1));

        // AUTHENTICATION, installed by finalizeRouter at priority 200.
        startupContext.putValue("proxykey30"
                /* Handler */,
                proxy.authenticationMechanismHandler(proxykey168.auth.proactive));

        // AUTHORIZATION, installed by finalizeRouter at priority 100.
        startupContext.putValue("proxykey31"
                /* Handler */,
                proxy.permissionCheckHandler());

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
