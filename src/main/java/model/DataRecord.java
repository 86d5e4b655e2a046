package model;

/**
 * Marker for the plain mutable int records of app.data.
 */
public interface DataRecord {
}
