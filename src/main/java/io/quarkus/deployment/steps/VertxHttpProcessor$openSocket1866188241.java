/*
 * Starts the HTTP server through a recorder built from the build-time and runtime HTTP configs. It
 * passes startServer a supplier and a ShutdownContext from the startup context, NORMAL launch
 * mode, an empty list and fixed boolean flags. Any throwable from these steps leaves deploy_0
 * through rethrow$, unchecked and unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        try {

            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig proxykey168 = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration proxykey169 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(proxykey169);

            io.quarkus.vertx.http.runtime.VertxHttpRecorder proxy = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(proxykey168,
                    proxykey236
                    /* VertxHttpRecorder.<init>HttpBuildTimeConfig,RuntimeValue */);

            // This list is empty and goes unchanged to startServer as its seventh argument.
            java.util.ArrayList proxy1 = new java.util.ArrayList();

            java.util.function.Supplier proxykey51 = (java.util.function.Supplier) startupContext.getValue(
                    "proxykey51" /* Supplier */);

            // This value is keyed by the ShutdownContext class name, not by a "proxykey" string.
            io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                    "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

            io.quarkus.runtime.LaunchMode proxykey192 = io.quarkus.runtime.LaunchMode.valueOf(
                    "NORMAL" /* LaunchMode.valueOf */);

            java.util.function.Supplier proxykey38 = (java.util.function.Supplier) startupContext.getValue(
                    "proxykey38" /* Supplier */);

            // startServer may throw checked exceptions; the surrounding catch passes them on
            // without wrapping.
            proxy.startServer(proxykey51, proxykey55, proxykey192, false, true, proxykey38, proxy1, false
                    /* VertxHttpRecorder.startServer */);

        } catch (Throwable undeclared$) {
            // rethrow$ always throws and never returns, so this outer throw only gives the catch
            // block an ending Java accepts as abrupt.
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
