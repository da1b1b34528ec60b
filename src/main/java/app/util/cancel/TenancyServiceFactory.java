package app.util.cancel;

import retrofit2.Retrofit;

import surveyor.SurveyorService2;

/**
 * The app's Retrofit instance as its callers hold it: create() gives the server's API,
 * create(Class) any other service interface.
 */
public final class TenancyServiceFactory {
    public final Retrofit retrofit;

    public TenancyServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final Object create() {
        return retrofit.create(SurveyorService2.class);
    }

    public final <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
