/*
 * Entry point and startup sequence of the service. main hands control to Quarkus.run; doStart
 * reads the configuration into Config, creates one StartupContext and runs each task on it in a
 * fixed order, because every task reads values that earlier ones stored under keys such as
 * "proxykey45". doStop closes that same context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import org.jboss.logging.Logger;

/**
 * The application that {@link Quarkus#run(String...)} loads by this name. It reads the
 * configuration, then runs the startup tasks in order; on stop it closes the startup context.
 */
public class ApplicationImpl extends Application {
    static {
        // Set in a static initializer so it is already in place when java.util.logging first
        // creates its LogManager, which reads this property only at that time.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    }

    private StartupContext startupContext;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        long start = System.nanoTime();
        // Must come first: every task reads the static Config fields, which stay null until
        // readConfig runs.
        Config.readConfig();
        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        // Order matters: logging comes first so later failures are printed, the executor before
        // Vert.x, which reads it, security before the bean container, which needs its listener,
        // the router tasks after the handlers they mount, and the socket last.
        StartupTask[] tasks = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit(),
                new ThreadPoolSetup$createExecutor(),
                new VertxCoreProcessor$build(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms(),
                new ArcProcessor$initBeanContainer(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$cors1355075351(),
                new SwaggerUiProcessor$registerSwaggerUiHandler(),
                new SmallRyeOpenApiProcessor$handler(),
                new StaticResourcesProcessor$runtimeInit(),
                new ResteasyStandaloneBuildStep$boot(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown(),
                new VertxHttpProcessor$openSocket1866188241(),
        };
        for (StartupTask task : tasks) {
            task.deploy(startupContext);
        }
        // The elapsed time is converted from nanoseconds to seconds, e.g. 1,250,000,000 ns prints
        // as 1.250s.
        Logger.getLogger(ApplicationImpl.class).infof("%s started in %.3fs. Listening on: http://%s:%d", getName(),
                (System.nanoTime() - start) / 1e9, Config.HttpConfiguration_2.host, Config.HttpConfiguration_2.port);
    }

    @Override
    protected void doStop() {
        // Application.stop has already run the shutdown listeners (ShutdownRecorder.runShutdown).
        startupContext.close();
    }

    @Override
    public String getName() {
        return "web-service";
    }
}
