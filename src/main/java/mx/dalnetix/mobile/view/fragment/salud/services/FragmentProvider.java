/*
 * Returns the fragment it was built with, giving the view-model wiring a producer whose owner
 * scopes the view model to that fragment.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FragmentProvider extends Lambda implements Function0 {
   final Fragment fragment;
    FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
