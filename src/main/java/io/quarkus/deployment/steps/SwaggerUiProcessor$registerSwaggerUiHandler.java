/*
 * Builds the handler that serves the Swagger UI at "/swagger-ui" and stores it under "proxykey68"
 * for later router tasks. It reads the ShutdownContext from the startup context, so it can only
 * run inside ApplicationImpl's startup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the Swagger UI handler over the files of META-INF/resources/openapi-ui
 * on the class path and stores it under "proxykey68".
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.swaggerui.runtime.SwaggerUiRecorder proxy = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();

        io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

        // The arguments are the class-path folder of the UI files, the path the UI is served at, a
        // null third argument and the Swagger UI root, whose keys Config.readConfig relocates,
        // e.g. quarkus.swagger-ui-runtime.enable is read from quarkus.swagger-ui.enable.
        startupContext.putValue("proxykey68"
                /* Handler */,
                proxy.handler("META-INF/resources/openapi-ui", "/swagger-ui", null,
                        io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig, proxykey55));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
