/*
 * A titled PermissionHolder that carries an int icon id instead of a permission.
 */
package com.solvedor.com.data.model.permission;

public class PermissionSeparator extends PermissionHolder {

    public int iconId;
}
