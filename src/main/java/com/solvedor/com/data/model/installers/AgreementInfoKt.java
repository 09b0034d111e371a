package com.solvedor.com.data.model.installers;

/**
 * Empty holder class with no members.
 */
public final class AgreementInfoKt {
}
