// Stand-in for ytpa (com.thefinestartist.ytpa.enums.Orientation): the player orientation extra.
package com.thefinestartist.ytpa.enums;

public enum Orientation {
    AUTO
}
