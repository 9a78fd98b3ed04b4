/*
 * Maps each ad provider constant to a lowercase string in type.
 */
package com.zalrator.manhua.enums

enum class AdProviderType(val type: String) {
    GDT("gdt"),
    CSJ("csj"),
    KS("ks"),
    BAIDU("baidu");
}
