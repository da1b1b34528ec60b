/*
 * Loads the saved persona string from the app's global SharedPreferences and publishes it to the
 * repository's personaState. Both the preferences file name and the key come from string
 * resources, and a missing or null value is turned into "" so the state always gets a non-null
 * string. create ignores its first argument and copies the repository and context, and invoke
 * returns Unit after running the body.
 */
package app.search.ui;

import android.content.Context;

import com.bralatro.surveyor.network.internet.speedtest.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import persona.PersonaRepository;

public final class PersonaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PersonaRepository repository;

    public PersonaLoader(PersonaRepository personaRepository, Context context, Continuation continuation) {
        super(2, continuation);
        this.repository = personaRepository;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the repository and context are copied.
        return new PersonaLoader(this.repository, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PersonaLoader personaLoader = (PersonaLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded in favour of Unit.
        personaLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PersonaRepository personaRepository = this.repository;
        // Acts only as a null check: a null repository throws NullPointerException here.
        personaRepository.getClass();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; renaming either string resource makes this read from a
        // different file or key, so the stored persona would seem missing.
        String string = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0).getString(context.getString(R.string.persona_key), "");
        // Guards against a null from getString so personaState never receives null.
        if (string == null) {
            string = "";
        }
        // Overwrites whatever the state held before, even when the stored persona is missing.
        personaRepository.personaState.setValue(string);
        return Unit.INSTANCE;
    }
}
