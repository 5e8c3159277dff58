// Stand-in for MVPArms (com.jess.arms): source of Retrofit service instances for the models.
package com.jess.arms.integration;

public interface IRepositoryManager {
    /**
     * Returns the Retrofit implementation of the service interface; one instance per class.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
