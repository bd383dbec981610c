package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the default route for the files under META-INF/resources and stores
 * it under "proxykey142".
 */
public class StaticResourcesProcessor$runtimeInit implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2);

        io.quarkus.vertx.http.runtime.StaticResourcesRecorder proxy = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(
                proxykey236, io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);

        // The paths of the files shipped under META-INF/resources, "/" standing for index.html.
        startupContext.putValue("proxykey142"
                /* Consumer */,
                proxy.start(java.util.Set.of("/", "/index.html")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
