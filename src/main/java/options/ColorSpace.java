/*
 * Enumerates two color spaces, sRGB and Display P3.
 */
package options;

public enum ColorSpace {
  SRGB,
  DISPLAY_P3,
}
