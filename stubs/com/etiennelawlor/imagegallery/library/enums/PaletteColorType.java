// Stand-in for etiennelawlor ImageGallery's com.etiennelawlor.imagegallery.library.enums.PaletteColorType:
// the Palette swatch a host picks to colour an image's background.
package com.etiennelawlor.imagegallery.library.enums;

public enum PaletteColorType {
    VIBRANT,
    LIGHT_VIBRANT,
    DARK_VIBRANT,
    MUTED,
    LIGHT_MUTED,
    DARK_MUTED
}
