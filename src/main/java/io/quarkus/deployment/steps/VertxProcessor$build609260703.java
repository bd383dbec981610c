/*
 * Configures Vert.x through a recorder, then force-starts it and stores the result under
 * "proxykey88". Both calls take the supplier read from "proxykey51". Configuration also gets two
 * empty maps, NORMAL launch mode and the ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.vertx.runtime.VertxRecorder proxy = new io.quarkus.vertx.runtime.VertxRecorder();

        // Both maps are still empty when they are passed to configureVertx.
        java.util.HashMap proxy1 = new java.util.HashMap();

        java.util.HashMap proxy2 = new java.util.HashMap();

        java.util.function.Supplier proxykey51 = (java.util.function.Supplier) startupContext.getValue(
                "proxykey51" /* Supplier */);

        io.quarkus.runtime.LaunchMode proxykey192 = io.quarkus.runtime.LaunchMode.valueOf(
                "NORMAL" /* LaunchMode.valueOf */);

        io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

        // This runs before forceStart, on the same recorder instance.
        proxy.configureVertx(proxykey51, proxy1, proxykey192, proxykey55, proxy2
                /* VertxRecorder.configureVertx */);

        // forceStart gets the supplier that configureVertx was just
        // given.
        // The result is stored under "proxykey88" with no type hint.
        startupContext.putValue("proxykey88",
                proxy.forceStart(proxykey51
                /* VertxRecorder.forceStart */));

    }

    /**
     * Returns a new empty array on each call, and deploy passes it to deploy_0 as proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
