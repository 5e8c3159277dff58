// Stand-in for MVPArms (com.jess.arms): IRepositoryManager over one Retrofit instance.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mRetrofitServiceCache.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, instance);
        }
        return (T) instance;
    }
}
