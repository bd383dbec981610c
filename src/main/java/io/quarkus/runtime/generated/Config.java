/*
 * Holds the configuration roots as static fields that readConfig fills and the startup tasks read
 * directly. readConfig drops any config already registered for the thread's context class loader,
 * registers a new one built for the NORMAL launch mode with one key relocation, and then
 * instantiates each root from it. The fields stay null until readConfig runs, so it must run
 * before any task; calling it again replaces every root with new objects.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfigProviderResolver;

/**
 * The configuration roots that the startup tasks read, one public static field per root, filled
 * by {@link #readConfig()} from application.properties, system properties and the environment.
 */
public class Config {
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig;

    public static void readConfig() {
        // The cast requires SmallRye to be the installed config resolver; with any other resolver
        // it throws ClassCastException.
        SmallRyeConfigProviderResolver resolver = (SmallRyeConfigProviderResolver) SmallRyeConfigProviderResolver.instance();
        // Config is registered per class loader, so releasing and registering must use this same
        // loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // A config created earlier on demand would hide application.properties.
        resolver.releaseConfig(resolver.getConfig(classLoader));
        // ConfigInstantiator names a root after its class: relocate the one documented under another prefix.
        resolver.registerConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withInterceptors(new RelocateConfigSourceInterceptor(name -> name
                        .replace("quarkus.swagger-ui-runtime.", "quarkus.swagger-ui.")))
                .build(), classLoader);
        // ConfigInstantiator reads from the config registered just above, so these assignments
        // must follow the registration.
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        HttpConfiguration_2 = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        LogConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
        // Because of the interceptor, a lookup of a key under quarkus.swagger-ui-runtime., the
        // prefix named after this class, is answered from the same key under quarkus.swagger-ui.,
        // e.g. quarkus.swagger-ui-runtime.enable from quarkus.swagger-ui.enable.
        SwaggerUiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig::new);
        OpenApiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig::new);
        ResteasyVertxConfig = ConfigInstantiator.handleObject(io.quarkus.resteasy.runtime.ResteasyVertxConfig::new);
    }
}
