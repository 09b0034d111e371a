package com.solvedor.com.presentation.view.customview;

import ak.a_2;

import bk.i;
import bk.q_2;

import app.home2.LocalizedKeyResolver;

import pl.d_2;

public final class AppCompatEditTextCustomInitializerB extends i implements a_2 {
    public final d_2 $this_inject;

    public AppCompatEditTextCustomInitializerB(d_2 $this_inject, xl.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override // ak.a_2
    public final Object b() {
        return this.$this_inject.getKoin().a.g().b(q_2.a(LocalizedKeyResolver.class), null, null);
    }
}
