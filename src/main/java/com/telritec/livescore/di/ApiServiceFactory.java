package com.telritec.livescore.di;

import com.telritec.livescore.api.CricketApi;

import d.s$1;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates CricketApi as a dynamic proxy over the injected Retrofit instance.
 */
public final class ApiServiceFactory implements Factory<CricketApi> {

    private final AppModule module;

    private final Provider<d.s> retrofitProvider;

    public ApiServiceFactory(final AppModule module, final Provider<d.s> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final CricketApi get() {
        d.s retrofit = retrofitProvider.get();
        d.u.a(CricketApi.class);
        if (retrofit.f) {
            d.o platform = d.o.a();
            // getDeclaredMethods covers only the methods declared on CricketApi itself, not
            // inherited ones.
            for (Method method : CricketApi.class.getDeclaredMethods()) {
                if (!platform.a(method)) {
                    retrofit.a(method);
                }
            }
        }
        // CricketApi must be an interface, because Proxy.newProxyInstance accepts only interfaces.
        return Preconditions.checkNotNull((CricketApi) Proxy.newProxyInstance(CricketApi.class.getClassLoader(),
                new Class[]{CricketApi.class}, new s$1(retrofit, CricketApi.class)),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
