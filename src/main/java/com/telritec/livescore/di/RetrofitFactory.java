package com.telritec.livescore.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.w;

/**
 * Assembles the Retrofit instance from the injected client, factory and base URL.
 */
public final class RetrofitFactory implements Factory<d.s> {

    private final AppModule module;

    private final Provider<w> clientProvider;

    private final Provider<d.f.a_2> callAdapterFactoryProvider;

    private final Provider<String> baseUrlProvider;

    public RetrofitFactory(
            final AppModule module,
            final Provider<w> clientProvider,
            final Provider<d.f.a_2> callAdapterFactoryProvider,
            final Provider<String> baseUrlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public final d.s get() {
        w client = clientProvider.get();
        d.f.a_2 factory = callAdapterFactoryProvider.get();
        String baseUrl = baseUrlProvider.get();
        d.s.a_2 builder = new d.s.a_2();
        d.u.a(baseUrl, "baseUrl == null");
        okhttp3.s httpUrl = okhttp3.s.e(baseUrl);
        d.u.a(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.d;
        // The last path segment must be empty, meaning the URL must end in '/'. A base ending in
        // "/api/" passes, while one ending in "/api" throws, because relative paths would replace
        // its last segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: ".concat(String.valueOf(httpUrl)));
        }
        builder.c = httpUrl;
        d.s.a_2 configured = builder.a(factory).a(new d.b.a.c_2());
        b.a.n scheduler = b.a.g.a_2.b();
        // A null scheduler fails here rather than later when calls are adapted.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        d.a.a.h rxFactory = new d.a.a.h(scheduler);
        configured.e.add(d.u.a(rxFactory, "factory == null"));
        configured.b = d.u.a((okhttp3.e.a_2) d.u.a(client, "client == null"), "factory == null");
        if (configured.c == null) {
            throw new IllegalStateException("Base URL required.");
        }
        okhttp3.e.a_2 callFactory = configured.b;
        okhttp3.e.a_2 resolvedCallFactory = callFactory == null ? new w() : callFactory;
        Executor callbackExecutor = configured.f;
        Executor executor = callbackExecutor == null ? configured.a.b() : callbackExecutor;
        // Factories added on the builder come first, followed by the platform ones.
        List callAdapterFactories = new ArrayList<>(configured.e);
        callAdapterFactories.addAll(configured.a.a(executor));
        // Capacity is sized exactly: builder entries, plus one, plus the platform count.
        List converterFactories = new ArrayList<>(configured.d_4.size() + 1 + configured.a.d());
        // This entry goes first, ahead of the builder-added and platform converters; the order is
        // kept as listed.
        converterFactories.add(new d.a_2());
        converterFactories.addAll(configured.d_4);
        converterFactories.addAll(configured.a.c());
        // Both lists are new copies wrapped unmodifiable, so later changes to the builder do not
        // reach this instance.
        return Preconditions.checkNotNull(new d.s(resolvedCallFactory, configured.c,
                Collections.unmodifiableList(converterFactories),
                Collections.unmodifiableList(callAdapterFactories), executor, configured.g),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
