package app.crop;

/** Options for setting mode of showing/hiding cropping bounds guidelines rectangle. */
public enum GuidelinesMode {

  /** Never show the guidelines */
  OFF,

  /** Show the guidelines when touching the crop window */
  ON_TOUCH,

  /** Always show the guidelines */
  ON
}
