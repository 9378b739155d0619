/*
 * Supplies a fragment's argument Bundle to NavArgsLazy, which reads it the first time the
 * navigation arguments are accessed.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;
    FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Missing arguments fail fast with an IllegalStateException naming the fragment, instead
        // of handing null to NavArgsLazy.
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
