/*
 * Marker interface that declares no members and adds no behavior.
 */
package app.loader;

public interface AssetMarker {}
