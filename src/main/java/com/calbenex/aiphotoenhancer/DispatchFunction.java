/*
 * Adapts many one-argument static calls to Kotlin's Function1 interface, so one class can serve
 * for each of them. The id given at construction is fixed and picks, on every invoke, which target
 * receives the argument. Ids 0 to 17 pass a Bitmap through one of FiltersFragment's image filters
 * and return its result. The higher ids route to library helpers that take other argument types.
 * Instances share no state, and calls may come in any order.
 */
package com.calbenex.aiphotoenhancer;

import android.graphics.Bitmap;
import android.view.inputmethod.InputMethodSubtype;

import com.startapp.sdk.internal.ea;
import com.startapp.sdk.internal.o7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

/**
 * Implements the raw Function1, so the compiler does not check argument types; a wrong type only
 * shows up as a ClassCastException inside invoke.
 */
public final class DispatchFunction implements Function1 {
    // Selects which function this shared instance forwards to.
    public final int id;

    public DispatchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its target expects before calling. For example, an
        // instance built with id 3 casts obj to Bitmap and returns brightenFilter's result, while
        // passing it a String throws ClassCastException.
        switch (this.id) {
            case 0:
                return FiltersFragment.detailBoostFilter((Bitmap) obj);
            case 1:
                return FiltersFragment.artisticMonoFilter((Bitmap) obj);
            case 2:
                return FiltersFragment.grayscaleFilter((Bitmap) obj);
            case 3:
                return FiltersFragment.brightenFilter((Bitmap) obj);
            case 4:
                return FiltersFragment.coolGradientFilter((Bitmap) obj);
            case 5:
                return FiltersFragment.darkenFilter((Bitmap) obj);
            case 6:
                return FiltersFragment.sunsetGradientFilter((Bitmap) obj);
            case 7:
                return FiltersFragment.goldenFilter((Bitmap) obj);
            case 8:
                return FiltersFragment.softGlowFilter((Bitmap) obj);
            case 9:
                return FiltersFragment.cosmicFilter((Bitmap) obj);
            case 10:
                return FiltersFragment.sharpenedFilter((Bitmap) obj);
            case 11:
                return FiltersFragment.sepiaFilter((Bitmap) obj);
            case 12:
                return FiltersFragment.portraitGlowFilter((Bitmap) obj);
            case 13:
                return FiltersFragment.vibrantFilter((Bitmap) obj);
            case 14:
                return FiltersFragment.vintageFilmFilter((Bitmap) obj);
            case 15:
                return FiltersFragment.warmContrastFilter((Bitmap) obj);
            case 16:
                return FiltersFragment.natureBoostFilter((Bitmap) obj);
            case 17:
                return FiltersFragment.hdrFilter((Bitmap) obj);
            case 18:
                return ea.a((InputMethodSubtype) obj);
            case 19:
                return ea.b((InputMethodSubtype) obj);
            case 20:
                return ea.a((String) obj);
            case 21:
                // Unboxes the Boolean, so a null argument throws NullPointerException here.
                return o7.a(((Boolean) obj).booleanValue());
            case 22:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 23:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            // Takes every id not listed above, including negative values and anything above 23.
            default:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
        }
    }
}
