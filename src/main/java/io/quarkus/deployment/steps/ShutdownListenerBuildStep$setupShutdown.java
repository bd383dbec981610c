/*
 * Registers the GracefulShutdownFilter stored under "proxykey149" as the shutdown listener, using
 * the shutdown configuration that Config.readConfig filled. Because it reads a value stored by an
 * earlier task, it stays after the router tasks in ApplicationImpl's order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that hands the GracefulShutdownFilter stored under "proxykey149" to the shutdown
 * recorder, so that quarkus.shutdown.timeout takes effect.
 */
public class ShutdownListenerBuildStep$setupShutdown implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.runtime.shutdown.ShutdownRecorder proxy = new io.quarkus.runtime.shutdown.ShutdownRecorder(
                io.quarkus.runtime.generated.Config.ShutdownConfig);

        io.quarkus.runtime.shutdown.ShutdownListener proxykey149 = (io.quarkus.runtime.shutdown.ShutdownListener) startupContext
                .getValue("proxykey149" /* GracefulShutdownFilter */);

        // The recorder receives exactly this one listener; another shutdown listener would have to
        // join this list.
        proxy.setListeners(java.util.List.of(proxykey149));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
