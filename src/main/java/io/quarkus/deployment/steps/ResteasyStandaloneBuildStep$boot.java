/*
 * Boots a RESTEasy deployment mapped at "/" and stores its Vert.x request handler under
 * "proxykey145". It reads the Vert.x supplier under "proxykey51" and the executor under
 * "proxykey45", so the Vert.x core and thread-pool tasks must run before it. The router tasks that
 * follow it in ApplicationImpl read its handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that deploys RESTEasy at "/" and stores its request handler, the catch-all route of
 * initializeRouter, under "proxykey145".
 */
public class ResteasyStandaloneBuildStep$boot implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        // A new RuntimeValue wraps the shared HttpConfiguration_2 root, which Config.readConfig
        // must have filled beforehand.
        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2);

        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder proxy = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                proxykey236);

        proxy.staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(), "/");

        io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

        // start runs only after staticInit has been given the deployment, and it receives the
        // ShutdownContext read just above.
        proxy.start(proxykey55, false);

        java.util.function.Supplier proxykey51 = (java.util.function.Supplier) startupContext.getValue(
                "proxykey51" /* Supplier */);

        java.util.concurrent.Executor proxykey45 = (java.util.concurrent.Executor) startupContext.getValue(
                "proxykey45" /* Executor */);

        // Both values read above come from earlier tasks; the handler also receives the RESTEasy
        // Vert.x configuration root.
        startupContext.putValue("proxykey145"
                /* Handler */,
                proxy.vertxRequestHandler(proxykey51, proxykey45,
                        io.quarkus.runtime.generated.Config.ResteasyVertxConfig));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
