/*
 * Registers routes on two routers and creates the second one. Swagger UI, Swagger document and
 * catch-all routes go on the router stored under "proxykey62" by the pre-initialize task. A router
 * produced here by initializeRouter is stored under "proxykey147" and receives the six health
 * routes. Each route is a BasicRoute with a path, and sometimes an order, passed with a handler
 * and a HandlerType to addRoute; the handlers for Swagger and the catch-all come from the startup
 * context, while the health handlers are created here. The finalize task later reads
 * "proxykey147", so it must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        // The recorder is built from the build-time HTTP config and the runtime HTTP config
        // wrapped in a RuntimeValue, and every addRoute call below goes through this one instance.
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig proxykey168 = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration proxykey169 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue proxykey236 = new io.quarkus.runtime.RuntimeValue(proxykey169);

        io.quarkus.vertx.http.runtime.VertxHttpRecorder proxy = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(proxykey168,
                proxykey236
                /* VertxHttpRecorder.<init>HttpBuildTimeConfig,RuntimeValue */);

        // BasicRoute is passed where addRoute takes a Function, and for most routes here the path
        // is its only setting.
        io.quarkus.vertx.http.runtime.BasicRoute proxy1 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy1.setPath("/swagger-ui"
                /* BasicRoute.setPath */);

        io.quarkus.runtime.RuntimeValue proxykey62 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue(
                "proxykey62" /* RuntimeValue */);

        io.vertx.core.Handler proxykey68 = (io.vertx.core.Handler) startupContext.getValue(
                "proxykey68" /* Handler */);

        io.quarkus.vertx.http.runtime.HandlerType proxykey192 = io.quarkus.vertx.http.runtime.HandlerType.valueOf(
                "NORMAL" /* HandlerType.valueOf */);

        // "/swagger-ui" and "/swagger-ui*" are registered with the same handler, so the bare path
        // and paths beginning with it both reach proxykey68.
        proxy.addRoute(proxykey62, proxy1 /* Function */, proxykey68, proxykey192
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy2 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy2.setPath("/swagger-ui*"
                /* BasicRoute.setPath */);

        // A separate lookup of NORMAL is done for the second route; enum valueOf returns the same
        // constant, so it matches proxykey192.
        io.quarkus.vertx.http.runtime.HandlerType proxykey193 = io.quarkus.vertx.http.runtime.HandlerType.valueOf(
                "NORMAL" /* HandlerType.valueOf */);

        proxy.addRoute(proxykey62, proxy2 /* Function */, proxykey68, proxykey193
                /* VertxHttpRecorder.addRoute */);

        java.util.function.Supplier proxykey51 = (java.util.function.Supplier) startupContext.getValue(
                "proxykey51" /* Supplier */);

        // Uses the same supplier as the pre-initialize task, but the result is stored under
        // "proxykey147", a different key from the main router's "proxykey62".
        io.quarkus.runtime.RuntimeValue proxy3 = proxy.initializeRouter(proxykey51
                /* VertxHttpRecorder.initializeRouter */);

        startupContext.putValue("proxykey147"
                /* RuntimeValue */,
                proxy3);

        // Reading the key straight back gives proxykey125 the value just stored as proxy3, so the
        // health routes below are added to it and not to proxykey62.
        io.quarkus.runtime.RuntimeValue proxykey125 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue(
                "proxykey147" /* RuntimeValue */);

        // All six health routes share this one BLOCKING constant.
        io.quarkus.vertx.http.runtime.HandlerType blockingType = io.quarkus.vertx.http.runtime.HandlerType.valueOf(
                "BLOCKING" /* HandlerType.valueOf */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy4 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy4.setPath("/health"
                /* BasicRoute.setPath */);

        // Each health route gets a fresh handler object; none is shared between paths or put in
        // the startup context.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler proxy5 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();

        proxy.addRoute(proxykey125, proxy4 /* Function */, proxy5, blockingType
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy6 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy6.setPath("/health/live"
                /* BasicRoute.setPath */);

        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler proxy7 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();

        proxy.addRoute(proxykey125, proxy6 /* Function */, proxy7, blockingType
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy8 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy8.setPath("/health/ready"
                /* BasicRoute.setPath */);

        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler proxy9 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();

        proxy.addRoute(proxykey125, proxy8 /* Function */, proxy9, blockingType
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy10 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy10.setPath("/health/group"
                /* BasicRoute.setPath */);

        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler proxy11 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();

        proxy.addRoute(proxykey125, proxy10 /* Function */, proxy11, blockingType
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy12 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy12.setPath("/health/well"
                /* BasicRoute.setPath */);

        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler proxy13 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();

        proxy.addRoute(proxykey125, proxy12 /* Function */, proxy13, blockingType
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy14 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy14.setPath("/health/started"
                /* BasicRoute.setPath */);

        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler proxy15 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();

        proxy.addRoute(proxykey125, proxy14 /* Function */, proxy15, blockingType
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy16 = new io.quarkus.vertx.http.runtime.BasicRoute();

        // The four Swagger document routes share handler proxykey73 from the context. Only
        // "/swagger" uses BLOCKING, while ".json", ".yaml" and ".yml" reuse proxykey195, a NORMAL
        // value.
        proxy16.setPath("/swagger"
                /* BasicRoute.setPath */);

        io.vertx.core.Handler proxykey73 = (io.vertx.core.Handler) startupContext.getValue(
                "proxykey73" /* Handler */);

        io.quarkus.vertx.http.runtime.HandlerType proxykey194 = io.quarkus.vertx.http.runtime.HandlerType.valueOf(
                "BLOCKING" /* HandlerType.valueOf */);

        proxy.addRoute(proxykey62, proxy16 /* Function */, proxykey73, proxykey194
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy17 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy17.setPath("/swagger.json"
                /* BasicRoute.setPath */);

        io.quarkus.vertx.http.runtime.HandlerType proxykey195 = io.quarkus.vertx.http.runtime.HandlerType.valueOf(
                "NORMAL" /* HandlerType.valueOf */);

        proxy.addRoute(proxykey62, proxy17 /* Function */, proxykey73, proxykey195
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy18 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy18.setPath("/swagger.yaml"
                /* BasicRoute.setPath */);

        proxy.addRoute(proxykey62, proxy18 /* Function */, proxykey73, proxykey195
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy19 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy19.setPath("/swagger.yml"
                /* BasicRoute.setPath */);

        proxy.addRoute(proxykey62, proxy19 /* Function */, proxykey73, proxykey195
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy20 = new io.quarkus.vertx.http.runtime.BasicRoute();

        proxy20.setPath("/"
                /* BasicRoute.setPath */);

        proxy20.setOrder(10001 /* BasicRoute.setOrder */);

        io.vertx.core.Handler proxykey145 = (io.vertx.core.Handler) startupContext.getValue(
                "proxykey145" /* Handler */);

        proxy.addRoute(proxykey62, proxy20 /* Function */, proxykey145, proxykey195
                /* VertxHttpRecorder.addRoute */);

        io.quarkus.vertx.http.runtime.BasicRoute proxy21 = new io.quarkus.vertx.http.runtime.BasicRoute();

        // Together with "/", this covers the root and the paths under it with proxykey145 on the
        // main router.
        proxy21.setPath("/*"
                /* BasicRoute.setPath */);

        proxy21.setOrder(10001 /* BasicRoute.setOrder */);

        proxy.addRoute(proxykey62, proxy21 /* Function */, proxykey145, proxykey195
                /* VertxHttpRecorder.addRoute */);

    }

    /**
     * Returns a new empty array on each call, and deploy passes it to deploy_0 as proxies.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
