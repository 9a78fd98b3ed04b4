/*
 * Two constants, each carrying a lowercase string value in type.
 */
package com.zalrator.manhua.enums

enum class Sex(val type: String) {
    Boy("boy"), Girl("girl");
}
