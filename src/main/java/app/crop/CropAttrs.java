/*
 * Holds a single public int array of attribute resource ids for the crop view.
 */
package app.crop;

/** Attribute resource ids of the crop view's styleable. */
public abstract class CropAttrs {

  /**
   * When this array is passed to obtainStyledAttributes, each value comes back at its position
   * here, so inserting, removing or reordering ids shifts every later index.
   */
  public static final int[] attrIds =
      new int[] {
        2130969057,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969098,
        2130969099,
        2130969100,
        2130969101,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
        2130969110,
        2130969111,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124
      };
}
