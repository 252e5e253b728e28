/*
 * Adapts a one-argument Kotlin function call to one of four static handlers, chosen by the type
 * given at construction. The stored target and the incoming argument are cast to what that handler
 * expects, and its return value goes back to the caller.
 */
package com.calbenex.aiphotoenhancer;

import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.startapp.sdk.internal.ea;

import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class CallbackDispatcher implements Function1 {

    // Selects which handler the value is forwarded to.
    public final int type;
    /**
     * Held as Object because its real type depends on type; a mismatch throws ClassCastException
     * when invoke runs.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.type) {
            case 0:
                return FiltersFragment.onFilterSelected((FiltersFragment)this.target, (FiltersFragment.Filter) param);
            case 1:
                return ea.a((InputMethodManager)this.target, (InputMethodInfo) param);
            case 2:
                return FutureKt.a((CompletableFuture) this.target, (Throwable) param);
        }
        // Reached for any type outside 0 to 2.
        return ExceptionsConstructorKt.b((Function1) this.target, (Throwable) param);
    }
}
