package model;

/** A page indicator's animation value: what the indicator draws on its next update. */
public interface IndicatorData {
}
