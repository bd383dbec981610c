package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that creates the blocking executor on Vert.x threads and stores it under
 * "proxykey45".
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.runtime.ExecutorRecorder proxy = new io.quarkus.runtime.ExecutorRecorder(
                io.quarkus.runtime.generated.Config.ThreadPoolConfig);

        io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

        io.quarkus.runtime.LaunchMode proxykey192 = io.quarkus.runtime.LaunchMode.valueOf(
                "NORMAL" /* LaunchMode.valueOf */);

        // BLOCKING routes need Vert.x threads: a plain thread factory would make them fail.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder proxy1 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        startupContext.putValue("proxykey45"
                /* ExecutorService */,
                proxy.setupRunTime(proxykey55, proxykey192, proxy1.createThreadFactory(proxykey192),
                        proxy1.executionContextHandler()));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
