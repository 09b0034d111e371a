/*
 * Lazy initializer behind EmergencyLinkupLoggingWork's SocketWldRepository: invoke fetches it from
 * the root scope of the component's Koin, unqualified and without parameters; the constructor's
 * qualifier and parameters arguments are never kept.
 */
package com.solvedor.com.data.sources.web.linkup.log;

import org.koin.core.KoinComponent;

import app.home2.SocketWldRepository;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class WldLoggerProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public WldLoggerProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null, null);
    }
}
