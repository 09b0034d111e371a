package com.solvedor.com.data.model.base;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import data.json.ExcludedField;

/**
 * Represents base db model.
 */
public class BaseDbModel {

    /**
     * Tells whether the entity is synced with the server.
     */
    public enum SyncStatus {
        LOCAL,
        SYNCED
    }

    /**
     * Stored as the enum ordinal, so reordering or inserting constants changes the meaning of rows
     * already saved. New rows default to SYNCED.
     */
    @ExcludedField
    @DatabaseField(columnName = "sync_status", dataType = DataType.ENUM_INTEGER)
    public SyncStatus syncStatus = SyncStatus.SYNCED;

}
