/*
 * A titled, selectable permission option carrying its PermissionType and description.
 */
package com.solvedor.com.data.model.permission;

public class PermissionModel extends PermissionHolder {

    public PermissionType type;

    public String description;

    public boolean selected;
}
