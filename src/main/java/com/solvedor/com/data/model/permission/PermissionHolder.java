/*
 * Shared base holding a title, extended by PermissionModel and PermissionSeparator.
 */
package com.solvedor.com.data.model.permission;

public class PermissionHolder {

    public String title;
}
