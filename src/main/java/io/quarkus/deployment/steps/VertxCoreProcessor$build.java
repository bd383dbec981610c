/*
 * Configures Vert.x from VertxConfiguration and stores a supplier of it under "proxykey51" and the
 * event-loop count under "proxykey38". It reads the executor under "proxykey45", so the
 * thread-pool task must run before it, and it must itself precede the RESTEasy task, which reads
 * "proxykey51".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that configures the Vert.x core. It stores the Vert.x supplier under "proxykey51"
 * and the event-loop count under "proxykey38", and lets the blocking-operation control detect
 * the I/O threads.
 */
public class VertxCoreProcessor$build implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder proxy = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        io.quarkus.vertx.core.runtime.config.VertxConfiguration proxykey170 = io.quarkus.runtime.generated.Config.VertxConfiguration;

        io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

        // The thread-pool task stores this value as an ExecutorService, so the cast holds; the
        // RESTEasy task reads the same object as a plain Executor.
        java.util.concurrent.ExecutorService proxykey45 = (java.util.concurrent.ExecutorService) startupContext.getValue(
                "proxykey45" /* ExecutorService */);

        startupContext.putValue("proxykey51"
                /* Supplier */,
                proxy.configureVertx(proxykey170, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), proxykey55,
                        new java.util.ArrayList(), proxykey45));

        // The count comes from the same configuration object that configured Vert.x above, so the
        // two values agree.
        startupContext.putValue("proxykey38"
                /* Supplier */,
                proxy.calculateEventLoopThreads(proxykey170));

        // Blocking-operation checks rely on this detector to recognise Vert.x I/O threads.
        new io.quarkus.runtime.BlockingOperationRecorder().control(java.util.List.of(proxy.detector()));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
