/*
 * Lists development technologies; the publisher stores one as a point's ATM technology.
 */
package gsqa.gheart.sdk.java.models;

public enum TechnologyDev {
    AiMaps,
    NET,
    Java,
    Python,
    JS,
    Kotlin,
    Swift,
    Dart,
}
