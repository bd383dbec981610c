/*
 * Completes HTTP routing once the routers and handlers exist. It creates and stores a graceful
 * shutdown handler, passes the main router, a second router and the "/q/" prefix to
 * mountFrameworkRouter, and wraps three stored handlers as prioritized filters. All of it then
 * goes, with configs and other context values, to finalizeRouter. It reads "proxykey62" and
 * "proxykey65" from the pre-initialize task, "proxykey147" from the initialize task and
 * "proxykey24" from the CORS task, so it must run after all three; the startup context is the only
 * state it shares with them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig proxykey168 = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration proxykey169 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(proxykey169);

        io.quarkus.vertx.http.runtime.VertxHttpRecorder proxy = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(proxykey168,
                proxykey236
                /* VertxHttpRecorder.<init>HttpBuildTimeConfig,RuntimeValue */);

        // This value is read back a few lines below as proxykey149 and passed to finalizeRouter,
        // so this put has to stay ahead of that getValue.
        startupContext.putValue("proxykey149"
                /* GracefulShutdownFilter */,
                proxy.createGracefulShutdownHandler()
                /* VertxHttpRecorder.createGracefulShutdownHandler */);

        io.quarkus.runtime.RuntimeValue proxykey62 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue(
                "proxykey62" /* RuntimeValue */);

        io.quarkus.runtime.RuntimeValue proxykey147 = (io.quarkus.runtime.RuntimeValue) startupContext
                .getValue("proxykey147"
                        /* RuntimeValue */);

        // proxykey62 is the same key later read as mainRouter, and proxykey147 is the router
        // filled with the health routes in the initialize task; both are RuntimeValue wrappers
        // taken from the context.
        proxy.mountFrameworkRouter(proxykey62, proxykey147, "/q/");

        // The capacity of 3 matches the three filters added below, and the list is passed to
        // finalizeRouter as is.
        java.util.ArrayList proxy1 = new java.util.ArrayList(3);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        io.vertx.core.Handler proxykey24 = (io.vertx.core.Handler) startupContext.getValue(
                "proxykey24" /* Handler */);

        proxy2.setHandler(proxykey24 /* Handler */);

        // Each SimpleFilter gets its own priority: 300 for the CORS handler from "proxykey24", 200
        // for "proxykey30" and 100 for "proxykey31".
        proxy2.setPriority(300 /* SimpleFilter.setPriority */);

        proxy1.add(proxy2 /* ArrayList.add */);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        io.vertx.core.Handler proxykey30 = (io.vertx.core.Handler) startupContext.getValue(
                "proxykey30" /* Handler */);

        proxy3.setHandler(proxykey30 /* Handler */);

        proxy3.setPriority(200 /* SimpleFilter.setPriority */);

        proxy1.add(proxy3 /* ArrayList.add */);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter proxy4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        io.vertx.core.Handler proxykey31 = (io.vertx.core.Handler) startupContext.getValue(
                "proxykey31" /* Handler */);

        proxy4.setHandler(proxykey31 /* Handler */);

        proxy4.setPriority(100 /* SimpleFilter.setPriority */);

        proxy1.add(proxy4 /* ArrayList.add */);

        io.quarkus.runtime.LiveReloadConfig proxykey10 = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;

        // An empty Optional fills this argument slot of finalizeRouter.
        java.util.Optional proxy5 = java.util.Optional.empty();

        io.quarkus.runtime.shutdown.ShutdownConfig proxykey11 = io.quarkus.runtime.generated.Config.ShutdownConfig;

        io.quarkus.arc.runtime.BeanContainer proxykey135 = (io.quarkus.arc.runtime.BeanContainer) startupContext
                .getValue("proxykey135"
                        /* BeanContainer */);

        java.util.function.Consumer proxykey142 = (java.util.function.Consumer) startupContext.getValue(
                "proxykey142" /* Consumer */);

        java.util.function.Supplier proxykey51 = (java.util.function.Supplier) startupContext.getValue(
                "proxykey51" /* Supplier */);

        // This reads the same key as proxykey62 above, so mainRouter and proxykey62 hold the one
        // object the context keeps under that key.
        io.quarkus.runtime.RuntimeValue mainRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue(
                "proxykey62" /* RuntimeValue */);

        io.quarkus.runtime.RuntimeValue proxykey65 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue(
                "proxykey65" /* RuntimeValue */);

        io.quarkus.runtime.LaunchMode proxykey192 = io.quarkus.runtime.LaunchMode.valueOf(
                "NORMAL" /* LaunchMode.valueOf */);

        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter proxykey149 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue(
                "proxykey149" /* GracefulShutdownFilter */);

        java.util.concurrent.Executor proxykey45 = (java.util.concurrent.Executor) startupContext.getValue(
                "proxykey45" /* Executor */);

        // Arguments in order are the bean container, consumer, the three-filter list, supplier,
        // live reload config, empty Optional, main router, the Mutiny router value from
        // "proxykey65", root path "/", NORMAL launch mode, false, null, the graceful shutdown
        // filter, shutdown config and executor.
        proxy.finalizeRouter(proxykey135, proxykey142, proxy1, proxykey51, proxykey10, proxy5,
                mainRouter, proxykey65, "/", proxykey192, false,
                null, proxykey149, proxykey11, proxykey45);

    }

    /**
     * Returns a new empty array on each call, and deploy passes it to deploy_0 as proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
