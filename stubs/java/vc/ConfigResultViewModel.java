// Stands for retrofit2.Retrofit.Builder under a changed name, as the access request screen uses it: the converter
// factories and the client are set as fields; build() gives the program's Retrofit holder.
package vc;

import java.util.ArrayList;
import java.util.List;

import app.util.cancel.TenancyServiceFactory;

import okhttp3.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConfigResultViewModel {
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public Call.Factory clientFactory;
    private String baseUrl;

    public ConfigResultViewModel baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public TenancyServiceFactory build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (clientFactory != null) {
            builder.callFactory(clientFactory);
        }
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        return new TenancyServiceFactory(builder.build());
    }
}
