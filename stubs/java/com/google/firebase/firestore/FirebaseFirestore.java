// Stands for com.google.firebase.firestore.FirebaseFirestore (not served), with the fields its callers read under
// their minified names: a context, b database id, c persistence key, d/e auth and app check providers, f async
// queue, g settings, h client (made on first use by the caller), i metadata provider.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.android.gms.internal.measurement.m3_2;

import firestoreapi.FirestoreSettings;
import firestorecore.FirestoreClient;
import firestoremodel.DatabaseId;
import firestoreutil.AsyncQueue;
import grpcsupport.AppTypes;

public class FirebaseFirestore {
    public final Context a;
    public final DatabaseId b;
    public final String c;
    public final m3_2 d;
    public final m3_2 e;
    public final AsyncQueue f;
    public FirestoreSettings g;
    public volatile FirestoreClient h;
    public final AppTypes i;

    public FirebaseFirestore(Context context, DatabaseId databaseId, String persistenceKey, m3_2 authProvider,
            m3_2 appCheckProvider, AsyncQueue asyncQueue, AppTypes metadataProvider) {
        this.a = context;
        this.b = databaseId;
        this.c = persistenceKey;
        this.d = authProvider;
        this.e = appCheckProvider;
        this.f = asyncQueue;
        this.g = new FirestoreSettings();
        this.i = metadataProvider;
    }

    /** newInstance: the default database of the app. */
    public static FirebaseFirestore a(Context context, Object app, m3_2 authProvider, m3_2 appCheckProvider, AppTypes metadataProvider) {
        return new FirebaseFirestore(context, new DatabaseId("surveyor", "(default)"), "[DEFAULT]", authProvider,
                appCheckProvider, new AsyncQueue(), metadataProvider);
    }
}
