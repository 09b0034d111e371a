package com.solvedor.com.data.sources.web.linkup.log;

import di.ContainerComponent;

import app.home2.ImpRepository;

import fn.Thunk;

import qualifiers.LookupQualifier;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Resolves ImpRepository from the root scope of the component's container; the qualifier and
 * parameters given are not kept.
 */
public final class SenseLoggerProvider extends LambdaBase implements Thunk {
    public final ContainerComponent component;

    public SenseLoggerProvider(ContainerComponent component, LookupQualifier qualifier, Thunk parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().registry.rootScope().get(ClassReferences.of(ImpRepository.class), null, null);
    }
}
