/*
 * Starts the bean container and stores the BeanContainer that later tasks read under
 * "proxykey135". It reads the ShutdownContext and the listener under "proxykey133", so the HTTP
 * security task must have run before it, as the task order in ApplicationImpl ensures.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that starts the bean container from the project's ComponentsProvider and stores
 * it under "proxykey135".
 */
public class ArcProcessor$initBeanContainer implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initBeanContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {

        try {

            io.quarkus.arc.runtime.ArcRecorder proxy = new io.quarkus.arc.runtime.ArcRecorder();

            io.quarkus.runtime.ShutdownContext proxykey55 = (io.quarkus.runtime.ShutdownContext) startupContext.getValue(
                    "io.quarkus.runtime.ShutdownContext" /* ShutdownContext */);

            io.quarkus.arc.ArcContainer proxy1 = proxy.initContainer(proxykey55, null);

            // The permission policies from "proxykey133" are handed over as the container starts.
            java.util.ArrayList proxy2 = new java.util.ArrayList();

            proxy2.add(startupContext.getValue("proxykey133" /* BeanContainerListener */));

            startupContext.putValue("proxykey135"
                    /* BeanContainer */,
                    proxy.initBeanContainer(proxy1, proxy2));

        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave deploy_0 unchanged; its
            // RuntimeException return type exists only so the throw statement compiles.
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };

    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates without
        // being wrapped.
        throw (T) thrown;
    }
}
