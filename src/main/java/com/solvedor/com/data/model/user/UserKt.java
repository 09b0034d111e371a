/*
 * Declares the empty UserKt class, which has no fields or methods.
 */
package com.solvedor.com.data.model.user;

public final class UserKt {
}
