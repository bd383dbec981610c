/*
 * Builds the handler that serves the OpenAPI document from the runtime OpenAPI configuration and
 * the HTTP configuration, and stores it under "proxykey73" for later router tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the handler serving the OpenAPI document and stores it under
 * "proxykey73".
 */
public class SmallRyeOpenApiProcessor$handler implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        // A new RuntimeValue wraps the shared HttpConfiguration_2 root, so Config.readConfig must
        // have run first.
        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2);

        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder proxy = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                proxykey236);

        // The handler is only stored here; it receives requests once a later task places it on the
        // router.
        startupContext.putValue("proxykey73"
                /* Handler */,
                proxy.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
