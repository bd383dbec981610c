/*
 * Creates the main router with initializeRouter and a Mutiny router from it, storing them under
 * "proxykey62" and "proxykey65". The initialize and finalize tasks read these keys, so this task
 * must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        // The recorder is built the same way as in the other HTTP tasks, each of which makes its
        // own instance.
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig proxykey168 = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration proxykey169 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(proxykey169);

        io.quarkus.vertx.http.runtime.VertxHttpRecorder proxy = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(proxykey168,
                proxykey236
                /* VertxHttpRecorder.<init>HttpBuildTimeConfig,RuntimeValue */);

        java.util.function.Supplier proxykey51 = (java.util.function.Supplier) startupContext.getValue(
                "proxykey51" /* Supplier */);

        io.quarkus.runtime.RuntimeValue proxykey62 = proxy.initializeRouter(proxykey51
                /* VertxHttpRecorder.initializeRouter */);

        startupContext.putValue("proxykey62"
                /* RuntimeValue */,
                proxykey62);

        // The Mutiny router is derived from the value just stored, so "proxykey62" and
        // "proxykey65" both come from one router.
        io.quarkus.runtime.RuntimeValue proxykey65 = proxy.createMutinyRouter(proxykey62
                /* VertxHttpRecorder.createMutinyRouter */);

        startupContext.putValue("proxykey65"
                /* RuntimeValue */,
                proxykey65);

    }

    /**
     * Returns a new empty array on each call, and deploy passes it to deploy_0 as proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
