package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that sets up console logging from the log configuration. Without it the log
 * manager prints nothing, not even a failed start.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        io.quarkus.runtime.RuntimeValue proxykey5 = new io.quarkus.runtime.RuntimeValue(
                io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig);

        io.quarkus.runtime.logging.LoggingSetupRecorder proxy = new io.quarkus.runtime.logging.LoggingSetupRecorder(proxykey5);

        // No extra handlers, formatters or banner: empty Optionals and empty lists.
        io.quarkus.runtime.RuntimeValue proxy1 = new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty());

        proxy.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig,
                io.quarkus.runtime.generated.Config.LogBuildTimeConfig, false, proxy1, new java.util.ArrayList(),
                new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), proxy1,
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }
}
