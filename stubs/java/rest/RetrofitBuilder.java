// Stands for retrofit2.Retrofit.Builder under a changed name, with the fields the program sets directly (private in
// Retrofit); build() gives the program's Retrofit holder, TenancyServiceFactory.
package rest;

import java.util.ArrayList;
import java.util.List;

import app.util.cancel.TenancyServiceFactory;

import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitBuilder {
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public Call.Factory callFactory;
    private String baseUrl;

    public RetrofitBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public TenancyServiceFactory build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (callFactory != null) {
            builder.callFactory(callFactory);
        }
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return new TenancyServiceFactory(builder.build());
    }
}
