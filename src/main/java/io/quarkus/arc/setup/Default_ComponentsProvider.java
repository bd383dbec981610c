/*
 * Registers a fixed set of beans with the Arc container so that health, OpenAPI and HTTP security
 * code can look them up by type. getComponents wraps each bean in a SimpleBean that holds a
 * factory, a scope and the types it answers to. The security beans resolve their dependencies
 * through instance and select only when their own factory runs, so a dependency is built the first
 * time a bean that needs it is built. The two request-scoped beans hand out a forwarding client:
 * obtaining it needs no request, but each call on it looks up the request context that is active
 * at that moment.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.QuarkusIdentityProviderManagerImpl;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.ext.web.RoutingContext;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The beans that the handlers look up, read by Arc from META-INF/services: the beans that the
 * build would have generated.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        // Registration order does not matter for lookups, because every factory resolves its
        // dependencies from the container when it runs, not when this list is built.
        List<InjectableBean<?>> beans = List.of(
                new SimpleBean<>(SmallRyeHealthReporter.class, () -> {
                    SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                    // The factory calls postConstruct itself, since a plain new runs no lifecycle
                    // callbacks.
                    reporter.postConstruct();
                    return reporter;
                }),
                new SimpleBean<>(OpenApiDocumentService.class,
                        () -> new OpenApiDocumentService(null, ConfigProvider.getConfig())),
                new SimpleBean<>(PathMatchingHttpSecurityPolicy.class, PathMatchingHttpSecurityPolicy::new,
                        PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class),
                new SimpleBean<>(AuthorizationController.class, AuthorizationController::new),
                new SimpleBean<>(QuarkusIdentityProviderManagerImpl.class, () -> QuarkusIdentityProviderManagerImpl.builder()
                        .addProvider(new AnonymousIdentityProvider())
                        .setBlockingExecutor(runnable -> ExecutorRecorder.getCurrent().execute(runnable))
                        .build(), IdentityProviderManager.class),
                new SimpleBean<>(HttpAuthenticator.class, () -> new HttpAuthenticator(instance(IdentityProviderManager.class),
                        select(PathMatchingHttpSecurityPolicy.class), select(HttpAuthenticationMechanism.class),
                        (Instance) select(IdentityProvider.class))),
                new SimpleBean<>(HttpAuthorizer.class, () -> {
                    try {
                        // Its constructor is package-private: the build would have called it from a bean in its package.
                        Constructor<HttpAuthorizer> constructor = HttpAuthorizer.class.getDeclaredConstructor(
                                HttpAuthenticator.class, IdentityProviderManager.class, AuthorizationController.class,
                                Instance.class);
                        // Without setAccessible, newInstance on a package-private constructor
                        // called from this package throws IllegalAccessException.
                        constructor.setAccessible(true);
                        // HttpAuthenticator is itself a bean in this list, so creating the
                        // authorizer also creates the authenticator if it does not exist yet; the
                        // policies are passed as a lazy Instance rather than resolved now.
                        return constructor.newInstance(instance(HttpAuthenticator.class),
                                instance(IdentityProviderManager.class), instance(AuthorizationController.class),
                                select(HttpSecurityPolicy.class));
                    } catch (ReflectiveOperationException e) {
                        // Any reflective failure, such as a changed constructor signature, aborts
                        // bean creation with an unchecked exception that keeps the original cause.
                        throw new IllegalStateException(e);
                    }
                }),
                new SimpleBean<CurrentIdentityAssociation>(RequestScoped.class, SecurityIdentityAssociation.class,
                        SecurityIdentityAssociation::new, current -> (CurrentIdentityAssociation) Proxy.newProxyInstance(
                                Default_ComponentsProvider.class.getClassLoader(),
                                new Class<?>[] { CurrentIdentityAssociation.class },
                                (proxy, method, args) -> {
                                    try {
                                        // current.get() is called on every invocation, so a single
                                        // proxy serves each request with that request's
                                        // SecurityIdentityAssociation.
                                        return method.invoke(current.get(), args);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the reflection wrapper so callers see the
                                        // exception the target method threw, as if they had called
                                        // it directly.
                                        throw e.getCause();
                                    }
                                }),
                        CurrentIdentityAssociation.class),
                new SimpleBean<>(RequestScoped.class, CurrentVertxRequest.class, CurrentVertxRequest::new,
                        current -> new CurrentVertxRequest() {
                            // The client is a CurrentVertxRequest, so code that expects the class
                            // receives it; each override delegates to the active request's
                            // instance and never uses the client's own inherited state.
                            @Override
                            public RoutingContext getCurrent() {
                                return current.get().getCurrent();
                            }

                            @Override
                            public CurrentVertxRequest setCurrent(RoutingContext routingContext) {
                                return current.get().setCurrent(routingContext);
                            }

                            @Override
                            public CurrentVertxRequest setCurrent(RoutingContext routingContext, Object other) {
                                return current.get().setCurrent(routingContext, other);
                            }

                            @Override
                            public Object getOtherHttpContextObject() {
                                return current.get().getOtherHttpContextObject();
                            }

                            @Override
                            public void setOtherHttpContextObject(Object other) {
                                current.get().setOtherHttpContextObject(other);
                            }
                        }));
        // Only beans are supplied; the remaining arguments of Components are passed empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * Creates or fetches the bean at the moment of the call, which is why it is used only inside
     * factories, never while the list is being built.
     */
    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * Returns a lazy handle, so the consumer decides later whether and how many matching beans to
     * resolve.
     */
    private static <T> Instance<T> select(Class<T> type) {
        return Arc.container().select(type);
    }

    /**
     * A bean of one scope, created by a factory. A request-scoped one hands out a client object that
     * forwards each call to the current request's instance.
     */
    static class SimpleBean<T> implements InjectableBean<T> {
        /**
         * Singleton for the short constructor, otherwise the scope passed in; get looks up the
         * active context of this scope.
         */
        private final Class<? extends Annotation> scope;
        private final Class<?> beanClass;
        private final Supplier<T> factory;
        /**
         * Null for singletons; for a request-scoped bean it turns a supplier of the current
         * instance into the object that get returns.
         */
        private final Function<Supplier<T>, T> client;
        /**
         * Types the container matches lookups against, e.g. the identity manager bean answers to
         * IdentityProviderManager only, not to QuarkusIdentityProviderManagerImpl, while
         * AuthorizationController, given no types, answers to its own class.
         */
        private final Set<Type> types;

        SimpleBean(Class<?> beanClass, Supplier<T> factory, Type... types) {
            this(Singleton.class, beanClass, factory, null, types);
        }

        SimpleBean(Class<? extends Annotation> scope, Class<?> beanClass, Supplier<T> factory,
                Function<Supplier<T>, T> client, Type... types) {
            this.scope = scope;
            this.beanClass = beanClass;
            this.factory = factory;
            this.client = client;
            // Set.of throws IllegalArgumentException on duplicates, so each type may be passed
            // only once.
            this.types = types.length > 0 ? Set.of(types) : Set.of(beanClass);
        }

        @Override
        public String getIdentifier() {
            // The identifier stays unique only as long as each bean class is registered by a
            // single SimpleBean.
            return beanClass.getName();
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            // Builds a new instance on every call; the scope's context calls it when it holds no
            // instance yet.
            return factory.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            if (client == null) {
                // Without a client, the scope's active context returns its stored instance,
                // creating it through create on first use.
                return Arc.container().getActiveContext(scope).get(this, creationalContext);
            }
            // With a client, the context lookup is deferred into a supplier that runs on every
            // call to the client, each time with a new CreationalContextImpl for this bean rather
            // than the one passed to get.
            return client.apply(() -> Arc.container().getActiveContext(scope).get(this, new CreationalContextImpl<>(this)));
        }
    }
}
