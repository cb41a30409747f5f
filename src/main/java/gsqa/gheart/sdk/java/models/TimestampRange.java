/*
 * Names two timestamp units: whole seconds or milliseconds.
 */
package gsqa.gheart.sdk.java.models;

public enum TimestampRange {
    Seconds,
    Milliseconds
}
