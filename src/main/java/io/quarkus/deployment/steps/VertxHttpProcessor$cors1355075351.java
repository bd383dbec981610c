/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it in the startup context
 * under "proxykey24". The router-finalizing task reads that key and wraps the handler in a filter,
 * so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.vertx.http.runtime.HttpConfiguration proxykey169 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;

        io.quarkus.vertx.http.runtime.cors.CORSRecorder proxy = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(proxykey169
                /* CORSRecorder.<init>HttpConfiguration */);

        // Only the handler returned by corsHandler is kept; the recorder instance is local to this
        // run.
        startupContext.putValue("proxykey24"
                /* Handler */,
                proxy.corsHandler()
                /* CORSRecorder.corsHandler */);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
