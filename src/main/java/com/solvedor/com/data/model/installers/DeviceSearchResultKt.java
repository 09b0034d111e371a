/*
 * Declares an empty final class with no fields or methods.
 */
package com.solvedor.com.data.model.installers;

public final class DeviceSearchResultKt {
}
