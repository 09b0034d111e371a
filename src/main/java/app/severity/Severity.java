package app.severity;

import serialization.RemoteFieldName;

/**
 * Each constant is exchanged by its lowercase remote name; ordinal order does not rank severity.
 */
public enum Severity {
    @RemoteFieldName("unknown") UNKNOWN,
    @RemoteFieldName("ok") OK,
    @RemoteFieldName("medium") MEDIUM,
    @RemoteFieldName("low") LOW,
    @RemoteFieldName("critical") CRITICAL
}
